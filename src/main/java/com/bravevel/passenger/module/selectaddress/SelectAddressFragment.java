/*
 * Lets the user choose an address for the type given in its arguments: origin, destination, home,
 * company, or the other origin and destination variants. Dependencies are injected in onAttach,
 * and the presenter then loads addresses for the default city. onCreateView binds the views,
 * builds the result list, sets the hint, icon and home/company shortcut row for the type, and
 * hooks the input view's callbacks to presenter queries. The presenter answers through the view
 * methods, which fill the list, the shortcut labels and the spinner. Tapping a result, or a saved
 * home or company address, asks the presenter to save it for the current type. The presenter is
 * started in onResume and stopped in onPause.
 */
package com.bravevel.passenger.module.selectaddress;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.AddressType;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.login.LoginActivity;
import com.bravevel.passenger.module.selectcity.SelectCityActivity;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.utils.PreferenceHelper;

import java.util.List;

/**
 * 选择 地址
 * <p>设置 或者 选择上车点、目的地</p>
 * <p>设置 公司、家 地址</p>
 */
public class SelectAddressFragment extends NetworkAwareFragment implements SelectAddressContract.SelectAddressView {

    /**
     * Injected in onAttach, so these are available from onCreateView onward.
     */
    @Inject
    SelectAddressPresenter presenter;
    @Inject
    PassengerRepository accountManager;
    @Inject
    PreferenceHelper appContext;

