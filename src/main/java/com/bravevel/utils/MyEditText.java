/*
 * Single-line EditText that shows a clear icon at its right end while it holds text, and empties
 * itself when a touch lifts inside the rightmost 150 pixels. A TextWatcher re-checks the icon
 * after every edit, so clearing the text also hides the icon.
 */
package com.bravevel.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.bravevel.base.R;

/**
 * 功能：一个带清空功能的EditText
 */
public class MyEditText extends EditText {
    private Context context;

    private Drawable clearIcon;  //记得设置前请在res/drawable里添加@drawable/input自定义图标

    public MyEditText(Context context) {
        super(context);
        // context must be set before init(), because init loads the icon through it.
        this.context = context;
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        this.context = context;
        init();
    }

    private void init() {

        setSingleLine();//设置单行

        clearIcon = context.getResources().getDrawable(R.drawable.input); // 获取图标
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });

        // The watcher is attached only after the super constructor has run, so it misses any text
        // set there; this call sets the icon to match that starting text.
        updateClearIcon();
    }

    /**
     * 更新清空的图标
     */
    private void updateClearIcon() {

        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (clearIcon != null && event.getAction() == MotionEvent.ACTION_UP) {

            int x = (int) event.getRawX();// 获取坐标
            int y = (int) event.getRawY();// 获取坐标
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);// 获取该坐标系统下的绘制矩阵范围
            // For example, a visible rect with its right edge at 1000 gives a clear region from x
            // 850 to 1000 across the full height.
            rect.left = rect.right - 150;// 右侧150像素为清空区域
            if (rect.contains(x, y)) {// 判断x,y是否包含在区域内
                // setText fires afterTextChanged, which removes the icon.
                setText("");
            }
        }

        // The event still reaches super, so focus and cursor handling run even after a clear.
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
