/*
 * Hosts the pool booking screen and acts as the view that SpecialPoolPresenter drives. onAttach
 * injects the presenter, and onCreateView inflates the layout and builds three holders over it.
 * Each view callback forwards presenter output to one holder: addresses and time go to the home
 * holder, while business, car types, fare, tags and orders go to HolderPoolConfirm. Two private
 * methods swap which of the home and confirm layouts is visible.
 */
package com.bravevel.passenger.module.home.carpool;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.module.home.HomeScreen;
import com.bravevel.passenger.module.home.special.HolderPoolConfirm;
import com.bravevel.passenger.module.vo.AddressVO;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>专车界面</p>
 */
public class SpecialPoolFragment extends BaseFragment implements HomeContract.View {


    /**
     * Filled by the Dagger component in onAttach, which runs before onCreateView, so it is set by
     * the time init runs and the holders use it.
     */
    @Inject
    SpecialPoolPresenter presenter;

    private SpecialPoolHomeHolder homeHolder;
    private SpecialPoolConfirmHolder confirmHolder;
    /**
     * Shares rl_pool_confirm_lay with confirmHolder: that holder handles the tabs and visibility,
     * and this one handles the business, fare, car type, remark and order content.
     */
    private HolderPoolConfirm poolConfirm;

    @BindView(R.id.ll_loading_view)
    LinearLayout ll_loading_view; //loading页面
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView loading_view;

    public static SpecialPoolFragment newInstance() {
        Bundle args = new Bundle();
        SpecialPoolFragment fragment = new SpecialPoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's parameters are not resolved against a
        // container; the result is kept in rootView for the holders.
        rootView = inflater.inflate(R.layout.fragment_special_pool, null);
        ButterKnife.bind(this, rootView);
        // init runs before the holders are built, and HolderPoolConfirm reads presenter.booking
        // when it is constructed.
        presenter.init();
        Log.v(SpecialPoolFragment.class.getSimpleName(), "onCreateView");
        homeHolder = new SpecialPoolHomeHolder(rootView.findViewById(R.id.rl_pool_home_lay), presenter, this);
        confirmHolder = new SpecialPoolConfirmHolder(rootView.findViewById(R.id.rl_pool_confirm_lay), presenter, this);
        poolConfirm = new HolderPoolConfirm(rootView.findViewById(R.id.rl_pool_confirm_lay), presenter.booking, this);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerSpecialPoolComponent.builder().appComponent(Application.getAppComponent())
                .specialPoolModule(new SpecialPoolModule(this)).build().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v(SpecialPoolFragment.class.getSimpleName(), "onResume");
        // Every resume restarts and refreshes the presenter and forces the home page visible. The
        // confirm page is hidden.
        presenter.start();
        presenter.refresh();
        showHomePage();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showOriginAddress(AddressVO address) {
        homeHolder.showOrigin(address);
    }

    @Override
    public void showDestAddress(AddressVO address) {
        homeHolder.showDest(address);
    }

    @Override
    public void showDestText(String text) {
        homeHolder.showDestText(text);
    }

    @Override
    public void showOriginText(String text) {
        homeHolder.showOriginText(text);
    }

    @Override
    public void showMessage(String text) {
        toast(text);
    }

    @Override
    public void showBookingTime(long timeStamp) {
        homeHolder.showTime(timeStamp);
    }

    @Override
    public void showConfirm() {

        // Hides the home layout and shows the confirm layout; the next onResume switches back to
        // the home layout.
        showConfirmPage();
    }

    @Override
    public void showViewType(HomeScreen getHomeViewType) {
        Log.v("", "showViewType pool getCurrentViewType " + getHomeViewType);
    }

    @Override
    public void showOrHide(boolean isShowOrHide) {
    }

    @Override
    public void setTimeVisible(boolean needCheckout) {
        // needCheckout becomes the visibility of the home holder's time row.
        homeHolder.setTimeVisible(needCheckout);
    }

    /**
     * show the confirm page
     */
    private void showConfirmPage() {
        homeHolder.setVisible(false);
        confirmHolder.setVisible(true);
    }

    /**
     * show the home page
     */
    private void showHomePage() {
        homeHolder.setVisible(true);
        confirmHolder.setVisible(false);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showBusiness(BusinessEntity business) {
        // The coupon label is set from whether presenter.booking reports a logged-in user, right
        // after the business is applied.
        poolConfirm.setBusinessEntity(business, false);
        poolConfirm.setCouponLabel(presenter.booking.isLoggedIn());
    }

    @Override
    public void showCarTypes(List<CarTypeEntity> carTypes) {
        poolConfirm.setCarTypeItems(carTypes);
    }

    @Override
    public void showFare(FareEntity fare) {
        poolConfirm.updateFare(fare);
    }

    @Override
    public void showTags(ArrayList<TagEntity> tags, ArrayList<String> selectedTags) {
        // Opens the remark dialog with all tags and the ones already selected.
        poolConfirm.showRemarkDialog(tags, selectedTags);
    }

    @Override
    public void showPoolOrder(String orderUuid) {
        poolConfirm.openPoolOrder(orderUuid);
    }
}
