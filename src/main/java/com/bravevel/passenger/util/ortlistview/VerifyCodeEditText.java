/*
 * Compound view that inflates a row of four EditText boxes for a four-character verification code
 * and chains them together. Once a box holds one character, its text watcher moves focus to the
 * next box and then runs notifyIfComplete. That method joins the four texts and either hands the
 * code to the listener or moves focus to the first empty box. Pressing delete in an empty box
 * clears the box before it and focuses that box. The listener is set through
 * setVerifyCodeEditTextListener, and clearAll resets every box.
 */
package com.bravevel.passenger.util.ortlistview;

import android.content.Context;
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
import android.widget.TextView;

import com.bravevel.passenger.R;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyCodeEditText extends LinearLayout implements View.OnKeyListener {


    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Context from the constructor, used for inflating and for the resources in setCodeBackground.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    private View itemView;


    /**
     * 第一个输入框
     */
    EditText firstEdit;
    /**
     * 第二个输入框
     */
    EditText secondEdit;
    /**
     * 第三个输入框
     */
    EditText thirdEdit;
    /**
     * 第四个输入框
     */
    EditText fourthEdit;
    /**
     * 验证码输入完成回调
     */
    private OnCodeCompleteListener listener;

    /**
     * Only the two-argument constructor exists, which is the one the layout inflater calls when
     * this view is declared in XML.
     */
    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();

    }

    /**
     * init view
     */
    private void initView() {
        Log.v(tag, "afterTextChanged_dt initView");
        layoutInflater = LayoutInflater.from(context);
        // Inflated with this as root, so the four boxes become children of this LinearLayout and
        // itemView refers to this view itself.
        itemView = layoutInflater.inflate(R.layout.item_verify_code, this);
        firstEdit = (EditText) itemView.findViewById(R.id.et_code_1);
        secondEdit = (EditText) itemView.findViewById(R.id.et_code_2);
        thirdEdit = (EditText) itemView.findViewById(R.id.et_code_3);
        fourthEdit = (EditText) itemView.findViewById(R.id.et_code_4);


        firstEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v(tag, "afterTextChanged_dt et1 length=" + s.toString().length());
                // Acts only when the box holds exactly one character; a deletion that empties it
                // (length 0) moves no focus and reports nothing.
                if (s.toString().length() == 1) {
                    // Focus moves forward before the check, so notifyIfComplete can still override
                    // it. Example: with the boxes empty, 5, empty, empty and a 3 typed here, the
                    // joined code 35 has length 2, and focus jumps to the third box.
                    secondEdit.requestFocus();
                    notifyIfComplete();
                }
            }
        });

        secondEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v(tag, "afterTextChanged_dt et2 length=" + s.toString().length());

                if (s.toString().length() == 1) {
                    thirdEdit.requestFocus();

                    notifyIfComplete();
                }
            }
        });

        thirdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.v(tag, "afterTextChanged_dt et3 before length=" + s.toString().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v(tag, "afterTextChanged_dt et4 onText length=" + s.toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v(tag, "afterTextChanged_dt et3 length=" + s.toString().length());

                if (s.toString().length() == 1) {
                    fourthEdit.requestFocus();
                    notifyIfComplete();
                }

            }
        });

        fourthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.v(tag, "afterTextChanged_dt et4 before length=" + s.toString().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v(tag, "afterTextChanged_dt et4 onText length=" + s.toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.v(tag, "afterTextChanged_dt et4 length=" + s.toString().length());

                // The last box has no next box, so it only checks for a complete code.
                if (s.toString().length() == 1) {
                    notifyIfComplete();
                }
            }
        });

        // Returning false leaves the IME action to its default handling; this listener only logs.
        fourthEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.v(tag, "afterTextChanged_dt et4 onEditorAction id=" + actionId);
                return false;
            }
        });


        // All four boxes share onKey below for delete handling.
        firstEdit.setOnKeyListener(this);
        secondEdit.setOnKeyListener(this);
        thirdEdit.setOnKeyListener(this);
        fourthEdit.setOnKeyListener(this);

        // A view holds one key listener, so this replaces the shared one for the fourth box.
        // Pressing delete in the empty fourth box clears and focuses the third box, as
        // clearPrevious would for et_code_4.
        fourthEdit.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {


                int action = event.getAction();//获取事件是什么事件

                Log.v("", "afterTextChanged_dt et4  keyCode=" + keyCode + ", action=" + action + ", text=" + fourthEdit.getText().toString());

                switch (action) {
                    case KeyEvent.ACTION_DOWN://按下的事件
                        if ((keyCode == KeyEvent.KEYCODE_DEL)
                                && TextUtils.isEmpty(fourthEdit.getText().toString())) {
                            thirdEdit.setText("");
                            thirdEdit.requestFocus();
                        }
                        break;

                }

                // Returning false lets the EditText still process the key itself.
                return false;
            }
        });
    }

    /**
     * 设置验证码文本框的背景图片
     *
     * @param resId
     */
    public void setCodeBackground(int resId) {

        // Every box gets a drawable looked up from the same resource id; an id that is not found
        // makes Resources throw NotFoundException.
        firstEdit.setBackground(context.getResources().getDrawable(resId));
        secondEdit.setBackground(context.getResources().getDrawable(resId));
        thirdEdit.setBackground(context.getResources().getDrawable(resId));
        fourthEdit.setBackground(context.getResources().getDrawable(resId));

    }

    /**
     * check code is complete.if complete notify to ui
     */
    private void notifyIfComplete() {
        // Joins the texts in box order, so the code reads left to right.
        StringBuilder codeBuilder = new StringBuilder();
        codeBuilder.append(firstEdit.getText().toString());
        codeBuilder.append(secondEdit.getText().toString());
        codeBuilder.append(thirdEdit.getText().toString());
        codeBuilder.append(fourthEdit.getText().toString());
        Log.v(tag, "afterTextChanged_dt et4 code length=" + codeBuilder.toString());

        // Completeness is judged by total length, not per box. Boxes 1, 2, 3, 4 give 1234 (length
        // 4), which reaches the listener. Boxes 1, 2 with two empty boxes give length 2 and fall
        // to focusFirstEmpty.
        if (codeBuilder.toString().length() == 4) {
            //complete
            if (null != listener) {
                listener.onCodeComplete(codeBuilder.toString());
            }
        } else {
            //not complete
            focusFirstEmpty();
        }

    }

    /**
     * Drops focus from boxes two to four, then asks for focus on the leftmost empty box; if no box
     * is empty, no box is asked for focus.
     */
    private void focusFirstEmpty() {
        secondEdit.clearFocus();
        thirdEdit.clearFocus();
        fourthEdit.clearFocus();
        if (TextUtils.isEmpty(firstEdit.getText().toString())) {
            firstEdit.requestFocus();
        } else if (TextUtils.isEmpty(secondEdit.getText().toString())) {
            secondEdit.requestFocus();
        } else if (TextUtils.isEmpty(thirdEdit.getText().toString())) {
            thirdEdit.requestFocus();
        } else if (TextUtils.isEmpty(fourthEdit.getText().toString())) {
            fourthEdit.requestFocus();
        }
    }

    /**
     * Shared key handler for boxes one to three, since the fourth has its own. On the down event
     * of delete in an already empty box, clearPrevious empties and focuses the box to its left.
     * Delete in a box with text is left to the EditText's normal deletion.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        int action = event.getAction();//获取事件是什么事件

        Log.v("", "afterTextChanged_dt  keyCode=" + keyCode + ", action=" + action + ", text=" + fourthEdit.getText().toString());

        switch (action) {
            case KeyEvent.ACTION_DOWN://按下的事件
                if ((keyCode == KeyEvent.KEYCODE_DEL)
                        && TextUtils.isEmpty(((EditText) v).getText().toString())) {
                    clearPrevious(v);

                }
                break;
        }

        // Returning false lets the event continue to the box's default handling.
        return false;
    }


    /**
     * clear previous code
     */
    private void clearPrevious(View view) {

        int id = view.getId();
        if (id == R.id.et_code_2) {
            firstEdit.setText("");
            firstEdit.requestFocus();
        } else if (id == R.id.et_code_3) {
            secondEdit.setText("");
            secondEdit.requestFocus();
        } else if (id == R.id.et_code_4) {
            thirdEdit.setText("");
            thirdEdit.requestFocus();
        }
    }

    /**
     * The watchers see length 0 while the boxes are emptied, so clearing neither moves focus nor
     * reports a code before the first box is focused.
     */
    public void clearAll() {
        firstEdit.setText("");
        secondEdit.setText("");
        thirdEdit.setText("");
        fourthEdit.setText("");
        firstEdit.requestFocus();
    }

    /**
     * Waits 200 ms on a Timer background thread, then toggles the soft keyboard through
     * InputMethodManager.
     */
    private static void showSoftInput(final Context context) {
        Log.v("", "afterTextChanged_dt showSoftInput");
        new Timer().schedule(new TimerTask() {

            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }, 200);
    }

    /**
     * Replaces any earlier listener; null turns off completion reports.
     */
    public void setVerifyCodeEditTextListener(OnCodeCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * find verify code callback
     */
    public interface OnCodeCompleteListener {
        /**
         * when complete verify callback
         *
         * @param code
         */
        void onCodeComplete(String code);
    }
}
