/*
 * Text field with a clear icon in its right compound-drawable slot: the icon shows while the field
 * holds text, is hidden when focus is lost, and lifting a finger over it empties the field. The
 * view registers itself as its own focus and text listener during construction, so callers need no
 * setup; startShakeAnimation adds a short horizontal shake.
 */
package com.bravevel.passenger.util.ortlistview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.bravevel.passenger.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    //删除按钮图片
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //初始化一些属性
    private void initView() {
        // Takes any right drawable set in the layout; otherwise the default clear icon resource is
        // used.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.qingchu_btn);
        }
        // Bounds are required because setCompoundDrawables, unlike its intrinsic-bounds variant,
        // draws a drawable with the bounds it already has.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    //因为本类继承自EditText,所以我们用监听Touch事件来完成删除按钮的点击出来.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test runs only while the icon is shown, so a hidden icon's area behaves as plain
        // text.
        if (getCompoundDrawables()[2] != null) {
            // The hit band is the icon's width left of the right padding; with width 300, right
            // padding 10 and icon width 40, x between 250 and 290 counts.
            boolean isInnerWidth = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isInnerWidth) {//当手指抬起的位置在本DrawableRight内的时候将EditText中的内容设置为空.
                    // Emptying the text fires onTextChanged, which then hides the icon.
                    setText("");
                }
            }
        }
        // Super still handles every event, so cursor placement and focus work as usual.
        return super.onTouchEvent(event);
    }

    //当本EditText获取焦点的时候判断是否显示删除按钮
    //但是，当内容为空的时候就将按钮隐藏了.这里需要注意一下
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    //显示或隐藏右侧的删除按钮，其他位置的图片保持不变
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    //当输入框里面的内容发生变化的时候回调的方法，即删除内容或者显示内容
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    //设置晃动动画
    public void startShakeAnimation() {
        this.setAnimation(createShakeAnimation(5));
    }

    //晃动动画
    public static Animation createShakeAnimation(int counts) {
        // Swings up to 10 pixels either side; CycleInterpolator repeats the sine wave counts times
        // within 1000 ms, so 5 gives 200 ms per swing.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
