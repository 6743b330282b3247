/*
 * Compound view with four VerifyEditText boxes for a four-character verification code, plus paste
 * support. Typing one character moves focus on and runs notifyIfComplete, which reports the joined
 * code to the listener once it is four characters long, or else focuses the first empty box.
 * Delete in an empty box clears and focuses the previous box. Every box passes its context-menu
 * items here with system handling turned off. onTextMenuItem then reads the clipboard on paste,
 * and setVerifyText spreads a valid code across the boxes, one character each.
 */
package com.bravevel.passenger.util.ortlistview;

import android.content.ClipboardManager;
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
import com.bravevel.passenger.util.ClipCodeChecker;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyCodeEditTextLine extends LinearLayout implements View.OnKeyListener, VerifyEditText.OnTextMenuItemListener {


    private final String tag = getClass().getSimpleName();
    private Context context;
    private LayoutInflater layoutInflater;
    private View itemView;


    /**
     * 第一个输入框
     */
    private VerifyEditText firstEdit;
    /**
     * 第二个输入框
     */
    private VerifyEditText secondEdit;
    /**
     * 第三个输入框
     */
    private VerifyEditText thirdEdit;
    /**
     * 第四个输入框
     */
    private VerifyEditText fourthEdit;

    /**
     * Clipboard service set by registerClipListener in initView; onTextMenuItem reads the pasted
     * text from it.
     */
    private ClipboardManager clipboardManager;
    /**
     * 验证码输入完成回调
     */
    private OnCodeCompleteListener listener;

    /**
     * Called by the layout inflater for an XML declaration; initView runs at once, so the boxes
     * and clipboard are ready before any listener is set.
     */
    public VerifyCodeEditTextLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    /**
     * init view
     */
    private void initView() {
        layoutInflater = LayoutInflater.from(context);
        // Inflated with this as root; the ids et_code_1 to et_code_4 must name VerifyEditText
        // views, or the casts below throw ClassCastException.
        itemView = layoutInflater.inflate(R.layout.item_verify_code_line, this);
        firstEdit = (VerifyEditText) itemView.findViewById(R.id.et_code_1);
        secondEdit = (VerifyEditText) itemView.findViewById(R.id.et_code_2);
        thirdEdit = (VerifyEditText) itemView.findViewById(R.id.et_code_3);
        fourthEdit = (VerifyEditText) itemView.findViewById(R.id.et_code_4);


        firstEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a box holding exactly one character moves focus on; clearing a box gives
                // length 0 and does nothing.
                if (s.toString().length() == 1) {
                    secondEdit.requestFocus();
                    // Runs after the forward focus move, so that focusFirstEmpty can send focus
                    // back to an earlier empty box instead.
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
                if (s.toString().length() == 1) {
                    thirdEdit.requestFocus();

                    notifyIfComplete();
                }
            }
        });

        thirdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    fourthEdit.requestFocus();
                    notifyIfComplete();
                }

            }
        });

        fourthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last box has nowhere to move focus, so it only checks for a complete code.
                if (s.toString().length() == 1) {
                    notifyIfComplete();
                }
            }
        });

        fourthEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });


        firstEdit.setOnKeyListener(this);
        secondEdit.setOnKeyListener(this);
        thirdEdit.setOnKeyListener(this);
        fourthEdit.setOnKeyListener(this);

        // A view holds one key listener, so this replaces the shared one for the fourth box.
        // Delete in the empty fourth box clears and focuses the third.
        fourthEdit.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                int action = event.getAction();//获取事件是什么事件
                switch (action) {
                    case KeyEvent.ACTION_DOWN://按下的事件
                        if ((keyCode == KeyEvent.KEYCODE_DEL)
                                && TextUtils.isEmpty(fourthEdit.getText().toString())) {
                            thirdEdit.setText("");
                            thirdEdit.requestFocus();
                        }
                        break;

                }

                return false;
            }
        });

        // false makes each box skip the system's handling of every menu item once this listener is
        // notified, not only paste; pasting is then done only by onTextMenuItem.
        firstEdit.setMenuListener(false, this);
        secondEdit.setMenuListener(false, this);
        thirdEdit.setMenuListener(false, this);
        fourthEdit.setMenuListener(false, this);

        // Sets clipboardManager, which the paste handling depends on.
        registerClipListener();

    }


    /**
     * check code is complete.if complete notify to ui
     */
    private void notifyIfComplete() {
        StringBuilder codeBuilder = new StringBuilder();
        codeBuilder.append(firstEdit.getText().toString());
        codeBuilder.append(secondEdit.getText().toString());
        codeBuilder.append(thirdEdit.getText().toString());
        codeBuilder.append(fourthEdit.getText().toString());

        // Example: after a paste of 1234, the fourth setText yields 1234 with length 4, and the
        // listener receives it.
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
     * The leftmost empty box gets focus after boxes two to four drop it.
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
     * Shared delete handling for boxes one to three: delete pressed down in an empty box empties
     * and focuses the previous one. Returning false keeps normal key handling.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        int action = event.getAction();//获取事件是什么事件

        switch (action) {
            case KeyEvent.ACTION_DOWN://按下的事件
                if ((keyCode == KeyEvent.KEYCODE_DEL)
                        && TextUtils.isEmpty(((EditText) v).getText().toString())) {
                    clearPrevious(v);
                }
                break;
        }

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
     * Emptying the boxes fires their watchers with length 0, which do nothing, so clearing never
     * reports a code.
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
        new Timer().schedule(new TimerTask() {

            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }, 200);
    }

    /**
     * Keeps the clipboard service for onTextMenuItem. Also adds a clip-change listener that reads
     * the first item's text when a clip with items is present.
     */
    private void registerClipListener() {
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                if (clipboardManager.hasPrimaryClip()
                        && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                    clipboardManager.getPrimaryClip().getItemAt(0).getText();
                }
            }
        });
    }

    /**
     * Called by each VerifyEditText for every context-menu item, before the item would reach the
     * system; only paste is acted on here.
     */
    @Override
    public void onTextMenuItem(EditText text, int menuItemId) {

        switch (menuItemId) {
            case android.R.id.paste:
                // Empties the box the paste came from first; because the system paste is skipped,
                // the box stays empty if the clip is rejected.
                text.setText("");
                String clipText = "";
                try {
                    if (clipboardManager != null) {
                        // A failure while reading, such as no clip or an item without text, throws
                        // and is caught below, leaving clipText empty so nothing is filled.
                        clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                    }


                    // At least four characters are required because setVerifyText indexes four;
                    // the content rule is left to ClipCodeChecker.isValidCode. A passing clip of
                    // 123456 fills the boxes with 1, 2, 3, 4 and drops the rest.
                    if (!TextUtils.isEmpty(clipText) && clipText.length() >= 4 && ClipCodeChecker.isValidCode(clipText)) {
                        setVerifyText(clipText);
                    }
                } catch (Exception ignored) {
                    Log.v("", "afterTextChanged_dt1 onTextMenuItem exception ");
                    ignored.printStackTrace();
                }


                Log.v("", "afterTextChanged_dt1 onTextMenuItem ----------->>  paste clipText=" + clipText);
                break;
        }
    }

    private void setVerifyText(String clipText) {

        char[] ch = clipText.toCharArray();

        // Clearing first keeps old characters from completing a code early. With 9999 in the
        // boxes, setting the first box to 1 would otherwise join to 1999 and report it.
        clearAll();
        // Each setText fires that box's watcher, so focus walks forward, and the fourth box
        // completes the code and calls the listener.
        firstEdit.setText(String.valueOf(ch[0]));

        secondEdit.setText(String.valueOf(ch[1]));
        thirdEdit.setText(String.valueOf(ch[2]));
        fourthEdit.setText(String.valueOf(ch[3]));
        // Puts the cursor after the character in the fourth box.
        fourthEdit.setSelection(fourthEdit.getText().length());
    }

    /**
     * Replaces any earlier listener; with null, a complete code is not reported.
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
