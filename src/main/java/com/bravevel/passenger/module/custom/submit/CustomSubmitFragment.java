/*
 * A result page built only through newInstance, which stores the type and return code as int
 * arguments; the view inflates the submit-result layout and wires the done button.
 */
package com.bravevel.passenger.module.custom.submit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseFragment;

/**
 * Result page after a customer-service submission. 完成 closes it and the page that opened it.
 */
public class CustomSubmitFragment extends BaseFragment {

    private static final String TYPE_KEY = "KEY_CUSTOM_TYPE";
    private static final String RETURN_CODE_KEY = "KEY_RETURN_CODE";

    /**
     * The values travel in the arguments Bundle, so they survive the system recreating the
     * fragment.
     */
    public static CustomSubmitFragment newInstance(int type, int returnCode) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putInt(RETURN_CODE_KEY, returnCode);
        CustomSubmitFragment fragment = new CustomSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_custom_submit, container, false);
        // The host must be a CustomSubmitActivity or the cast throws ClassCastException;
        // finishInstance runs before this activity's own finish.
        rootView.findViewById(R.id.btn_submit_done).setOnClickListener(v -> {
            ((CustomSubmitActivity) getActivity()).finishInstance();
            getActivity().finish();
        });
        return rootView;
    }
}
