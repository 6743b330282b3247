/*
 * Two dialog kinds share this class. The one-argument constructor builds the two-row picker, whose
 * rows dismiss the dialog and then run their own OnActionListener. The other constructors build
 * the message dialog, whose cancel and confirm buttons go through BaseDialog.setButtonListener.
 * Setters return this so calls chain, and the color setters take color resource ids, not colors.
 */
package com.bravevel.passenger.view.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravevel.passenger.R;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;

/**
 * Title, content, cancel and confirm at 80% of the screen width, on dialog_two_selector or on a
 * layout with the same ids (dialog_forbid). An empty title or cancel text hides that view.
 * new ConfirmDialog2(context).builder() is the two-row picker (male / female) of the profile.
 */
public class ConfirmDialog2 extends BaseDialog {

    /**
     * Row listeners of the picker; either may be null, and a tap on that row then only dismisses.
     */
    private OnActionListener firstListener;
    private OnActionListener secondListener;

    public ConfirmDialog2(Context context) {
        // This layout holds the two row ids; no title or button text is set on this path.
        super(context, R.layout.dialog_select_two);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        // The listener fields are read on tap, so setFirstListener and setSecondListener may come
        // after construction.
        findViewById(R.id.tv_select_first).setOnClickListener(v -> onAction(firstListener));
        findViewById(R.id.tv_select_second).setOnClickListener(v -> onAction(secondListener));
    }

    public ConfirmDialog2(Context context, String title, String content, String cancel, String confirm) {
        this(context, R.layout.dialog_two_selector, title, content, cancel, confirm);
    }

    public ConfirmDialog2(Context context, int layoutRes, String title, String content, String cancel, String confirm) {
        super(context, layoutRes);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        setText(R.id.dialog_title, title);
        setText(R.id.dialog_content, content);
        setText(R.id.dialog_cancel_button, cancel);
        setText(R.id.dialog_confirm_button, confirm);
        findViewById(R.id.dialog_title).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // Only the title and cancel views hide when empty; content and confirm always stay
        // visible.
        findViewById(R.id.dialog_cancel_button).setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
        // Buttons close the dialog until a listener is set.
        setCancelListener(BaseDialog::dismiss);
        setConfirmListener(BaseDialog::dismiss);
    }

    private void onAction(OnActionListener listener) {
        // Dismissal comes first, so the dialog is already closed by the time the listener runs.
        dismiss();
        if (listener != null)
            listener.onAction();
    }

    public ConfirmDialog2 builder() {
        return this;
    }

    /**
     * 1 marks the first row, 2 the second.
     */
    public ConfirmDialog2 setSelected(int selected) {
        // Any other value, such as 0, leaves both rows unmarked.
        findViewById(R.id.tv_select_first).setSelected(selected == 1);
        findViewById(R.id.tv_select_second).setSelected(selected == 2);
        return this;
    }

    public ConfirmDialog2 setFirstListener(OnActionListener listener) {
        firstListener = listener;
        return this;
    }

    public ConfirmDialog2 setSecondListener(OnActionListener listener) {
        secondListener = listener;
        return this;
    }

    @Override
    public ConfirmDialog2 setCancelListener(ButtonListener listener) {
        // Replaces the default dismiss set in the constructor.
        setButtonListener(R.id.dialog_cancel_button, listener);
        return this;
    }

    @Override
    public ConfirmDialog2 setConfirmListener(ButtonListener listener) {
        setButtonListener(R.id.dialog_confirm_button, listener);
        return this;
    }

    public ConfirmDialog2 setOnConfirmListener(ButtonListener listener) {
        // Sets the listener of the button with the cancel id.
        return setCancelListener(listener);
    }

    public ConfirmDialog2 setOnContactUsListener(ButtonListener listener) {
        // Sets the listener of the button with the confirm id.
        return setConfirmListener(listener);
    }

    public ConfirmDialog2 hideTitle() {
        findViewById(R.id.dialog_title).setVisibility(View.GONE);
        return this;
    }

    public ConfirmDialog2 setTitleColor(int colorRes) {
        return setColor(R.id.dialog_title, colorRes);
    }

    public ConfirmDialog2 setContentColor(int colorRes) {
        return setColor(R.id.dialog_content, colorRes);
    }

    public ConfirmDialog2 setConfirmColor(int colorRes) {
        return setColor(R.id.dialog_confirm_button, colorRes);
    }

    public ConfirmDialog2 setButtonColor(int colorRes) {
        // Same as setConfirmColor, as is setPositiveTextColor.
        return setConfirmColor(colorRes);
    }

    public ConfirmDialog2 setPositiveTextColor(int colorRes) {
        return setConfirmColor(colorRes);
    }

    public ConfirmDialog2 setNegativeTextColor(int colorRes) {
        return setColor(R.id.dialog_cancel_button, colorRes);
    }

    /**
     * Resolves colorRes through ContextCompat, so passing a raw color int in place of a resource
     * id fails the lookup.
     */
    private ConfirmDialog2 setColor(int id, int colorRes) {
        ((TextView) findViewById(id)).setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public TextView getContentView() {
        return (TextView) findViewById(R.id.dialog_content);
    }

    public TextView getCancelButton() {
        return (TextView) findViewById(R.id.dialog_cancel_button);
    }

    public TextView getConfirmButton() {
        return (TextView) findViewById(R.id.dialog_confirm_button);
    }

    public void release() {
        // Dismisses only while showing, so calling it on a closed dialog does nothing.
        if (isShowing())
            dismiss();
    }

    public interface OnActionListener {
        void onAction();
    }
}
