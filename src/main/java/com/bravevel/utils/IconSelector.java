/*
 * Collects icon entries and turns them into IconicsDrawable objects. Each entry holds a pressed
 * flag, an icon and optional size, padding, color and background values. The static factories
 * create the first entry, icon adds unpressed entries, and the styling setters always change the
 * most recently added entry. toDrawable uses only the first entry, while into combines all entries
 * into a StateListDrawable.
 */
package com.bravevel.utils;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * 字体图标构建：单个图标用 create(icon)...toDrawable(context)；
 * 按下/普通两态用 begin(true, 按下图标)...icon(普通图标)...into(imageView)
 */
public class IconSelector {

    /**
     * Never empty, because the only constructor adds the first entry, so last and get(0) always
     * find one.
     */
    private final List<Item> items = new ArrayList<>();

    private IconSelector(boolean pressed, IIcon icon) {
        items.add(new Item(pressed, icon));
    }

    public static IconSelector begin(boolean pressed, IIcon icon) {
        return new IconSelector(pressed, icon);
    }

    public static IconSelector create(boolean pressed, IIcon icon) {
        return begin(pressed, icon);
    }

    public static IconSelector create(IIcon icon) {
        return begin(false, icon);
    }

    public static IconSelector of(IIcon icon) {
        return create(icon);
    }

    /**
     * 添加普通状态的图标，之后的设置作用于它
     */
    public IconSelector icon(IIcon icon) {
        items.add(new Item(false, icon));
        return this;
    }

    public IconSelector add(IIcon icon) {
        return icon(icon);
    }

    /**
     * Size and padding are in dp, and color values are resource ids. A zero leaves the library
     * default, because Item.toDrawable skips zero fields.
     */
    public IconSelector size(int dp) {
        last().size = dp;
        return this;
    }

    public IconSelector padding(int dp) {
        last().padding = dp;
        return this;
    }

    public IconSelector color(int colorRes) {
        last().color = colorRes;
        return this;
    }

    public IconSelector backgroundColor(int colorRes) {
        last().backgroundColor = colorRes;
        return this;
    }

    public IconicsDrawable toDrawable(Context context) {
        return items.get(0).toDrawable(context);
    }

    public IconicsDrawable build(Context context) {
        return toDrawable(context);
    }

    public void into(ImageView imageView) {
        StateListDrawable drawable = new StateListDrawable();
        for (Item item : items) {
            // StateListDrawable uses the first state set that matches, and the empty set matches
            // everything. The pressed entry must therefore come before the unpressed one, as
            // begin(true, ...) followed by icon(...) arranges.
            drawable.addState(item.pressed ? new int[]{android.R.attr.state_pressed} : new int[]{},
                    item.toDrawable(imageView.getContext()));
        }
        imageView.setImageDrawable(drawable);
    }

    private Item last() {
        return items.get(items.size() - 1);
    }

    private static class Item {
        final boolean pressed;
        final IIcon icon;
        int size;
        int padding;
        int color;
        int backgroundColor;

        Item(boolean pressed, IIcon icon) {
            this.pressed = pressed;
            this.icon = icon;
        }

        /**
         * A field still at 0 was never set and is not applied, so a setter cannot force an
         * explicit zero.
         */
        IconicsDrawable toDrawable(Context context) {
            IconicsDrawable drawable = new IconicsDrawable(context, icon);
            if (size != 0) drawable.sizeDp(size);
            if (padding != 0) drawable.paddingDp(padding);
            if (color != 0) drawable.colorRes(color);
            if (backgroundColor != 0) drawable.backgroundColorRes(backgroundColor);
            return drawable;
        }
    }
}
