/*
 * ButterKnife binding for MenuFragment. The constructor finds each annotated view in the inflated
 * root, assigns it to the fragment's field and wires the clickable ones to the fragment's onClick;
 * unbind reverses all of it. A view that is both a field and a click target is found once, kept in
 * a view field and then cast. Click-only views are kept just so their listeners can be removed.
 * Every lookup is required, so a layout missing any id fails at bind time.
 */
package com.bravevel.passenger.module.home.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MenuFragment_ViewBinding<T extends MenuFragment> implements Unbinder {
    /**
     * Cleared in unbind; a null target means the binding has already been released.
     */
    protected T target;

    /**
     * Clickable views are held here so unbind can detach their listeners; each field pairs with
     * one id below.
     */
    private View view2131689884;
    private View view2131689887;
    private View view2131689888;
    private View view2131689893;
    private View view2131689894;
    private View view2131689892;
    private View view2131689891;

    public MenuFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type; the quoted text names the field in that message.
        target.mIvMenuHead = Utils.findRequiredViewAsType(source, R.id.iv_menu_head, "field 'mIvMenuHead'", CircleImageView.class);
        target.mTvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'mTvMenuName'", TextView.class);
        // The view is found first and cast second, so the same reference can also carry the
        // listener.
        view2131689884 = Utils.findRequiredView(source, R.id.tv_menu_trip, "field 'mTvMenuTrip' and method 'onClick'");
        target.mTvMenuTrip = Utils.castView(view2131689884, R.id.tv_menu_trip, "field 'mTvMenuTrip'", TextView.class);
        // DebouncingOnClickListener drops a further click that arrives before the main thread has
        // run again after the first one, so a double tap does not open two screens.
        view2131689884.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All menu entries share one handler, which switches on the view id.
                target.onClick(p0);
            }
        });
        view2131689888 = Utils.findRequiredView(source, R.id.tv_menu_share, "field 'mTvMenuShare' and method 'onClick'");
        target.mTvMenuShare = Utils.castView(view2131689888, R.id.tv_menu_share, "field 'mTvMenuShare'", TextView.class);
        view2131689888.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131689893 = Utils.findRequiredView(source, R.id.tv_menu_setting, "field 'mTvMenuSetting' and method 'onClick'");
        target.mTvMenuSetting = Utils.castView(view2131689893, R.id.tv_menu_setting, "field 'mTvMenuSetting'", TextView.class);
        view2131689893.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131689894 = Utils.findRequiredView(source, R.id.tv_menu_help, "field 'mTvMenuHelp' and method 'onClick'");
        target.mTvMenuHelp = Utils.castView(view2131689894, R.id.tv_menu_help, "field 'mTvMenuHelp'", TextView.class);
        view2131689894.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These entries are bound only as fields and get no click listener here.
        target.mTvMenuLost = Utils.findRequiredViewAsType(source, R.id.tv_menu_lost, "field 'mTvMenuLost'", TextView.class);
        target.tvMenuWallet = Utils.findRequiredViewAsType(source, R.id.tv_menu_wallet, "field 'tvMenuWallet'", TextView.class);
        target.mTvMenuShop = Utils.findRequiredViewAsType(source, R.id.tv_menu_shop, "field 'mTvMenuShop'", TextView.class);
        target.mTvMenuFeedback = Utils.findRequiredViewAsType(source, R.id.tv_menu_feedback, "field 'mTvMenuFeedback'", TextView.class);
        view2131689892 = Utils.findRequiredView(source, R.id.tv_menu_message, "field 'tvMenuMmessage' and method 'onClick'");
        target.tvMenuMmessage = Utils.castView(view2131689892, R.id.tv_menu_message, "field 'tvMenuMmessage'", TextView.class);
        view2131689892.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        target.tvVerson = Utils.findRequiredViewAsType(source, R.id.tv_verson, "field 'tvVerson'", TextView.class);
        target.tvWalletContent = Utils.findRequiredViewAsType(source, R.id.tv_wallet_content, "field 'tvWalletContent'", TextView.class);
        // ll_menu_head and ll_menu_wallet have no field in the fragment, so they are looked up
        // only to attach the listener.
        view2131689887 = Utils.findRequiredView(source, R.id.ll_menu_head, "method 'onClick'");
        view2131689887.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131689891 = Utils.findRequiredView(source, R.id.ll_menu_wallet, "method 'onClick'");
        view2131689891.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here instead of on the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to the views.
        target.mIvMenuHead = null;
        target.mTvMenuName = null;
        target.mTvMenuTrip = null;
        target.mTvMenuShare = null;
        target.mTvMenuSetting = null;
        target.mTvMenuHelp = null;
        target.mTvMenuLost = null;
        target.tvMenuWallet = null;
        target.mTvMenuShop = null;
        target.mTvMenuFeedback = null;
        target.tvMenuMmessage = null;
        target.mIvBanner = null;
        target.tvVerson = null;
        target.tvWalletContent = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // target through their anonymous listeners.
        view2131689884.setOnClickListener(null);
        view2131689884 = null;
        view2131689888.setOnClickListener(null);
        view2131689888 = null;
        view2131689893.setOnClickListener(null);
        view2131689893 = null;
        view2131689894.setOnClickListener(null);
        view2131689894 = null;
        view2131689892.setOnClickListener(null);
        view2131689892 = null;
        view2131689887.setOnClickListener(null);
        view2131689887 = null;
        view2131689891.setOnClickListener(null);
        view2131689891 = null;

        this.target = null;
    }
}
