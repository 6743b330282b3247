/*
 * Shows one ad image per pager page and opens the ad's link when the image is tapped. newInstance
 * stores the ad as a serializable argument. onCreateView reads it back, binds the image view,
 * loads the picture with Glide and attaches an AdClickListener. A click opens the ad's href in the
 * H5 page, titled with the app name, and then finishes the hosting activity.
 */
package com.bravevel.passenger.module.ad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.data.entity.HomeAdEntity;

public class AdFragment extends Fragment {
    public static final String KEY_AD_INFO = "KEY_AD_INFO";
    @BindView(R.id.adImg)
    ImageView adImg;
    Unbinder unbinder;

    public static AdFragment newInstance(HomeAdEntity adInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_AD_INFO, adInfo);
        AdFragment fragment = new AdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detail_ad, container, false);
        HomeAdEntity entity = (HomeAdEntity) getArguments().getSerializable(KEY_AD_INFO);
        // With no ad in the arguments, nothing is bound: adImg and unbinder stay null and the page
        // shows the bare layout. onDestroyView checks unbinder for null to handle this case.
        if (entity != null) {
            unbinder = ButterKnife.bind(this, view);
            Glide.with(getContext()).load(entity.getImgUrl()).error(R.drawable.ad__banner_placeholder).into(adImg);
            adImg.setOnClickListener(AdClickListener.create(this, entity));
        }
        return view;
    }

    final void onAdClicked(HomeAdEntity adInfo, View view) {
        H5Activity.startWithTitle(getContext(), getString(R.string.app_name), adInfo.getHref());
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
