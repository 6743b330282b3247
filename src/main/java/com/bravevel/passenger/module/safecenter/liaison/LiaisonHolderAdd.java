/*
 * Manages the add-contact panel: a name field, a mobile field, a checkbox flag, a next button and
 * a link that starts contact picking through the fragment. Watchers on both fields keep the next
 * button enabled only while the mobile field holds exactly 11 characters, and the name watcher
 * removes emoji as they are typed. Clicking next validates the mobile and passes a LiaisonVO to
 * presenter.addLiaison. The fragment calls fillContact after a contact pick and resetForm after an
 * add, which clears the form and returns to the list.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.LiaisonVO;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.utils.TextStyler;
import com.bravevel.utils.validator.IdCardValidator;

public class LiaisonHolderAdd {


    private final View rootView;
    @BindView(R.id.ll_add_first)
    LinearLayout llAddFirst;
    @BindView(R.id.tv_list_top_110)
    TextView tvTop110;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.check_liaison_away)
    CheckedTextView checkLiaisonaway;
    @BindView(R.id.tv_liaison_add_next)
    TextView tvLiaisonNext;
    private LiaisonPresenter presenter;
    private LiaisonFragment fragment;


    public LiaisonHolderAdd(View rootView, LiaisonPresenter presenter, LiaisonFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        ButterKnife.bind(this, this.rootView);
        initTip();
        bindListeners();
    }

    /**
     * Builds the banner with the 110 segment coloured app_red; LiaisonHolderList builds the same
     * text for its own banner.
     */
    private void initTip() {
        TextStyler.create("设置后仅在使用")
                .append("110")
                .color(fragment.getResources().getColor(R.color.app_red))
                .append("报警的紧急情况下，会主动短信通知紧急联系人")
                .into(this.tvTop110);

    }

    private void bindListeners() {

        this.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 2 && etMobile.getText().length() == 11) {

                }
                updateNextButton();
            }
        });

        this.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start and count mark the span just inserted; typing one character after "ab"
                // gives start=2, count=1, so the substring is that single new character.
                String substring = s.toString().substring(start, start + count);
                Log.v("", "onTextChanged person_Name subStr=" + substring + ", Emoji=" + EmojiUtils.containsEmoji(substring));
                // strip an emoji that was just typed into the name
                if (EmojiUtils.containsEmoji(substring)) {
                    String name = etName.getText().toString();
                    // Rebuilds the text without the inserted span and puts the cursor back at
                    // start, so an emoji pasted between "a" and "b" is dropped and the cursor
                    // stays between them. setText re-enters this watcher with text that has no
                    // emoji, so the strip runs only once.
                    String s1 = name.substring(0, start) + name.substring(start + count, name.length());
                    etName.setText(s1);
                    Selection.setSelection(etName.getEditableText(), start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 2 && etMobile.getText().length() == 11) {

                }
                updateNextButton();
            }
        });
        this.checkLiaisonaway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggled by hand because a CheckedTextView does not flip its own checked state
                // when clicked.
                boolean checked = checkLiaisonaway.isChecked();
                checkLiaisonaway.setChecked(!checked);
            }
        });
    }

    /**
     * Besides showing or hiding the panel, shows the llAddFirst block only while the presenter has
     * no liaisons, that is, when the first contact is being added.
     */
    void setVisible(boolean visible) {
        this.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (presenter.getLiaisons().size() <= 0) {
            this.llAddFirst.setVisibility(View.VISIBLE);
        } else {
            this.llAddFirst.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.ll_contract, R.id.tv_liaison_add_next})
    public void onClick(View view) {
        // isFastClick drops rapid repeat taps in addition to the debouncing listener installed by
        // the binding.
        if (fragment.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_liaison_add_next:
                String mobeli = etMobile.getText().toString().trim();
                // Validation order: an empty trimmed number shows the empty-number toast, then
                // IdCardValidator.isMobile checks the format, and only a number that passes both
                // reaches addLiaison.
                if (TextUtils.isEmpty(mobeli)) {
                    fragment.showToast(R.string.phone_number_empty);
                } else if (!IdCardValidator.isMobile(mobeli)) {
                    fragment.showToast(R.string.phone_number_error);
                } else {
                    // The checkbox maps to 1 when checked and 0 when not; the mobile passed is the
                    // field's raw text, not the trimmed copy used for validation.
                    presenter.addLiaison(new LiaisonVO(etMobile.getText().toString(), etName.getText().toString().trim(),
                            checkLiaisonaway.isChecked() ? 1 : 0));
                }
                break;
            case R.id.ll_contract:
                Log.v("LiaisonHolderAdd", "onClick ll_contract=");
                fragment.requestContactPermission();
                break;
        }
    }


    /**
     * Null values become empty strings before they are written into the fields, and the button
     * state is then recomputed.
     */
    public void fillContact(String name, String mobili) {
        etMobile.setText(mobili == null ? "" : mobili);
        etName.setText(name == null ? "" : name);
        updateNextButton();
    }

    /**
     * Checks length only: "1380000000" (10 characters) disables the button and "13800000000" (11)
     * enables it; the format is checked later, on click.
     */
    private void updateNextButton() {
        Log.v("LiaisonHolderAdd", "enableNext =");
        if (TextUtils.isEmpty(etMobile.getText())
                || etMobile.getText().length() != 11) {
            tvLiaisonNext.setEnabled(false);
        } else {
            tvLiaisonNext.setEnabled(true);
        }
    }

    /**
     * With refresh false nothing changes; with true the fields and checkbox are cleared and the
     * presenter switches to the list state.
     */
    public void resetForm(boolean refresh) {
        if (refresh) {
            etMobile.setText("");
            etName.setText("");
            checkLiaisonaway.setChecked(false);
            presenter.setState(LiaisonState.LIAISON_LIST);
        }
    }

}
