/*
 * Supplies an icon font to the Iconics library: the TxIcon enum pairs each icon name with a
 * character in the bundled font, and CustomIconFont exposes those pairs and the font's Typeface
 * through ITypeface. A lookup goes from name to TxIcon constant to glyph char, and that char is
 * drawn with the Typeface loaded from the app's assets. The glyph map and the Typeface are static
 * and built on first use, so all instances share them, and getCharacters() must have run before
 * getIconCount(). Each constant's getTypeface() returns one shared CustomIconFont, which links the
 * two types.
 */
package com.bravevel.passenger.common.iconfont;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public class CustomIconFont implements ITypeface {
    /**
     * Every TxIcon constant name begins with this prefix and an underscore, e.g. txi_qq.
     */
    private static final String MAPPING_PREFIX = "txi";
    /**
     * getTypeface(Context) opens it from the assets folder as fonts/iconfont.ttf.
     */
    private static final String FONT_FILE_NAME = "iconfont.ttf";

    /**
     * Static, so every CustomIconFont instance shares it. It stays null until getCharacters() first runs.
     */
    private static HashMap<String, Character> glyphMap;
    /**
     * Cached after the first successful load, and stays null for as long as loading fails.
     */
    private static Typeface iconTypeface = null;

    @Override
    public IIcon getIcon(String name) {
        // Enum valueOf needs the exact constant name, so "txi_qq" works but "qq" throws
        // IllegalArgumentException, and null throws NullPointerException.
        return TxIcon.valueOf(name);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (glyphMap == null) {
            // The map is filled in a local first and stored only once complete, with one entry per
            // constant, e.g. "txi_qq" maps to that constant's glyph.
            HashMap<String, Character> tempMap = new HashMap<>();
            for (TxIcon icon : TxIcon.values()) {
                tempMap.put(icon.name(), icon.glyph);
            }
            glyphMap = tempMap;
        }
        return glyphMap;
    }

    @Override
    public String getMappingPrefix() {
        // With "txi" the check passes; it only matters if an edit changes the constant's length.
        if (MAPPING_PREFIX.length() != 3) {
            throw new RuntimeException("MAPPING_PREFIX 的长度必须是 3");
        }
        return MAPPING_PREFIX;
    }

    @Override
    public String getFontName() {
        return "CustomFont";
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public int getIconCount() {
        // Reads glyphMap as getCharacters() built it and does not build it itself.
        return glyphMap.size();
    }

    @Override
    public Collection<String> getIcons() {
        // Built fresh on each call, in enum declaration order, so callers may change the returned
        // list.
        Collection<String> iconNames = new LinkedList<>();
        for (TxIcon characterIcon : TxIcon.values()) {
            iconNames.add(characterIcon.name());
        }
        return iconNames;
    }

    @Override
    public String getAuthor() {
        return "CustomFont";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        if (iconTypeface == null) {
            try {
                // Any exception, such as a missing asset, returns null and leaves iconTypeface
                // null, so the next call tries the load again.
                iconTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + FONT_FILE_NAME);
            } catch (Exception e) {
                return null;
            }
        }
        return iconTypeface;
    }

    /**
     * Constant names are the lookup keys for getIcon(String) and the glyph map, so renaming a constant
     * changes the key that icon markup must use.
     */
    public enum TxIcon implements IIcon {
        txi_duanxin('\ue66e'),
        txi_friends('\ue644'),
        txi_weixin('\ue65c'),
        txi_qq('\ue668'),
        txi_kongjian('\ue637'),
        txi_hujiao_zhuanche_icon_haohua('\ue63d'),
        txi_map_relocation('\ue63e'),
        txi_hujiao_zhuanche_icon_shangwu('\ue63f'),
        txi_hujiao_zhuanche_icon_shushi('\ue640'),
        txi_querenhujiao_icon_car('\ue641'),
        txi_shouye_more('\ue646'),
        txi_querenhujiao_order_icon_user('\ue647'),
        txi_shouye_icon_message('\ue648'),
        txi_shouye_nav_icon_profile('\ue649'),
        txi_shouye_time('\ue64a'),
        txi_login_icon_phone('\ue64b'),
        txi_login_icon_vertify('\ue64c'),
        txi_public_icon_iocation_big('\ue64d'),
        txi_public_icon_iocation('\ue64e'),
        txi_public_icon_iocation1('\ue64f'),
        txi_public_icon_iocation2('\ue650'),
        txi_tanchuang_btn_close('\ue657'),
        txi_login_btn_back('\ue651'),
        txi_chengche_phone_icon('\ue652'),
        txi_home_icon('\ue653'),
        txi_hujiao_huanche_icon('\ue654'),
        txi_gongjiao_icon('\ue655'),
        txi_hujiao_quche_icon('\ue656'),
        txi_qingchu_btn('\ue658'),
        txi_nav_icon_back('\ue659'),
        txi_right_arrow('\ue65a'),
        txi_office_icon('\ue65b'),
        txi_celan_kefu_icon('\ue661'),
        txi_celan_xingcheng_icon('\ue662'),
        txi_celan_shezhi_icon('\ue663'),
        txi_celan_youhui_icon('\ue664'),
        txi_order_driver_phone('\ue665'),
        txi_star_big('\ue666'),
        txi_star_pre_big('\ue667'),
        txi_star_pre_small('\ue669'),
        txi_star_small('\ue66a'),
        txi_tanchuang_btn_close1('\ue66b'),
        txi_tongyong_chencheshouji_icon('\ue66c'),
        txi_tongyong_tongxunlu_icon('\ue66d'),
        txi_touxiang_icon_zhanweitu('\ue65d'),
        txi_nav_icon_down('\ue65e'),
        txi_message('\ue65f'),
        txi_fankui('\ue660');

        /**
         * Created lazily by getTypeface() and shared by all constants.
         */
        private static ITypeface iconFontProvider;
        /**
         * getCharacters() reads this field directly; other callers go through getCharacter().
         */
        char glyph;

        TxIcon(char glyph) {
            this.glyph = glyph;
        }

        @Override
        public String getFormattedName() {
            // Wraps the name in braces, e.g. txi_qq gives "{txi_qq}".
            return "{" + name() + "}";
        }

        @Override
        public char getCharacter() {
            return glyph;
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public ITypeface getTypeface() {
            // The field is static, so every constant returns the same instance once it exists.
            if (iconFontProvider == null) {
                iconFontProvider = new CustomIconFont();
            }
            return iconFontProvider;
        }

    }
}
