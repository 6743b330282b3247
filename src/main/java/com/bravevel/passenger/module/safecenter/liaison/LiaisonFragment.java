/*
 * Drives the emergency-contact screen, one fragment that swaps among three panels (list, add,
 * modify), each managed by a holder object. The injected presenter holds the current LiaisonState
 * and the liaison list, and showState hides every panel before revealing the one for the given
 * state. Holders are created in onCreateView only after ButterKnife binds the panel views, and
 * presenter.load() runs last. Back presses and the left header button both go through
 * navigateBack, and contact picks come back through the activity into handleContactResult.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.module.vo.LiaisonVO;
import com.bravevel.passenger.util.ContactUtil;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.passenger.widget.HeadView;

import java.util.List;

import javax.inject.Inject;

public class LiaisonFragment extends BaseFragment implements LiaisonContract.LiaisonView {

    private LiaisonHolderList holderList;
    private LiaisonHolderAdd holderAdd;
    private LiaisonHolderModify holderModify;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.rl_liaison_list_lay)
    View rlListLay;
    @BindView(R.id.rl_liaison_add_lay)
    View rlAddLay;
    @BindView(R.id.rl_liaison_modify_lay)
    View rlModifyLay;
    /**
     * Injected in onAttach, so it is available before onCreateView builds the holders that receive
     * it.
     */
    @Inject
    LiaisonPresenter presenter;

    public static LiaisonFragment newInstance() {
        Bundle args = new Bundle();
        LiaisonFragment fragment = new LiaisonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_liaison, container, false);
        ButterKnife.bind(this, rootView);
        // Holders need the bound panel views, so they can only be built after ButterKnife.bind
        // above.
        holderList = new LiaisonHolderList(rlListLay, presenter, this);
        holderAdd = new LiaisonHolderAdd(rlAddLay, presenter, this);
        holderModify = new LiaisonHolderModify(rlModifyLay, presenter, this);
        initHeadView();
        bindHeadClicks();
        // Loading comes after the holders exist, because showLiaisons and showState use them.
        presenter.load();
        return rootView;
    }

    private void initHeadView() {
        headView.setLeftVisible(false);
    }

    private void bindHeadClicks() {
        headView.getLeftView().setOnClickListener(this::onHeadLeftClick);
        // The right header text is visible only in the modify state (see showState), and
        // refreshModify still rechecks the state before submitting.
        headView.setOnRightClickListener(v -> refreshModify());
    }

    private void onHeadLeftClick(View v) {
        Log.v("LiaisonFragment", "setOnLeftClickListener LeftView =" + presenter.getState());
        navigateBack();

    }

    final void refreshModify() {
        if (presenter.getState() == LiaisonState.LIAISON_MODIFY) {
            holderModify.submit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Dagger injection must happen before onCreateView, which hands the presenter to each
        // holder; LiaisonModule receives this fragment as the view.
        DaggerLiaisonComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new LiaisonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("LiaisonFragment", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Lets the modify panel release its dialog whenever the fragment stops.
        holderModify.releaseDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void handleBackPressed() {
        Log.v("LiaisonFragment", "onActivityBackPressed LeftView =" + presenter.getState());
        navigateBack();
    }

    /**
     * Back rules: modify always returns to the list; add returns to the list only when at least
     * one liaison exists; from the list, or from add with zero liaisons, the activity finishes.
     * Example: a first-time user with 0 contacts pressing back on the add form leaves the screen.
     */
    private void navigateBack() {
        if (presenter.getState() == LiaisonState.LIAISON_MODIFY) {
            presenter.setState(LiaisonState.LIAISON_LIST);
        } else if (presenter.getState() == LiaisonState.LIAISON_ADD && presenter.getLiaisons().size() > 0) {
            presenter.setState(LiaisonState.LIAISON_LIST);
        } else {
            getActivity().finish();
        }
    }

    public void requestContactPermission() {
        LiaisonActivity activity = (LiaisonActivity) getActivity();
        // Contacts are opened only through the activity's READ_CONTACTS permission request, with
        // openContacts passed as the granted callback. The cast assumes the fragment is hosted by
        // LiaisonActivity.
        activity.requestPermission(new String[]{Manifest.permission.READ_CONTACTS}, this::openContacts, R.string.contract_permission_needed);
    }

    final void openContacts() {
        // The picker result returns to LiaisonActivity.onActivityResult under
        // ContactUtil.PICK_CONTACT_REQUEST, which then calls handleContactResult.
        ContactUtil.pickContact(getActivity());

    }


    public void handleContactResult(Intent data) {
        try {
            Uri contactData = data.getData();
            Log.v("", "getPhoneList uri=" + contactData);
            // Index 0 is taken as the name and index 1 as the phone; an array shorter than two
            // makes the lines below throw, and the catch only prints the trace.
            final String[] contact = ContactUtil.readContactNameAndPhone(getActivity(), contactData);
            if (contact.length >= 2) Log.v("", "getPhoneList contacts=" + contact[0] + ", phone=" + contact[1]);
            String name = contact[0] == null ? "" : contact[0];
            // Dashes and spaces are removed, so 138-0000 0000 becomes 13800000000, the
            // 11-character form the add panel's next button accepts.
            String phoneNumber = contact[1] == null ? "" : contact[1].replaceAll("-", "").replaceAll(" ", "");
            // Only a warning; the name is still passed on to the active panel.
            if (EmojiUtils.containsEmoji(name)) {
                showToast("暂不支持表情姓名，请手动输入");
            }
            // The pick is routed by state: add fills the new-contact form, modify updates the
            // edited entry, and in the list state the result is dropped.
            if (presenter.getState() == LiaisonState.LIAISON_ADD) {
                holderAdd.fillContact(name, phoneNumber);
            } else if (presenter.getState() == LiaisonState.LIAISON_MODIFY) {
                holderModify.setPhoneInfo(name, phoneNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showState(LiaisonState liaisonState) {
        // Hiding all three first leaves exactly one panel visible; showing the list panel also
        // triggers presenter.loadList() inside holderList.setVisible.
        hideAllHolders();
        switch (liaisonState) {
            case LIAISON_LIST:
                holderList.setVisible(true);
                headView.setTitle(R.string.liaison_head_title);
                headView.getRightTextView().setVisibility(View.GONE);
                break;
            case LIAISON_ADD:
                holderAdd.setVisible(true);
                headView.setTitle(R.string.liaison_head_title);
                headView.getRightTextView().setVisibility(View.GONE);
                break;
            case LIAISON_MODIFY:
                holderModify.setVisible(true);
                headView.setTitle(R.string.liaison_head_modify);
                // Only the modify panel shows the right header text, whose click runs
                // refreshModify to submit.
                headView.getRightTextView().setVisibility(View.VISIBLE);
                break;
        }
    }

    private void hideAllHolders() {
        holderList.setVisible(false);
        holderAdd.setVisible(false);
        holderModify.setVisible(false);
    }


    @Override
    public void resetAddView(boolean refresh) {
        holderAdd.resetForm(refresh);

    }

    @Override
    public void resetModifyView(boolean isDelete) {
        holderModify.openLiaisonList(isDelete);
    }

    @Override
    public void showLiaisons(List<LiaisonVO> list) {
        // A non-empty result shows the list; a null or empty one moves straight to the add panel,
        // so a user with no contacts lands on the form.
        if (list != null && list.size() > 0) {
            presenter.setState(LiaisonState.LIAISON_LIST);
            this.holderList.showList(list);
        } else {
            presenter.setState(LiaisonState.LIAISON_ADD);
        }
    }

    @Override
    public void appendLiaisons(List<LiaisonVO> list) {
        holderList.appendList(list);
    }
}
