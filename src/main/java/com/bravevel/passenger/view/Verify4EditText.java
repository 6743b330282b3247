/*
 * Collects a four-character code across four single-character EditText boxes inflated from
 * item_verify_4. Focus moves forward as each box receives a character, and moves backward when
 * delete is pressed on an empty box. Each box's TextWatcher calls submitIfComplete once its box
 * holds exactly one character. That method joins the four texts and either hands the code to the
 * OnVerifyCodeListener or refocuses the first empty box. Key listeners route delete presses
 * through clearPreviousOnDelete, while clearAll and the keyboard methods let callers start a new
 * entry.
 */
package com.bravevel.passenger.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bravevel.passenger.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 由4个EditText组成的验证码框
 */
public class Verify4EditText extends LinearLayout implements View.OnKeyListener {

    /**
     * 设置验证码回调接口
     */
    public interface OnVerifyCodeListener {
        /**
         * 获取验证码后的回调
         *
         * @param code 验证码
         */
        public void onCodeComplete(String code);
    }

    /**
     * The four boxes in left-to-right order; focusFirstEmpty, clearPreviousOnDelete and
     * submitIfComplete all depend on this 1-to-4 order.
     */
    EditText etCode1;
    EditText etCode2;
    EditText etCode3;
    EditText etCode4;
    private Context context;                //上下文
    private LayoutInflater inflater;
    private View rootView;
    /**
     * May stay null, in which case a completed code is joined but not reported anywhere.
     */
    private OnVerifyCodeListener listener;          //回调接口
    private final String logTag = getClass().getSimpleName();

    /**
     * Only the (Context, AttributeSet) constructor exists, so the view is meant to be created from
     * a layout; the four boxes and their listeners are ready when it returns.
     */
    public Verify4EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Inflating with this as the root attaches the layout's children to this LinearLayout and
     * returns this, so rootView and this are the same view.
     */
    private void initViews() {
        Log.v(logTag, "afterTextChanged_dt initView");
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.item_verify_4, this);
        etCode1 = (EditText) rootView.findViewById(R.id.et_code_1);
        etCode2 = (EditText) rootView.findViewById(R.id.et_code_2);
        etCode3 = (EditText) rootView.findViewById(R.id.et_code_3);
        etCode4 = (EditText) rootView.findViewById(R.id.et_code_4);

        etCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v(logTag, "afterTextChanged_dt et1 length=" + s.toString().length());
                // Only a length of exactly 1 advances; clearing the box to 0 also fires this
                // watcher but does nothing, and text longer than one character does not advance.
                if (s.toString().length() == 1) {
                    // Focus moves forward before the completeness check so that, when the code is
                    // still short, focusFirstEmpty can override the move. Example: boxes 1 and 3
                    // filled, typing into box 2 moves focus to box 3, the joined length is 3, and
                    // focus then jumps to empty box 4.
                    etCode2.requestFocus();
                    submitIfComplete();
                }
            }
        });
        etCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v(logTag, "afterTextChanged_dt et2 length=" + s.toString().length());
                if (s.toString().length() == 1) {
                    etCode3.requestFocus();
                    submitIfComplete();
                }
            }
        });
        etCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.v(logTag, "afterTextChanged_dt et3 before length=" + s.toString().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v(logTag, "afterTextChanged_dt et4 onText length=" + s.toString().length());

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v(logTag, "afterTextChanged_dt et3 length=" + s.toString().length());
                if (s.toString().length() == 1) {
                    etCode4.requestFocus();
                    submitIfComplete();
                }
            }
        });
        etCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.v(logTag, "afterTextChanged_dt et4 before length=" + s.toString().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v(logTag, "afterTextChanged_dt et4 onText length=" + s.toString().length());

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v(logTag, "afterTextChanged_dt et4 length=" + s.toString().length());


                // The last box has no next box to focus, so it only checks completeness.
                if (s.toString().length() == 1) {
                    submitIfComplete();
                }
            }
        });
        // All four boxes get the shared onKey below, but the etCode4 registration is replaced by
        // the dedicated listener set right after.
        etCode1.setOnKeyListener(this);
        etCode2.setOnKeyListener(this);
        etCode3.setOnKeyListener(this);
        etCode4.setOnKeyListener(this);

        // A view holds one OnKeyListener, so this replaces the shared onKey for etCode4; it
        // empties and focuses box 3 when delete is pressed on an empty box 4, the same effect
        // clearPreviousOnDelete has for that box.
        etCode4.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                int action = event.getAction();
                Log.v("", "afterTextChanged_dt et4  keyCode=" + keyCode + ", action=" + action + ", text=" + etCode4.getText().toString());
                switch (action) {
                    case KeyEvent.ACTION_DOWN:
                        if (keyCode == KeyEvent.KEYCODE_DEL && TextUtils.isEmpty(etCode4.getText().toString())) {
                            etCode3.setText("");
                            etCode3.requestFocus();
                        }
                        break;
                    default:
                        break;
                }


                // Returning false leaves the key event unconsumed, so the EditText still performs
                // its own deletion.
                return false;
            }
        });
    }


    /**
     * Takes a drawable resource id, not a color, and applies it to each of the four boxes.
     */
    public void setCodeBackground(int background) {
        etCode1.setBackground(context.getResources().getDrawable(background));
        etCode2.setBackground(context.getResources().getDrawable(background));
        etCode3.setBackground(context.getResources().getDrawable(background));
        etCode4.setBackground(context.getResources().getDrawable(background));
    }

    /**
     * Joins the box texts in order and treats a joined length of exactly 4 as complete, e.g.
     * "1","2","3","4" gives "1234" for the listener. Any other length, such as 3 after one box was
     * cleared, sends focus to the first gap instead of notifying.
     */
    private void submitIfComplete() {
        StringBuilder sb = new StringBuilder();
        sb.append(etCode1.getText().toString());
        sb.append(etCode2.getText().toString());
        sb.append(etCode3.getText().toString());
        sb.append(etCode4.getText().toString());
        Log.v(logTag, "afterTextChanged_dt et4 code length=" + sb.toString());
        if (sb.toString().length() == 4) {
            if (listener != null) {
                listener.onCodeComplete(sb.toString());
            }
        } else {
            focusFirstEmpty();
        }
    }

    /**
     * Clears focus from boxes 2 to 4 first so the chosen box ends up holding focus, then scans
     * left to right; when no box is empty, this method requests focus on nothing.
     */
    private void focusFirstEmpty() {
        etCode2.clearFocus();
        etCode3.clearFocus();
        etCode4.clearFocus();
        if (TextUtils.isEmpty(etCode1.getText().toString())) {
            etCode1.requestFocus();
        } else if (TextUtils.isEmpty(etCode2.getText().toString())) {
            etCode2.requestFocus();
        } else if (TextUtils.isEmpty(etCode3.getText().toString())) {
            etCode3.requestFocus();
        } else if (TextUtils.isEmpty(etCode4.getText().toString())) {
            etCode4.requestFocus();
        }
    }

    /**
     * Shared key handler for boxes 1 to 3. Only a delete key-down on an already empty box moves
     * backward; delete on a non-empty box is left to the EditText, whose watcher then sees length
     * 0 and does not advance. On box 1 the backward step has no effect.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int action = event.getAction();
        Log.v("", "afterTextChanged_dt  keyCode=" + keyCode + ", action=" + action + ", text=" + etCode4.getText().toString());
        switch (action) {
            case KeyEvent.ACTION_DOWN:
                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    // The cast holds because only the four EditTexts are given this listener.
                    EditText editText = (EditText) v;
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        clearPreviousOnDelete(v);
                        return false;
                    }
                }


                break;
            default:
                break;
        }


        return false;
    }

    /**
     * Maps the pressed box's id to the box before it, empties that box and focuses it, so the next
     * delete press lands on its content; box 1 matches no branch and nothing changes.
     */
    private void clearPreviousOnDelete(View view) {
        int viewId = view.getId();
        if (viewId == R.id.et_code_2) {
            etCode1.setText("");
            etCode1.requestFocus();
        } else if (viewId == R.id.et_code_3) {
            etCode2.setText("");
            etCode2.requestFocus();
        } else if (viewId == R.id.et_code_4) {
            etCode3.setText("");
            etCode3.requestFocus();
        }
    }

    /**
     * Empties boxes 1 to 4 in order; each watcher sees length 0 and does nothing, then focus
     * returns to box 1 for fresh input.
     */
    public void clearAll() {
        etCode1.setText("");
        etCode2.setText("");
        etCode3.setText("");
        etCode4.setText("");
        etCode1.requestFocus();

    }


    private static void showKeyboardDelayed(final Context context) {
        Log.v("", "afterTextChanged_dt showSoftInput");
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return super.requestFocus(direction, previouslyFocusedRect);
    }


    //------------------------------------------------------对外开放的接口方法---------------------------------------------------------

    /**
     * 手动隐藏输入法
     */
    public void hideKeyboard() {
        // Hiding needs a window token, and any box's token identifies the same window; etCode4's
        // is used.
        if (etCode4 != null) {
            //获取InputMethodManager，隐藏软键盘
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCode4.getWindowToken(), 0);
        }
    }

    /**
     * 手动显示输入法
     */
    public void showKeyboard() {
        if (etCode1 != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 is a plain show request without forcing flags.
            imm.showSoftInput(etCode1, 0);
        }
    }

    /**
     * 设置验证码输入完成的监听器
     */
    public void setVerifyCodeEditTextListener(OnVerifyCodeListener listener) {
        this.listener = listener;
    }

    /**
     * 开始一次新的输入操作
     */
    public void focusAndShowKeyboard() {
        // Starts a new entry at box 1 without clearing existing text; use clearAll first for an
        // empty start.
        if (etCode1 != null) {
            if (!etCode1.hasFocus()) {
                etCode1.requestFocus();
            }

            // showKeyboard runs after the focus request because showSoftInput expects its target
            // view, etCode1, to be focused.
            showKeyboard();
        }
    }

}
