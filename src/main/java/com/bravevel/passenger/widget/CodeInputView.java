/*
 * Six-box verification-code entry that keeps the index of the active box in currentIndex. Typing
 * into a box moves focus to the next box, or notifies the registered CodeInputListener on the last
 * box. Delete on an empty box steps back and clears the previous box. The layout intercepts all
 * touches, so a tap only raises the soft keyboard for the active box and never lets the user pick
 * a box.
 */
package com.bravevel.passenger.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bravevel.passenger.R;
import com.bravevel.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class CodeInputView extends LinearLayout implements TextWatcher, View.OnKeyListener {
    /**
     * Index into editTexts of the box that gets input; the bounds checks in onTextChanged and
     * onKey keep it within 0 to 5.
     */
    private int currentIndex = 0;
    private List<EditText> editTexts = new ArrayList<>();
    CodeInputListener listener;

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initViews(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {

    }

    private void initViews(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the click listener set
        // below is attached to this layout, which receives every intercepted touch.
        View view = LayoutInflater.from(context).inflate(R.layout.item_code_input, this, true);
        int[] editIds = new int[]{
                R.id.edit1,
                R.id.edit2,
                R.id.edit3,
                R.id.edit4,
                R.id.edit5,
                R.id.edit6,
        };
        for (int id : editIds) {
            EditText editText = (EditText) view.findViewById(id);
            editText.setOnKeyListener(this);
            editText.addTextChangedListener(this);
            editTexts.add(editText);
        }
        view.setOnClickListener(CodeInputClickListener.create(this));
    }


    void onViewClicked(View view) {
        KeyboardUtils.showSoftInput(getCurrentEditText());
    }

    public EditText getCurrentEditText() {
        return editTexts.get(currentIndex);
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // One watcher serves all six boxes and acts on any insertion at position 0. For example,
        // typing "7" into box 2 (index 1) moves currentIndex to 2 and focuses box 3. Deletions,
        // including the setText("") in onKey, have count 0 and so never move focus forward.
        if (start == 0 && count >= 1) {
            if (currentIndex != editTexts.size() - 1) {
                ++currentIndex;
                EditText currentEditText = editTexts.get(currentIndex);
                currentEditText.requestFocus();
            } else {
                if (listener != null) {
                    listener.onCodeComplete();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true; // intercept all touches so the child inputs don't receive them
    }


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        EditText currentEditText = (EditText) view;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (currentEditText.getText().length() == 0) {  // delete pressed on an already empty box
                int action = event.getAction();
                if (currentIndex != 0) {
                    // Acting only on ACTION_DOWN stops one press from stepping back twice, because
                    // the same key also arrives as ACTION_UP.
                    if (action == KeyEvent.ACTION_DOWN) {
                        --currentIndex;
                        editTexts.get(currentIndex).requestFocus();
                        editTexts.get(currentIndex).setText("");
                    }
                }
            }
        }
        // Returning false leaves the key unconsumed, so the EditText still performs its own
        // delete.
        return false;
    }

    /**
     * Joins the boxes in order, and empty boxes add nothing: "1", "2" and four empty boxes give
     * "12".
     */
    public String getVerificationCode() {
        StringBuffer sb = new StringBuffer();
        for (EditText editText : editTexts) {
            sb.append(editText.getText().toString());
        }
        return sb.toString();
    }

    public void setCodeInputListener(CodeInputListener listener) {
        this.listener = listener;
    }

    public interface CodeInputListener {
        void onCodeComplete();

    }

}
