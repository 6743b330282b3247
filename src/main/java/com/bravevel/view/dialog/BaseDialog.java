/*
 * Wraps an Android Dialog around one inflated layout and offers chainable setters that reach its
 * views by id: texts, button handlers, window size, cancel behaviour and enter and exit
 * animations. The setters look views up with findViewById, so they work only for ids the layout
 * has. show plays the enter animation on the root view once the window is up. close plays the exit
 * animation and dismisses once its duration has passed.
 */
package com.bravevel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bravevel.passenger.R;

/**
 * Dialog built from a layout. rootView and contentView are the same inflated layout; most setters
 * return this for chaining. close(), dismissDialog() and dismiss() all take the dialog away,
 * close() after the exit animation when one is set.
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

    protected View rootView;
    protected View contentView;
    private int enterAnim;
    private int exitAnim;

    /**
     * Uses the dialog_confirm layout with its title hidden, so that layout must contain
     * dialog_title. Its confirm button dismisses until a later setConfirmListener replaces the
     * handler.
     */
    public BaseDialog(Context context, DialogType type) {
        this(context, R.layout.dialog_confirm);
        findViewById(R.id.dialog_title).setVisibility(View.GONE);
        setConfirmListener(BaseDialog::dismiss);
    }

    public BaseDialog(Context context, int layoutRes) {
        super(context, R.style.alert_dialog);
        // The layout is inflated without a parent and then becomes the content view; rootView and
        // contentView are the same view, so animations and lookups act on the whole layout.
        rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        contentView = rootView;
        setContentView(rootView);
    }

    public BaseDialog setWidth(int width) {
        // Size changes take effect through setAttributes on the live window; values are pixels or
        // LayoutParams constants such as MATCH_PARENT.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        window.setAttributes(lp);
        return this;
    }

    public BaseDialog setHeight(int height) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = height;
        window.setAttributes(lp);
        return this;
    }

    public BaseDialog setEnterAnim(int anim) {
        enterAnim = anim;
        return this;
    }

    public BaseDialog setExitAnim(int anim) {
        exitAnim = anim;
        return this;
    }

    public BaseDialog setEnterAnimation(int anim) {
        return setEnterAnim(anim);
    }

    public BaseDialog setExitAnimation(int anim) {
        return setExitAnim(anim);
    }

    /**
     * The id must exist and be a TextView (a Button is one), or this throws NullPointerException
     * or ClassCastException.
     */
    public BaseDialog setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public View getView(int id) {
        return findViewById(id);
    }

    /**
     * A click on the view with this id hands the dialog to the listener; a null listener, or a
     * layout without that view (a dialog with buttons of its own), leaves it as it is.
     */
    public BaseDialog setButtonListener(int id, final ButtonListener listener) {
        if (listener != null && findViewById(id) != null)
            findViewById(id).setOnClickListener(v -> listener.onClick(BaseDialog.this));
        return this;
    }

    /**
     * Confirm and cancel are the buttons dialog_confirm_button and dialog_cancel_button.
     */
    public BaseDialog setConfirmListener(ButtonListener listener) {
        return setButtonListener(R.id.dialog_confirm_button, listener);
    }

    public BaseDialog setCancelListener(ButtonListener listener) {
        return setButtonListener(R.id.dialog_cancel_button, listener);
    }

    public BaseDialog setConfirmText(String text) {
        return setText(R.id.dialog_confirm_button, text);
    }

    public BaseDialog setCancelText(String text) {
        return setText(R.id.dialog_cancel_button, text);
    }

    public BaseDialog setMessage(String message) {
        return setText(R.id.dialog_content, message);
    }

    /**
     * Whether the back key closes the dialog (Dialog.setCancelable), for chaining.
     */
    public BaseDialog setBackCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * Whether a touch outside closes the dialog (Dialog.setCanceledOnTouchOutside), for chaining.
     */
    public BaseDialog setOutsideCancelable(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void show() {
        // The animation starts after super.show so the root view is attached; 0 means no enter
        // animation.
        super.show();
        if (enterAnim != 0)
            rootView.startAnimation(AnimationUtils.loadAnimation(getContext(), enterAnim));
    }

    /**
     * With an exit animation the dialog goes once the animation's time is up.
     */
    public void close() {
        // With no exit animation, or a dialog not on screen, there is nothing to play, so it goes
        // at once.
        if (exitAnim == 0 || !isShowing()) {
            dismiss();
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), exitAnim);
        rootView.startAnimation(animation);
        // The dismiss is posted on the root view after the animation's length, so a 300 ms exit
        // animation dismisses 300 ms later.
        rootView.postDelayed(this::dismiss, animation.getDuration());
    }

    public void dismissDialog() {
        dismiss();
    }

    public enum DialogType {
        ERROR_TYPE
    }

    /**
     * Receives the dialog, not the clicked view.
     */
    public interface ButtonListener {
        void onClick(BaseDialog dialog);
    }
}
