/*
 * Loads the user's emergency contacts through UserApi, converts each entity to a LiaisonVO and
 * sends the list to the view. It also tracks which panel is showing and which contact is being
 * edited. Add, update and delete each build a request, run it through
 * RxSchedulers.applySchedulers() and tell the view to reset a panel when it succeeds. Every
 * request's subscription goes into the inherited subscriptions collection. Any failure goes to
 * showError, which prints the stack trace and shows a message. updateLiaison does nothing unless
 * editLiaison has set the contact first.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import com.bravevel.network.RequestError;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.LiaisonEntity;
import com.bravevel.passenger.module.vo.LiaisonVO;
import com.bravevel.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the contact list, the panel state and the contact being edited.
 */
public class LiaisonPresenter extends BasePresenter {

    private final LiaisonContract.LiaisonView view;
    private final UserApi userApi;
    /**
     * Starts on the list panel. setState is the only method that changes it, and it always tells
     * the view too.
     */
    private LiaisonState state = LiaisonState.LIAISON_LIST;
    private List<LiaisonVO> liaisons = new ArrayList<>();
    /**
     * Set only by editLiaison and never cleared, so it still holds the last contact edited after
     * the panel changes.
     */
    private LiaisonVO editingLiaison;

    public LiaisonPresenter(LiaisonContract.LiaisonView view, UserApi userApi) {
        this.view = view;
        this.userApi = userApi;
    }

    /**
     * First load: the view picks the list or the add panel from the result.
     */
    public void load() {
        requestList(true);
    }

    public void loadList() {
        requestList(false);
    }

    /**
     * The first flag only picks the view call: true gives showLiaisons and false gives
     * appendLiaisons.
     */
    private void requestList(boolean first) {
        subscriptions.add(userApi.getLiaisonList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(entities -> onList(entities, first), this::showError));
    }

    private void onList(List<LiaisonEntity> entities, boolean first) {
        // A new list replaces the old one on every response, so appendLiaisons gets the whole
        // fresh list, not only new items. A null response gives an empty list.
        liaisons = new ArrayList<>();
        for (int i = 0; entities != null && i < entities.size(); i++) {
            liaisons.add(LiaisonVO.createFrom(entities.get(i)));
        }
        if (first) {
            view.showLiaisons(liaisons);
        } else {
            view.appendLiaisons(liaisons);
        }
    }

    public LiaisonState getState() {
        return state;
    }

    public void setState(LiaisonState state) {
        this.state = state;
        view.showState(state);
    }

    public List<LiaisonVO> getLiaisons() {
        return liaisons;
    }

    public LiaisonVO getEditingLiaison() {
        return editingLiaison;
    }

    /**
     * 点击列表中的联系人进入修改
     */
    public void editLiaison(LiaisonVO liaison) {
        editingLiaison = liaison;
        // Setting the state moves the view to the modify panel, which reads the contact back
        // through getEditingLiaison.
        setState(LiaisonState.LIAISON_MODIFY);
    }

    public void addLiaison(LiaisonVO liaison) {
        // toParams leaves out uuid when the new contact has none. On success the view resets the
        // add panel with true.
        subscriptions.add(userApi.addLiaison(toParams(liaison))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> view.resetAddView(true), this::showError));
    }

    /**
     * The form builds a new VO without uuid, so the edited contact's uuid is used.
     */
    public void updateLiaison(LiaisonVO liaison) {
        if (editingLiaison == null) return;
        // The uuid is written into the caller's own object, so the form's VO keeps it after the
        // call.
        liaison.setUuid(editingLiaison.getUuid());
        subscriptions.add(userApi.updateLiaison(toParams(liaison))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> view.resetModifyView(false), this::showError));
    }

    public void deleteLiaison(LiaisonVO liaison) {
        if (liaison == null) return;
        // A null contact is ignored, with no request and no message. Success resets the modify
        // panel with true, where an update passes false.
        subscriptions.add(userApi.deleteLiaison(liaison.getUuid())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(s -> view.resetModifyView(true), this::showError));
    }

    private HashMap<String, Object> toParams(LiaisonVO liaison) {
        HashMap<String, Object> params = new HashMap<>();
        // The uuid key appears only when a uuid is set, so an add request has no uuid entry while
        // an update carries the edited contact's uuid.
        if (liaison.getUuid() != null) params.put("uuid", liaison.getUuid());
        params.put("name", liaison.getName());
        // The phone number is sent under the key mobile.
        params.put("mobile", liaison.getPhone());
        params.put("tripNotice", liaison.getTripNotice());
        return params;
    }

    private void showError(Throwable throwable) {
        throwable.printStackTrace();
        // A RequestError shows its own message. Any other failure, such as a dropped connection,
        // shows the fixed network-error text.
        view.showMessage(throwable instanceof RequestError ? ((RequestError) throwable).getMsg() : "网络异常，请稍后重试");
    }
}
