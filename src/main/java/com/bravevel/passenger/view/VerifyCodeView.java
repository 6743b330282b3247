/*
 * Shows a four-digit code as four TextViews fed by one EditText with a hidden cursor, inflated
 * from view_verify_code. Every text change copies the EditText text into editContent, reports it
 * as complete or cleared to the InputCompleteListener, then spreads the first four characters over
 * the digit views, one character per view.
 */
package com.bravevel.passenger.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravevel.passenger.R;

public class VerifyCodeView extends RelativeLayout {


    public interface InputCompleteListener {
        void onInputComplete(String code);

        void onInputCleared();
    }

    /**
     * Sizes digitViews and the completion check; the constructor fills exactly four ids, so
     * raising this value alone leaves null slots that the update loop would hit.
     */
    private static int CODE_LENGTH = 4;
    private EditText editText;
    private TextView[] digitViews;
    /**
     * Null until the first text change, so getEditContent returns null before any input.
     */
    private String editContent;
    private InputCompleteListener listener;


    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_verify_code, this);
        //set digit views
        digitViews = new TextView[CODE_LENGTH];
        digitViews[0] = (TextView) this.findViewById(R.id.tv_0);
        digitViews[1] = (TextView) this.findViewById(R.id.tv_1);
        digitViews[2] = (TextView) this.findViewById(R.id.tv_2);
        digitViews[3] = (TextView) this.findViewById(R.id.tv_3);

        //set edit text view
        editText = (EditText) this.findViewById(R.id.edit_text_view);
        // The cursor is hidden because the digit views, not the EditText, display the entered
        // text.
        editText.setCursorVisible(false);

        //set text change listener
        setupTextWatcher();
    }

    private void setupTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editContent = editText.getText().toString();

                //listen for input complete
                if (listener != null) {
                    // Using >= means text longer than four characters still counts as complete.
                    // Every shorter change, including each keystroke before the fourth, calls
                    // onInputCleared, e.g. typing "12" fires it twice.
                    if (editContent.length() >= CODE_LENGTH) {
                        listener.onInputComplete(editContent);
                    } else {
                        listener.onInputCleared();
                    }
                }

                //update digit views
                for (int i = 0; i < CODE_LENGTH; i++) {
                    if (i < editContent.length()) {
                        digitViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        digitViews[i].setText("");
                    }
                }
            }
        });
    }

    /**
     * set input complete listener
     */
    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * get edit content text
     */
    public String getEditContent() {
        return editContent;
    }




}
