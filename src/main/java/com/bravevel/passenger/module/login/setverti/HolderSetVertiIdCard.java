/*
 * Collects a real name and an ID-card number and cleans both as they are typed. The next button is
 * enabled only when the name has at least 2 characters and the ID text is exactly 18. Tapping next
 * passes both values to presenter.submitIdCard. The presenter later calls gotoSetPassword to move
 * on to the password step.
 */
package com.bravevel.passenger.module.login.setverti;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.passenger.util.IdCardTransformationMethod;
import com.bravevel.passenger.util.ortlistview.ClearEditText;
import com.bravevel.utils.IdCardFormatter;

/**
 * 实名认证
 */
public class HolderSetVertiIdCard {

    @BindView(R.id.et_name)
    ClearEditText etName;

    @BindView(R.id.et_idcard)
    ClearEditText etIdcard;

    @BindView(R.id.btn_next)
    TextView tvBtnNext;

    private final View rootView;

    private final SetVertiPresenter presenter;
    private final SetVertiFragment fragment;

    public HolderSetVertiIdCard(View rootView, SetVertiPresenter presenter, SetVertiFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, rootView);

        initEmpty();
        addTextListeners();
    }

    private void initEmpty() {
    }

    private void addTextListeners() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // strip any emoji that was just typed
                int length = start + count;
                String subStr = s.toString().substring(start, length);
                Log.v("", "onTextChanged person_Name subStr=" + subStr + ", Emoji=" + EmojiUtils.containsEmoji(subStr));
                if (EmojiUtils.containsEmoji(subStr)) {
                    String str = (etName.getText().toString());
                    // Rebuilds the text without the inserted range; for example, "abXc" with X
                    // inserted at 2 becomes "abc". setText runs this watcher again on the whole
                    // shortened text, which now holds no emoji, so the recursion stops there.
                    String s1 = str.substring(0, start) + str.substring(length, str.length());
                    etName.setText(s1);
                    Editable text = etName.getEditableText();
                    // Puts the cursor back where the removed text began, because setText would
                    // otherwise move it.
                    Selection.setSelection(text, start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });


        // The transformation method only changes how the number is displayed; getText still
        // returns the stored characters used below.
        etIdcard.setTransformationMethod(new IdCardTransformationMethod());
        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = etIdcard.getText().toString();
                // Comparing before setText matters because setText calls afterTextChanged again.
                // The loop ends on the pass where the formatter returns the text unchanged. After
                // a rewrite the cursor is moved to the end.
                String newText = IdCardFormatter.format(text);
                if (!text.equals(newText)) {
                    etIdcard.setText(newText);
                    etIdcard.setSelection(newText.length());
                }
                updateNextButton();
            }
        });
    }


    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The check runs again on every show, because the fields may have changed while the step
        // was hidden.
        if (visible) {
            updateNextButton();
        }
    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String name = etName.getText().toString();
                String idCard = etIdcard.getText().toString();
                presenter.submitIdCard(name, idCard);
                break;
        }
    }


    /**
     * The button is disabled first and enabled only when both conditions hold. The ID length is
     * measured on the stored (formatted) text, so 17 or 19 characters keeps it disabled.
     */
    private void updateNextButton() {
        tvBtnNext.setEnabled(false);
        if (etName.getText().length() >= 2 && etIdcard.getText().length() == 18) {
            tvBtnNext.setEnabled(true);
        }
    }

    public void gotoSetPassword() {
        presenter.showStep(SetVertiStep.SET_VERTI_PWD);
    }
}
