/*
 * EditText that reports each context-menu item, such as paste or copy, to an optional listener
 * before the default handling. setMenuListener decides whether the system still handles the item
 * afterwards; with no listener set, every item goes straight to the default handling.
 */
package com.bravevel.passenger.util.ortlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerifyEditText extends EditText {
    private OnTextMenuItemListener menuListener;
    /**
     * Defaults to true, so until setMenuListener is called the system handles every item.
     */
    private boolean pasteEnabled = true;  //是否交由系统处理菜单项

    public VerifyEditText(Context context) {
        super(context);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnTextMenuItemListener {
        void onTextMenuItem(EditText et, int itemId);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (menuListener != null) {
            menuListener.onTextMenuItem(this, id);
            // Returning false here skips super, so the system never applies the item, including
            // paste.
            if (!pasteEnabled) {       //不交由系统处理
                return false;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * 设置菜单回调，并设置菜单项是否交由系统处理
     */
    public void setMenuListener(boolean pasteEnabled, OnTextMenuItemListener listener) {
        this.pasteEnabled = pasteEnabled;
        this.menuListener = listener;
    }
}
