/*
 * Runs the edit screen for one emergency contact. Each time it is shown, it fills the phone, name
 * and notify-toggle views from the presenter's editing contact. It strips emoji typed into the
 * name and enables the action button only while the phone holds exactly 11 characters. From there
 * it either confirms and deletes that contact or builds a new LiaisonVO from the inputs for the
 * presenter. Every click first passes the fragment's fast-click check, and releaseDialog frees the
 * last confirm dialog that was built.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.LiaisonVO;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.utils.validator.IdCardValidator;
import com.bravevel.view.dialog.BaseDialog;

public class LiaisonHolderModify {

    private final View rootView;

    @BindView(R.id.et_mobile)
    EditText etMoblie;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.check_liaison_away)
    CheckedTextView checkedTextView;

    @BindView(R.id.tv_liaison_modify_next)
    TextView tvLiaisonNext;

    /**
     * Supplies the contact being edited and the contact list, and carries out state changes,
     * deletes and updates.
     */
    private LiaisonPresenter presenter;
    /**
     * Supplies the toasts, the Context for the dialog, the fast-click check and the
     * contacts-permission request.
     */
    private LiaisonFragment fragment;

    /**
     * Replaced by each showDeleteConfirm call so that releaseDialog can reach the dialog built
     * last.
     */
    private ConfirmDialog2 confirmDialog;

    public LiaisonHolderModify(View rootView, LiaisonPresenter presenter,
                               LiaisonFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;

        // Must run before initViews and bindInputListeners, because the EditText fields they use
        // stay null until binding assigns them.
        ButterKnife.bind(this, rootView);

        initViews();
        bindInputListeners();
    }

    private void initViews() {
    }

    private void bindInputListeners() {

        etMoblie.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Moves the cursor to the end after every change, including the programmatic
                // setText calls in showLiaison and setPhoneInfo, then recomputes the button state.
                etMoblie.setSelection(editable.length());
                updateNextButton();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The CharSequence already holds the new text, and the inserted run spans [start,
                // start + count); pasting "ab" at start 1 with count 2 yields "ab".
                int editStart = start;
                int editEnd = start + count;
                String needhandleStr = s.toString().substring(editStart, editEnd);
                Log.v("", "onTextChanged person_Name subStr=" + needhandleStr + ", Emoji=" + EmojiUtils.containsEmoji(needhandleStr));
                // strip emoji that was just typed or pasted into the name
                if (EmojiUtils.containsEmoji(needhandleStr)) {
                    String text = etName.getText().toString();
                    // Cuts only the inserted run: with "Li" followed by a two-character emoji at
                    // start 2, substring(0, 2) + substring(4) leaves "Li".
                    text = text.substring(0, editStart) + text.substring(editEnd, text.length());
                    // setText re-enters this watcher with the whole new text as the changed range.
                    etName.setText(text);
                    // Puts the cursor back where the removed run began.
                    Selection.setSelection(etName.getEditableText(), start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every name change, so the button state is recomputed even though it
                // depends only on the phone.
                etName.setSelection(etName.getText().length());
                updateNextButton();
            }
        });
    }

    /**
     * Each time the view is shown it reloads the inputs from the presenter, overwriting anything
     * left from the previous showing.
     */
    void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            showLiaison();
        }
    }

    private void showLiaison() {
        LiaisonVO liaisonVO = presenter.getEditingLiaison();
        // With no editing contact, the fields keep whatever they held before.
        if (liaisonVO != null) {
            // A null phone or name becomes an empty string, so the fields are cleared rather than
            // keeping old text.
            etMoblie.setText(liaisonVO.getPhone() == null ? "" : liaisonVO.getPhone());
            etName.setText(liaisonVO.getName() == null ? "" : liaisonVO.getName());
            // Only a tripNotice of 1 checks the box; 0 or any other value leaves it unchecked.
            checkedTextView.setChecked(liaisonVO.getTripNotice() == 1);
        }
    }

    /**
     * Goes back to the list by switching the presenter's state to LIAISON_LIST.
     */
    public void openLiaisonList(boolean changed) {
        presenter.setState(LiaisonState.LIAISON_LIST);
    }

    @OnClick({R.id.check_liaison_away, R.id.tv_liaison_modify_next, R.id.ll_contract})
    public void onClick(View view) {
        // All three clicks are ignored when one comes too soon after the last.
        if (fragment.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.check_liaison_away:
                // Changes only the checkbox; the value reaches the presenter when submit builds
                // the LiaisonVO.
                checkedTextView.setChecked(!checkedTextView.isChecked());
                break;
            case R.id.tv_liaison_modify_next:
                // Deletion is refused while the presenter's list has one or zero contacts; with a
                // size of 1 the user gets a toast and no dialog opens.
                if (presenter.getLiaisons().size() <= 1) {
                    fragment.showToast("不可删除，请至少保持选择一位紧急联系人");
                    return;
                }
                showDeleteConfirm();
                break;
            case R.id.ll_contract:
                Log.v("LiaisonHolderAdd", "onClick ll_contract=");
                // Asks the fragment for contacts permission; setPhoneInfo is the public way to put
                // a chosen name and phone into the fields.
                fragment.requestContactPermission();
                break;
        }
    }

    /**
     * Each setText also fires the watchers, which move the cursor to the end and recompute the
     * button state.
     */
    public void setPhoneInfo(String name, String mobile) {
        Log.v("LiaisonHolderAdd", "addPhoneInfo name=" + name + ", mobil=" + mobile);
        etMoblie.setText(mobile);
        etName.setText(name);
        updateNextButton();
    }

    /**
     * Resets the phone and name fields to empty and unchecks the notify box.
     */
    private void clearInputs() {
        etMoblie.setText("");
        etName.setText("");
        checkedTextView.setChecked(false);
    }

    /**
     * Builds a new dialog on each call, with its title hidden, where cancel only dismisses and
     * confirm runs deleteLiaison.
     */
    public void showDeleteConfirm() {
        confirmDialog = new ConfirmDialog2(fragment.getContext(),
                "",
                "确认删除紧急联系人？", "取消", "确定");
        confirmDialog.hideTitle()
                .setContentColor(R.color.waiting_dialog_content_colot)
                .setTitleColor(R.color.app_black)
                .setCancelListener(LiaisonHolderModify::dismissDialog)
                .setConfirmListener(this::deleteLiaison);

        confirmDialog.getCancelButton().setTextColor(fragment.getContext().getResources().getColor(R.color.text_aid_minor));
        confirmDialog.getConfirmButton().setTextColor(fragment.getContext().getResources().getColor(R.color.app_blue));
        confirmDialog.show();
    }

    /**
     * Static and taking the dialog as its argument, so it fits as the cancel listener by method
     * reference.
     */
    static void dismissDialog(BaseDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Deletes whatever the presenter currently holds as the editing contact, then closes the
     * dialog.
     */
    private void deleteLiaison(BaseDialog dialog) {
        presenter.deleteLiaison(presenter.getEditingLiaison());
        dialog.dismiss();
    }

    /**
     * Does nothing when showDeleteConfirm has never run; the field keeps its reference afterwards.
     */
    public void releaseDialog() {
        if (confirmDialog != null) {
            confirmDialog.release();
        }
        if (confirmDialog != null) {
            confirmDialog.release();
        }
    }

    private void updateNextButton() {
        boolean enableNext;
        Log.v("LiaisonHolderAdd", "enableNext =");
        // Only the length is tested here: 10 characters disables the button and 11 enables it,
        // whatever the characters are.
        if (TextUtils.isEmpty(etMoblie.getText()) || etMoblie.getText().length() != 11) {
            enableNext = false;
        } else enableNext = true;

        tvLiaisonNext.setEnabled(enableNext);
    }

    /**
     * The phone is checked in two stages: an empty field and a length other than 11 each get their
     * own toast, then the trimmed value must be non-empty and pass IdCardValidator.isMobile.
     */
    public void submit() {

        if (TextUtils.isEmpty(etMoblie.getText()) || etMoblie.getText().length() != 11) {
            if (TextUtils.isEmpty(etMoblie.getText())) {
                fragment.showToast("手机号码不能为空");
            } else fragment.showToast("请输入正确的手机号码");
        } else {
            String phone = etMoblie.getText().toString().trim();//手机号非空验证
            // This can only be true when all 11 characters were whitespace.
            if (TextUtils.isEmpty(phone)) {
                fragment.showToastRes(R.string.phone_number_empty);
            } else if (!IdCardValidator.isMobile(phone)) {
                fragment.showToastRes(R.string.phone_number_error);
            } else {
                // The stored phone is the untrimmed text while the name is trimmed; the checkbox
                // maps to 1 or 0, and this constructor leaves uuid null.
                LiaisonVO liaisonVO = new LiaisonVO(etMoblie.getText().toString(), etName.getText().toString().trim(),
                        checkedTextView.isChecked() ? 1 : 0);
                presenter.updateLiaison(liaisonVO);
            }
        }
    }

}
