/*
 * Shows a safety screen made of three panels over a map centred on the user's last known position,
 * and only the panel chosen by an int argument is visible. newInstance stores the panel type and
 * the order uuid as arguments. onAttach injects the presenter and the preference cache before
 * onCreateView runs, and this order matters because initViews hands the presenter to the three
 * holders. onCreateView binds the views, starts the MapView, builds the holders, shows the chosen
 * one, places an ORIGIN marker and animates the camera to it. The presenter answers through the
 * view methods, which forward to the holders, and markerMap tracks placed markers so that a marker
 * of a given type can be replaced.
 */
package com.bravevel.passenger.module.safecenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.UserLocationEntity;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.module.vo.LocationVO.LocationVOType;
import com.bravevel.passenger.service.socket.location.LocationManager;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SafeCenterFragment extends BaseFragment implements SafeCenterContract.SafeCenterView {

    /**
     * Zoom level that moveCamera uses for every camera move in this class.
     */
    public static final int DEFAULT_ZOOM = 17;
    /**
     * Argument keys: newInstance writes them and initViews reads them, so both sides must use the
     * same constants.
     */
    private static String SAFE_IN_TYPE_KEY = "SAFE_IN_TYPE";
    private static String SAFE_ORDER_UUID_KEY = "SAFE_ORDER_UUID";
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.rl_safe_110_lay)
    View rlBaoJingLay;
    @BindView(R.id.rl_safe_mobile_lay)
    View rlMobileLay;
    @BindView(R.id.rl_safe_local_lay)
    View rlLocalLay;
    @BindView(R.id.map_view)
    MapView mMapView;
    @Inject
    SafeCenterPresenter presenter;
    @Inject
    PreferenceHelper cache;
    private SafeHolderBaojing baojingHolder;
    private SafeHolderMobile mobileHolder;
    private SafeHolderLocal localHolder;
    /**
     * Lookups use LocationVO's equals and hashCode, so a marker can only be found again through an
     * equal LocationVO key.
     */
    private Map<LocationVO, Marker> markerMap = new HashMap<LocationVO, Marker>();

    /**
     * type is compared against SafeCenterType ordinals in showSafeHolder. orderUuid may be null,
     * and the SOS holder treats null the same as empty because TextUtils.isEmpty(null) is true.
     */
    public static SafeCenterFragment newInstance(int type, String orderUuid) {
        Bundle bundle = new Bundle();
        SafeCenterFragment fragment = new SafeCenterFragment();
        bundle.putInt(SAFE_IN_TYPE_KEY, type);
        bundle.putString(SAFE_ORDER_UUID_KEY, orderUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public
    @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_safe_center, container, false);
        ButterKnife.bind(this, rootView);

        // Must run before initViews, which calls mMapView.getMap(). The lifecycle overrides below
        // forward the matching MapView calls.
        mMapView.onCreate(savedInstanceState);

        initViews();
        initListeners();

        return rootView;
    }

    private void initViews() {
        headView.setBackVisible(false);
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        final String orderUuid = getArguments().getString(SAFE_ORDER_UUID_KEY);
        // All three holders must exist before showSafeHolder, which calls setVisible on each of
        // them.
        baojingHolder = new SafeHolderBaojing(rlBaoJingLay, presenter, this, orderUuid);
        mobileHolder = new SafeHolderMobile(rlMobileLay, presenter, this);
        localHolder = new SafeHolderLocal(rlLocalLay, presenter, this);

        // If the argument is missing the value is 0, and which panel 0 selects depends on the
        // declaration order of SafeCenterType.
        showSafeHolder(getArguments().getInt(SAFE_IN_TYPE_KEY, 0));
        initLocation();

        mMapView.getMap().getUiSettings().setLogoBottomMargin(-50);

        UiSettings uiSettngs = mMapView.getMap().getUiSettings();
        if (uiSettngs != null) {
            uiSettngs.setZoomControlsEnabled(false);
        }
    }

    private void initListeners() {

    }

    /**
     * Picks coordinates by priority. A live LocationManager position overrides the cached JSON
     * stored under "LAST_LOCTION_INFO", and the default_lat/default_lng resources apply only if a
     * coordinate is still 0. Example: the cache holds 30.2/120.1 and getLastLatLng() returns null,
     * so 30.2/120.1 is used. If the cache is empty as well, both values stay 0 and the defaults
     * are used.
     */
    private void initLocation() {
        double lat = 0, lng = 0;
        if (!TextUtils.isEmpty(cache.get("LAST_LOCTION_INFO"))) {
            UserLocationEntity userLocatioinEntity = JSON.parseObject(cache.get("LAST_LOCTION_INFO"), UserLocationEntity.class);
            // A cached entry with 0 in either coordinate is ignored rather than copied.
            if (userLocatioinEntity != null && userLocatioinEntity.getLat() != 0 && userLocatioinEntity.getLng() != 0) {
                lat = userLocatioinEntity.getLat();
                lng = userLocatioinEntity.getLng();
            }
        }

        LatLng latLng = LocationManager.getInstance().getLastLatLng();
        if (latLng != null) {
            lat = latLng.latitude;
            lng = latLng.longitude;
        }

        // A zero in either coordinate counts as no position, and both values are then replaced
        // together.
        if (lat == 0 || lng == 0) {
            // Double.valueOf throws NumberFormatException if the resource string does not parse as
            // a number.
            lat = Double.valueOf(getString(R.string.default_lat));
            lng = Double.valueOf(getString(R.string.default_lng));
        }

        latLng = new LatLng(lat, lng);
        Log.v("", "mapRouteDetour onresume lat=" + lat + ", lng=" + lng);

        // false selects the plain pin icon without a bubble. addMarker2 first removes any existing
        // ORIGIN marker, so calling this again does not stack pins.
        addMarker2(new LocationVO(latLng, "当前位置", LocationVOType.ORIGIN), false);
        moveCamera(new LatLng(lat, lng));
    }

    private void moveCamera(LatLng latlng) {
        CameraUpdate changeLatLng = buildCameraUpdate(DEFAULT_ZOOM, latlng);
        mMapView.getMap().animateCamera(changeLatLng);
    }

    /**
     * Tilt 0 and bearing 0 give a flat, north-up view at the given zoom.
     */
    private CameraUpdate buildCameraUpdate(int zoom, LatLng latlng) {
        CameraUpdate result = CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, zoom, 0, 0));
        return result;
    }

    /**
     * Hides every holder and then shows at most one. An int that matches no SafeCenterType ordinal
     * leaves all three hidden and the title unchanged. Hiding the SOS holder stops its loading
     * animation; showing it starts a new location request.
     */
    private void showSafeHolder(int in) {
        Log.v("SafeCenterFragment", "showSafeHolder type=" + in);

        baojingHolder.setVisible(false);
        mobileHolder.setVisible(false);
        localHolder.setVisible(false);

        if (in == SafeCenterType.SAFE_BAOJING.ordinal()) {
            baojingHolder.setVisible(true);
            headView.setTitle(R.string.safe_head_title);
        } else if (in == SafeCenterType.SAFE_MOBILE.ordinal()) {
            mobileHolder.setVisible(true);
            headView.setTitle(R.string.safe_head_protect_mobile);
        } else if (in == SafeCenterType.SAFE_LOCAL.ordinal()) {
            localHolder.setVisible(true);
            headView.setTitle(R.string.safe_head_protect_local);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here so that presenter and cache are set before onCreateView and
        // initViews use them.
        DaggerSafeCenterComponent.builder()
                .application(Application.getAppComponent())
                .module(new SafeCenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * 活动销毁前实现，与onDestroy一起决定了MapView对象的生命周期
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mMapView.onSaveInstanceState(savedInstanceState);
    }

    /**
     * 活动返回前台时，MapView相应的方法
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.v("SafeCenterFragment", "onResume");
        mMapView.onResume();
    }

    /**
     * 暂停时，MapView相应的方法
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * 销毁时，MapView相应的方法
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void callPhone(String telPhone) {
        dial(telPhone);
    }

    /**
     * The host activity must be a SafeCenterActivity, otherwise the cast throws
     * ClassCastException. Dialing happens only through the callback passed to it, which calls
     * callPhone.
     */
    public void requestCallPermission(String[] permission, String telPhone) {
        ((SafeCenterActivity) getActivity()).requestPermission(permission, () -> callPhone(telPhone),
                "需要拨打电话权限才能直接拨打号码");
    }

    /**
     * 拨打电话
     */
    public void dial(String phone) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE permission is requested first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void onSafeTypeChanged(SafeCenterType type) {

    }

    @Override
    public void showLocationAddress(String address) {
        // The presenter's location answer goes only to the SOS holder; it stops that holder's
        // loading text.
        baojingHolder.showLocation(address);
    }

    @Override
    public void setLocalSafeEnabled(boolean enabled) {
        localHolder.updateLocalState(enabled);
    }

    @Override
    public void showLocalSafeInfo(PassengerEntity entity) {
        localHolder.bindPassenger(entity);
    }


    /**
     * Supports only ORIGIN and DEST; any other type produces no options and adds nothing. An
     * existing marker of the same type is removed first, so each of the two types keeps at most
     * one marker. The bubble variant shows the address text, and the plain variant shows only the
     * pin drawable.
     */
    private Marker addMarker2(LocationVO locationVO, boolean showBubble) {
        if (locationVO != null) {
            MarkerOptions options = null;
            Log.v("", "mapRouteDetour addBubbleMarker type=" + locationVO.getType());
            if (locationVO.getType() == LocationVOType.ORIGIN) {
                removeMarkersOfType(LocationVOType.ORIGIN);
                if (showBubble) {
                    options = createBubbleOptions(locationVO.getLatLng(), locationVO.getAddress(), R.drawable.ditu_icon_qidian, R.drawable.map_kaishi);
                } else {
                    options = createIconOptions(locationVO.getLatLng(), R.drawable.map_kaishi);
                }
            } else if (locationVO.getType() == LocationVOType.DEST) {
                removeMarkersOfType(LocationVOType.DEST);
                if (showBubble) {
                    options = createBubbleOptions(locationVO.getLatLng(), locationVO.getAddress(), R.drawable.ditu_icon_zongdian, R.drawable.map_zhongdian);
                } else {
                    options = createIconOptions(locationVO.getLatLng(), R.drawable.map_zhongdian);
                }
            }
            if (options != null) {
                // Each added marker is drawn at zIndex 200, is not clickable, and carries its
                // LocationVO as the marker object.
                options.zIndex(200f);
                Marker marker = mMapView.getMap().addMarker(options);
                marker.setClickable(false);
                marker.setObject(locationVO);
                markerMap.put(locationVO, marker);
            }
        }
        return null;

    }

    /**
     * Collects the matching keys first and removes them afterwards, because removing from
     * markerMap while iterating its keySet would throw ConcurrentModificationException.
     */
    public void removeMarkersOfType(LocationVOType type) {
        List<LocationVO> markers = null;
        for (LocationVO locationVO : markerMap.keySet()) {
            if (locationVO.getType() == type) {
                if (markers == null) {
                    markers = new ArrayList<>();
                }
                markers.add(locationVO);
            }
        }
        if (markers != null) {
            for (LocationVO locationVO : markers) {
                removeMarker(locationVO);
            }
        }
    }

    private void removeMarker(LocationVO locationVO) {
        if (locationVO != null) {
            // For MY_LOCATION the info window is disabled and the map entry is dropped, but the
            // Marker itself is not removed from the map here.
            if (locationVO.getType() == LocationVOType.MY_LOCATION) {
                Marker marker = markerMap.get(locationVO);
                if (marker != null) {
                    if (marker.isInfoWindowShown()) {
                        marker.setInfoWindowEnable(false);
                    }
                    markerMap.remove(locationVO);
                }
            } else {
                // Other types are removed from the map and destroyed before their entry is dropped
                // from markerMap.
                Marker marker = markerMap.get(locationVO);
                if (marker != null) {
                    if (marker.isInfoWindowShown()) {
                        marker.setInfoWindowEnable(false);
                    }
                    marker.remove();
                    marker.destroy();
                    markerMap.remove(locationVO);
                }
            }
        }
    }

    private MarkerOptions createBubbleOptions(LatLng latLng, String title, int iconRes, int imgRes) {
        MarkerOptions result = null;

        Log.v("'", "getBubbleView address=" + title);
        // mMapView serves only as the layout parent, and the view is not attached.
        // BitmapDescriptorFactory.fromView then snapshots it into a bitmap, so changing infoWin
        // afterwards does not update the marker.
        View infoWin = LayoutInflater.from(getContext()).inflate(R.layout.bubble_map_custom, mMapView, false);

        ImageView ivBubble = (ImageView) infoWin.findViewById(R.id.iv_bubble_icon);
        ivBubble.setImageResource(iconRes);

        TextView tvInfo = (TextView) infoWin.findViewById(R.id.tv_bubble_info);
        tvInfo.setText(title);

        ImageView ivLoc = (ImageView) infoWin.findViewById(R.id.img_location);
        ivLoc.setImageResource(imgRes);

        result = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(infoWin))
                .position(latLng).draggable(false);
        // Anchor (0.5, 0.95) centres the icon horizontally and near its bottom edge, so the pin
        // tip sits on latLng. createIconOptions uses the same anchor.
        result.anchor(0.5f, 0.95f);
        return result;
    }

    private MarkerOptions createIconOptions(LatLng latLng, int imgRes) {
        MarkerOptions result = null;
        result = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(imgRes)).position(latLng).draggable(false);
        result.anchor(0.5f, 0.95f);
        return result;
    }

}
