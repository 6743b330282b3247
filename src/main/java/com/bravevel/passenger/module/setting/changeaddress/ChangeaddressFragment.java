/*
 * Shows the saved home and company addresses and opens address selection for either one. onAttach
 * builds the component so the presenter exists before onResume calls start, and onPause calls
 * stop. The presenter answers through showAddresses, which fills the two text views by address
 * type, and a tap on either row launches SelectAddressActivity with the matching type.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.AddressType;
import com.bravevel.passenger.module.selectaddress.SelectAddressActivity;
import com.bravevel.passenger.module.vo.AddressVO;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChangeaddressFragment extends NetworkAwareFragment implements ChangeaddressContract.View {

    @Inject
    ChangeaddressPresenter presenter;

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_company)
    TextView tvCompany;

    public static ChangeaddressFragment newInstance() {
        Bundle args = new Bundle();
        ChangeaddressFragment fragment = new ChangeaddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inherited from NetworkAwareFragment; binding here fills tvHome and tvCompany
        // before onResume can lead to showAddresses touching them.
        rootView = inflater.inflate(R.layout.fragment_changeaddress, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Build the component and inject the presenter
        DaggerChangeaddressComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new ChangeaddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting in onResume and stopping in onPause ties the address load to the visible
        // period, so each return to the screen loads again.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showAddress(AddressVO addresses) {
        // Writes the address text into the home view only, whatever type the address has.
        tvHome.setText(addresses.getAddress());
    }

    @Override
    public void showAddresses(ArrayList<AddressVO> addresses) {
        // Entries whose type is neither HOME nor COMPANY are skipped, and a later entry of the
        // same type overwrites the earlier title; an empty list leaves both views as they were.
        for (AddressVO address : addresses) {
            if (address.getAddressType() == AddressType.HOME) {
                tvHome.setText(address.getTitle());
            } else if (address.getAddressType() == AddressType.COMPANY) {
                tvCompany.setText(address.getTitle());
            }
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                SelectAddressActivity.start(getContext(), AddressType.HOME);
                break;
            case R.id.ll_company:
                SelectAddressActivity.start(getContext(), AddressType.COMPANY);
                break;
        }
    }
}