    @BindView(R.id.address_input_view)
    AddressInputView mAddressInputView;
    @BindView(R.id.rv_address_list)
    RecyclerView mRvAddressList;
    @BindView(R.id.tv_home_address)
    TextView tv_home_address;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_company)
    TextView mTvCompany;

    @BindView(R.id.lay_common)
    View mLayCommon;
    @BindView(R.id.divider_below_common)
    View mDividerBelowCommon;

    /**
     * The hosting activity, read for fromType in onCancel and showAddressDeleted.
     */
    private SelectAddressActivity activity;
    private SelectAddressAdapter addressAdapter;
    private AddressType addressType;
    /**
     * Saved home and company addresses delivered by the presenter. When one is null, its shortcut
     * opens a new selection screen instead of saving.
     */
    private AddressVO homeAddress, companyAddress;

    /**
     * 首次加载标志
     */
    private boolean firstLoad = true;
    /**
     * 没有历史记录模式
     */
    private boolean noHistoryMode = true;

    /**
     * The arguments reuse the activity's intent keys; the city and adcode may be null.
     */
    public static SelectAddressFragment newInstance(AddressType addressType, String defCity, String adcode) {
        Bundle args = new Bundle();
        SelectAddressFragment fragment = new SelectAddressFragment();
        args.putSerializable(SelectAddressActivity.ADDRESS_TYPE_KEY, addressType);
        args.putSerializable(SelectAddressActivity.DEFAULT_CITY_KEY, defCity);
        args.putSerializable(SelectAddressActivity.ADCODE_KEY, adcode);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_address, container, false);
        activity = (SelectAddressActivity) getActivity();
        // Views must be bound before registerNetworkReceiver and setupInputView run, because both
        // use them.
        ButterKnife.bind(this, rootView);
        // The type must be present, since switching on a null enum throws a NullPointerException.
        addressType = (AddressType) getArguments().getSerializable(SelectAddressActivity.ADDRESS_TYPE_KEY);
        // Creates the list adapter and applies the type-specific hint, icon and shortcut-row
        // visibility. It must run before setupInputView, which sets the adapter's item listener.
        registerNetworkReceiver();

        setupInputView();

        return rootView;
    }

    private void registerNetworkReceiver() {
        addressAdapter = new SelectAddressAdapter(getContext());
        mRvAddressList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAddressList.setAdapter(addressAdapter);

        // ORIGIN and DESTINATION show the home/company row; every other type hides it.
        switch (addressType) {
            case ORIGIN:
                setupOrigin(true);
                break;
            case DESTINATION:
                setupDestination(true);
                break;
            case HOME:
                // For HOME this sets the home hint and icon and hides the shortcut row.
                unregisterNetworkReceiver();
                break;
            case COMPANY:
                setupCompany();
                break;
            case ORIGIN_NO_COMMON:
            case ORIGIN_POOL:
                setupOrigin(false);
                break;
            case DEST_NO_COMMON:
            case DEST_POOL:
                setupDestination(false);
                break;
        }
    }

    private void setupOrigin(boolean showCommon) {
        mLayCommon.setVisibility(showCommon ? View.VISIBLE : View.GONE);
        mDividerBelowCommon.setVisibility(showCommon ? View.VISIBLE : View.GONE);
        mAddressInputView.setHint(R.string.hint_origin_address);
        mAddressInputView.setImgIcon(R.drawable.dra_address_origin_flag);
    }

    private void setupDestination(boolean showCommon) {
        mLayCommon.setVisibility(showCommon ? View.VISIBLE : View.GONE);
        mDividerBelowCommon.setVisibility(showCommon ? View.VISIBLE : View.GONE);
        mAddressInputView.setHint(R.string.hint_dest_address);
        mAddressInputView.setImgIcon(R.drawable.dra_address_dest_flag);
    }

    private void unregisterNetworkReceiver() {
        mLayCommon.setVisibility(View.GONE);
        mDividerBelowCommon.setVisibility(View.GONE);
        mAddressInputView.setHint(R.string.hint_home_address);
        mAddressInputView.setImgIcon(R.drawable.home_icon);
    }

    private void setupCompany() {
        mLayCommon.setVisibility(View.GONE);
        mDividerBelowCommon.setVisibility(View.GONE);
        mAddressInputView.setHint(R.string.hint_company_address);
        mAddressInputView.setImgIcon(R.drawable.office_icon);
    }

    /**
     * 设置监听事件
     */
    private void setupInputView() {
        mAddressInputView.setOnActionListener(new AddressInputView.ActionListener() {
            @Override
            public void onCityClick() {
                SelectCityActivity.start(getContext(), addressType);
            }

            @Override
            public void onSearch(String input) {
                // Once the user types, empty results show the empty-result text instead of the
                // no-history text for the rest of this fragment's life.
                SelectAddressFragment.this.noHistoryMode = false;
                //不断 查询输入的数据
                presenter.searchAddressInCity(input, mAddressInputView.getCity());
            }

            @Override
            public void onCancel() {
                // Mirrors the activity's back handling: with a from type it relaunches that
                // screen, otherwise the activity finishes. A from type other than ORIGIN or
                // DESTINATION does nothing.
                if (activity.fromType != null) {
                    switch (activity.fromType) {
                        case ORIGIN:
                            SelectAddressActivity.start(activity, AddressType.ORIGIN);
                            break;
                        case DESTINATION:
                            SelectAddressActivity.start(activity, AddressType.DESTINATION);
                            break;
                    }
                } else {
                    getActivity().finish();
                }
            }

            @Override
            public void onClear() {
                // Clearing reloads the default list. ORIGIN and DESTINATION each use their own
                // presenter call. The other types run a city search with null input, but only the
                // first time, because firstLoad is shared with showAddressText.
                switch (addressType) {
                    case ORIGIN:
                        presenter.searchAddress(mAddressInputView.getCity());
                        break;
                    case DESTINATION:
                        presenter.loadAddress(mAddressInputView.getCity());
                        break;
                    case HOME:
                    case COMPANY:
                    case ORIGIN_NO_COMMON:
                    case ORIGIN_POOL:
                    case DEST_NO_COMMON:
                    case DEST_POOL:
                        if (firstLoad) { //初次加载
                            firstLoad = false;
                            presenter.searchAddressInCity(null, mAddressInputView.getCity());
                        }
                        break;
                }
            }
        });

        // Tapping a result goes through onAddressItemClick.
        addressAdapter.setOnItemClickListener(SelectAddressItemClickListener.create(this));

        //是否登陆 Token
        if (TextUtils.isEmpty(RetrofitRequestTool.getToken(this.appContext))) {
            // Without a token the shortcut row is hidden, overriding the visibility set for the
            // type earlier.
            mLayCommon.setVisibility(View.GONE);
        }
    }

    void onAddressItemClick(int position, View view, AddressVO address) {
        // Saves the tapped result under the current address type.
        presenter.saveAddress(addressType, address);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //依赖注入
        SelectAddressComponentImpl.builder()
                .appComponent(Application.getAppComponent())
                .module(new SelectAddressModule(this))
                .build()
                .inject(this);

        // Read here, right after injection, so loading starts before the view exists.
        String defCity = (String) getArguments().getSerializable(SelectAddressActivity.DEFAULT_CITY_KEY);
        String adcode = (String) getArguments().getSerializable(SelectAddressActivity.ADCODE_KEY);
        presenter.loadAddressInCity(defCity, adcode);

    }

    @Override
    public void onResume() {
        super.onResume();
        // start and stop bracket the period when the fragment is in the foreground.
        presenter.start();

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void setRefreshing(boolean active) {
        // Shows the spinner whatever active is; the spinner is hidden only through hideLoading.
        mAddressInputView.showLoading();

    }

    @Override
    public void hideLoading() {
        mAddressInputView.hideLoading();
    }

    /**
     * 公司、家 设置与选择
     */
    @OnClick({R.id.lay_home, R.id.lay_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_home:
                // With no saved home address, a logged-in user gets a nested selection screen for
                // HOME, with this type as its from type so cancel or back returns here; a guest is
                // sent to login instead. With a saved address, it is saved directly as the current
                // type.
                if (homeAddress == null) {
                    if (accountManager.isLoggedIn()) {//是否登录成功
                        SelectAddressActivity.start(getContext(), AddressType.HOME, addressType);
                    } else {
                        LoginActivity.start(getContext());
                    }
                } else {
                    presenter.saveAddress(addressType, homeAddress);
                }
                break;
            case R.id.lay_company:
                if (companyAddress == null) {
                    if (accountManager.isLoggedIn()) {
                        SelectAddressActivity.start(getContext(), AddressType.COMPANY, addressType);
                    } else {
                        LoginActivity.start(getContext());
                    }
                } else {
                    presenter.saveAddress(addressType, companyAddress);
                }
                break;
        }
    }

    @Override
    public void showAddressList(List<AddressVO> addressVOs) {
        // Non-empty results hide both messages. Null or empty results show the no-history text
        // before the first typed search and the empty-result text after it.
        if (addressVOs != null && addressVOs.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            tvNoHistory.setVisibility(View.GONE);
        } else {
            if (noHistoryMode) {
                tvNoHistory.setVisibility(View.VISIBLE);
            } else {
                tv_empty.setVisibility(View.VISIBLE);
            }
        }
        // The adapter receives the list even when it is null or empty.
        addressAdapter.setData(addressVOs);

    }



    @Override
    public void showAddress(AddressVO addressVO) {
        // A null address unselects the home label and leaves its text unchanged; an address with
        // an empty title shows the not-set text.
        homeAddress = addressVO;
        mTvHome.setSelected(addressVO != null);
        if (addressVO != null) {
            tv_home_address.setText(TextUtils.isEmpty(addressVO.getTitle()) ?
                    getContext().getResources().getString(R.string.not_set) : addressVO.getTitle());
        }
    }

    @Override
    public void showCommonAddress(AddressVO addressVO) {
        // Same rules as showAddress, applied to the company shortcut.
        companyAddress = addressVO;
        mTvCompany.setSelected(addressVO != null);
        if (addressVO != null) {
            tv_company_address.setText(TextUtils.isEmpty(addressVO.getTitle()) ?
                    getContext().getResources().getString(R.string.not_set) : addressVO.getTitle());
        }
    }

    @Override
    public AddressType getCurrentLocation() {
        return addressType;
    }

    @Override
    public void showAddressDeleted(AddressVO addressVO) {
        // Only a DESTINATION from type also asks the presenter to remove the address; the activity
        // finishes in every case.
        if (activity.fromType != null) {
            switch (activity.fromType) {
                case DESTINATION:
                    presenter.removeAddress(addressVO);
                    break;
            }
        }
        getActivity().finish();
    }


    @Override
    public void showEmpty() {
        showMessage("设置地址失败，请重新尝试");
    }

    @Override
    public void showAddressText(String poiName, boolean isChoice) {
        // Also reached through the activity's event handler. The name becomes the input view's
        // city, then the list reloads as in onClear, with the same once-only search for the other
        // types.
        mAddressInputView.setCity(poiName, isChoice);
        switch (addressType) {
            case ORIGIN:
                presenter.searchAddress(poiName);
                break;
            case DESTINATION:
                presenter.loadAddress(poiName);
                break;
            case HOME:
            case COMPANY:
            case ORIGIN_NO_COMMON:
            case ORIGIN_POOL:
            case DEST_NO_COMMON:
            case DEST_POOL:
                if (firstLoad) { //初次加载
                    firstLoad = false;
                    presenter.searchAddressInCity(null, poiName);
                }
                break;
        }
    }

    @Override
    public void hideLoading2() {
        // Shows the no-history text.
        tvNoHistory.setVisibility(View.VISIBLE);
    }

}
