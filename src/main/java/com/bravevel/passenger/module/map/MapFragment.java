/*
 * Shows the passenger's AMap map and keeps its markers in step with presenter calls made through
 * MapContract.View2: the user's location and avatar markers, origin and destination pins, car
 * markers that slide between reported positions, and the planned or actually driven route.
 * mapState decides whether the user's own markers are shown. viewType splits the fragment into a
 * passive mode that shows a list of cars and an interactive mode that follows one driver's car and
 * pauses camera refits while the map is touched. When the camera stops and the centre pin is
 * visible, the pin bounces and, 500 ms later, the camera target goes to the presenter. Car markers
 * live in carMarkers and their last positions in carTracks, both keyed by car id and added or
 * removed together.
 */
package com.bravevel.passenger.module.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.smooth.SmoothMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.CarType;
import com.bravevel.passenger.data.entity.RealPointLibEntity;
import com.bravevel.passenger.data.entity.UserLocationEntity;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.module.vo.CarVO;
import com.bravevel.passenger.module.vo.DriverCarVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.util.BitmapUtils;
import com.bravevel.passenger.util.CompassSensorListener;
import com.bravevel.passenger.util.RouteOverlay;
import com.bravevel.passenger.util.config.AppConfig;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.utils.Logger;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.utils.TextStyler;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import rx.subscriptions.CompositeSubscription;

public class MapFragment extends NetworkAwareFragment implements MapContract.View2 {

    /**
     * How long after the finger is lifted touchIdle turns true again, letting moveMapTo refit the
     * camera in interactive mode.
     */
    private static final long TOUCH_IDLE_DELAY_MS = 5000;
    public static final String ARG_MAP_VIEW_TYPE = "KEY_MAP_VIEW_TYPE";
    public static final String ARG_VIEW_TYPE = "KEY_VIEW_TYPE";
    /**
     * Source of the random starting rotation given to each new car marker.
     */
    private static final Random RANDOM    = new Random();
    /**
     * Passive views handle showCars but return early from showDriverCarAt; interactive views do
     * the opposite and also track touches.
     */
    public static final  int    VIEW_TYPE_PASSIVE     = 100;
    public static final  int    VIEW_TYPE_INTERACTIVE = 200;
    /**
     * Zoom levels used by the camera helpers; a larger number is closer to the ground.
     */
    public static final int ZOOM_CLOSE = 17;
    public static final int ZOOM_MEDIUM = 16;
    public static final int ZOOM_FAR = 15;
    @Inject
    MapPresenter           presenter;
    @Inject
    AmapLocationRepository locationSource;
    @Inject
    PreferenceHelper       prefs;

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.iv_map_nail)
    ImageView mIvMapNail;
    @BindView(R.id.tv_map_nail)
    TextView mTvMapNail;
    @BindView(R.id.ll_map_nail)
    LinearLayout mLlMapNail;
    @BindView(R.id.ai_loading)
    AVLoadingIndicatorView aiLoading;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.ll_show_minute)
    LinearLayout ll_show_minute;
    @BindView(R.id.ll_map_nail_top)
    LinearLayout ll_map_nail_top;
    /**
     * 所有位置的 Marker
     */
    private Map<LocationVO, Marker>                locationMarkers     = new HashMap<>();
    /**
     * 组成紧凑的地图视图的间距
     */
    private int                                    paddingPx           = Integer.MIN_VALUE;
    /**
     * Converted to pixels once, the first time moveMapTo fits several points, and cached in
     * paddingPx, whose MIN_VALUE means "not yet converted".
     */
    private static       int                       BOUNDS_PADDING_DP   = 70;
    /**
     * Cleared in onStop.
     */
    protected            CompositeSubscription subscriptions      = new CompositeSubscription();
    /**
     * Last centre passed to moveMapCenter; compared by reference, so a new LatLng with equal
     * coordinates still moves the camera.
     */
    private              LatLng                    lastTarget;
    private              boolean                   skipCameraAnimation = false;
    //    是否正在刷新
    private              boolean                   started; // is it ok currently to refresh car location?
    /**
     * Set by an animated moveMapCenter and handed to needZoomOut when cameraRefreshTask runs.
     */
    private              boolean                   pendingCameraAnimate;
    /**
     * One-shot flag read by showCars: if set and no car marker is on screen, the camera zooms out
     * to 14.5.
     */
    private              boolean                   needZoomOut;
    /**
     * Points of the last planned route or real track. moveMapTo includes them in its bounds and
     * then empties the list, so each route widens only one fit.
     */
    private              List<LatLonPoint>         routePoints         = new ArrayList<>();
    //    车刷新
    private              Map<String, SmoothMarker>  carMarkers          = new HashMap<>();
    /**
     * Last position and last-seen time per car id. Every entry is added and removed together with
     * the matching carMarkers entry.
     */
    private              Map<String, CarTrack>      carTracks           = new HashMap<>();
    /**
     * Icon built from the downloaded avatar. Until it exists, showAvatarMarker falls back to a
     * placeholder drawable.
     */
    private              BitmapDescriptor          avatarIcon;
    private              LatLng                    myLatLng;
    /**
     * Both of the user's own markers sit on myLatLng. They exist only in initial order states and
     * are recreated after removeMyMarkers.
     */
    private              Marker                    myLocationMarker;
    private              Marker                    avatarMarker;

    /**
     * Holds the overlay drawn last, so that showRoute can remove it once the next route is on
     * screen.
     */
    private              RouteOverlay              previousRouteOverlay;
    private              RouteOverlay              routeOverlay;
    //    定义一个地图当前的状态
    private              OrderState                mapState            = OrderState.HOME;
    /**
     * Timer for the pending touchIdle reset. It is cancelled and replaced on each touch.
     */
    private              Timer                     touchResumeTimer;
    /**
     * False from a touch-down until 5 s after the touch-up. While false, moveMapTo calls with
     * forAll false leave the camera alone.
     */
    private              boolean                   touchIdle           = true;
    /**
     * Posted with no delay in onStart and removed in onStop.
     */
    Runnable locationPoller = new LocationPoller(this);
    /**
     * Bound to the looper of the thread that creates the fragment. It runs the location poller and
     * the delayed camera report.
     */
    Handler handler = new Handler();
    /**
     * Reports the map centre to the presenter once the pin animation ends. Reposting it removes
     * the earlier pending run, so quick consecutive camera stops report only the last position.
     */
    Runnable cameraRefreshTask = new Runnable() {
        @Override
        public void run() {
            // Only a camera move started by an animated moveMapCenter asks showCars for the
            // zoom-out check.
            needZoomOut = pendingCameraAnimate;
            pendingCameraAnimate = false;
            // Reads the cameraPosition field saved by onCameraChangeFinish, not a value captured
            // when the task was posted.
            presenter.dispatchMapClick(cameraPosition.target);
        }
    };
    private CameraPosition cameraPosition;
    /**
     * 当前位置信息
     */
    private LocationVO currentLocation;
    /**
     * distanceKm and etaMinutes are filled by showRoute, and only for the two route bubble types.
     */
    private double                    distanceKm;
    private int                       etaMinutes;
    /**
     * Info window inflated last. getInfoWindow hands it back whenever a marker's object has been
     * replaced by it.
     */
    private View                      bubbleView;
    /**
     * -999 marks an unknown amount; the bubble then hides its money row.
     */
    private double                    money;
    private int                       waitingSeconds;
    private DriverBubbleHolder        bubbleHolder;
    /**
     * When null, driver cars get no info window at all.
     */
    private DriverCarVO.BubbleType    bubbleType;
    private CompassSensorListener compassHelper;
    private LatLng originLatLng;
    private LatLng destLatLng;
    private LatLng carLatLng;
    public int viewType; // VIEW_TYPE_PASSIVE 或 VIEW_TYPE_INTERACTIVE

    /**
     * Builds the driver car bubble. Other markers get no custom window.
     */
    private AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {

        @Override
        public View getInfoWindow(Marker marker) {
            // A marker whose object is still a DriverCarVO gets a freshly inflated bubble. Its
            // object is then swapped for that view, so later redraws take the branch below and
            // reuse the view until showDriverCar or removeCar sets a DriverCarVO again.
            if (marker.getObject() instanceof DriverCarVO) {
                if (bubbleType == null) {
                    return null;
                }
                DriverCarVO carVO = (DriverCarVO) marker.getObject();
                bubbleView = LayoutInflater.from(getContext())
                        .inflate(R.layout.bubble_car_location, mMapView, false);
                bubbleHolder = new DriverBubbleHolder(bubbleView);
                // SHOW_CAR_NO_BUBBLE shows no window. Any type not listed skips the text update
                // but still gets the money line.
                switch (bubbleType) {
                    case SHOW_WAITING_TIME:
                    case SHOW_WAITING_TIME_AND_MONEY:
                        updateWaitingBubble();
                        break;
                    case SHOW_ROUTE_DISTANCE_AND_TIME:
                    case SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY:
                        updateDistanceBubble(carVO.isToDest());
                        break;
                    case SHOW_CAR_NO_BUBBLE:
                        return null;
                }
                // Runs after the type-specific text, so an unknown amount (-999) still hides the
                // money views.
                updateBubbleMoney(money);
                marker.setObject(bubbleView);
                return bubbleView;
            }
            if (marker.getObject() == bubbleView) {
                return bubbleView;
            }
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    @Override
    public void showOrderState(OrderState orderState) {
        this.mapState = orderState;
        refreshMarkers();
    }

    /**
     * Both values travel in the arguments bundle and are read back in onCreateView.
     */
    public static MapFragment newInstance(OrderState mapviewType, int viewType) {
        Bundle b = new Bundle();
        b.putSerializable(ARG_MAP_VIEW_TYPE, mapviewType);
        b.putInt(ARG_VIEW_TYPE, viewType);
        MapFragment instance = new MapFragment();
        instance.setArguments(b);
        return instance;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_map, container, false);
        // A missing map state leaves the default HOME.
        if (getArguments().getSerializable(ARG_MAP_VIEW_TYPE) != null) {
            mapState = (OrderState) getArguments().getSerializable(ARG_MAP_VIEW_TYPE);
        }
        // A missing viewType reads as 0, which matches neither passive nor interactive, so neither
        // mode's early returns apply.
        viewType = getArguments().getInt(ARG_VIEW_TYPE);
        presenter.registerEvents();
        // Views must be bound before initMap and setupCameraListener, because both use mMapView
        // and the pin views.
        ButterKnife.bind(this, rootView);
        initMap(savedInstanceState);
        setupCameraListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerEvents in onCreateView, so event delivery stops once the view is
        // gone.
        presenter.unregisterEvents();
    }

    /**
     * Restores the map view, centres on the last saved or default position, fixes rotation and
     * tilt, attaches the info window adapter and starts the compass.
     */
    private void initMap(Bundle savedInstanceState) {
        // 显示地图
        mMapView.onCreate(savedInstanceState);
        UiSettings settings = mMapView.getMap().getUiSettings();
        settings.setZoomControlsEnabled(false); //隐藏默认加减号
        double lat = 0;
        double lng = 0;
        // 检查是否有记录上次位置信息
        if (!TextUtils.isEmpty(prefs.getString("LAST_LOCTION_INFO"))) {
            UserLocationEntity entity = JSON.parseObject(prefs.getString("LAST_LOCTION_INFO"), UserLocationEntity.class);
            if (entity != null && entity.getLat() != 0 && entity.getLng() != 0) {
                lat = entity.getLat();
                lng = entity.getLng();
            }
        }
        // Falls back to the default_lat and default_lng string resources; a non-numeric string
        // there makes Double.valueOf throw.
        if (lat == 0 || lng == 0) {
            lat = Double.valueOf(getString(R.string.default_lat));
            lng = Double.valueOf(getString(R.string.default_lng));
        }

        zoomCameraTo(new LatLng(lat, lng));
//        拖动放大和双指缩放时，以屏幕的中心为中心放大或缩放
        settings.setZoomInByScreenCenter(true);
        settings.setGestureScaleByMapCenter(true);
        settings.setZoomControlsEnabled(false);
//        设置地图不可旋转
        settings.setRotateGesturesEnabled(false);
//        禁止改变角度
        settings.setTiltGesturesEnabled(false);
        // Must be set before any car marker calls showInfoWindow, otherwise driver bubbles use the
        // default window.
        mMapView.getMap().setInfoWindowAdapter(infoWindowAdapter);
        // Started here and again in every onResume, stopped in onPause.
        compassHelper = new CompassSensorListener(getActivity());
        compassHelper.startListening();
        // Only interactive views record touches, which is what makes touchIdle ever turn false.
        if (viewType == VIEW_TYPE_INTERACTIVE) {
            enableMapTouch();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        // A zero delay still runs the poller on a later pass of the handler's loop, after onStart
        // returns.
        handler.postDelayed(locationPoller, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        handler.removeCallbacks(locationPoller);
        // Drops any Rx work still pending so it cannot touch the map while the fragment is
        // stopped.
        subscriptions.clear();
    }

    /**
     * Failed fixes are only logged and leave myLatLng unchanged. A good fix outside the initial
     * states removes the user's markers; inside them, refreshMarkers first creates any missing
     * marker at the new point, so both setPosition calls below have a marker to move.
     */
    public void onLocationChanged(AMapLocation location) {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (!isInitialState()) {
                removeMyMarkers();
            } else {
                refreshMarkers();
                compassHelper.setMarker(myLocationMarker);
                myLocationMarker.setPosition(myLatLng);
                avatarMarker.setPosition(myLatLng);
            }
        } else {
            Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
        }
    }

    /**
     * Creates the marker only once. Later moves go through setPosition in onLocationChanged, so
     * moveToPosition matters only on the first call.
     */
    private void showMyLocationMarker(LatLng moveToPosition) {
        if (myLocationMarker == null) {
            MarkerOptions options = new MarkerOptions();
            // zIndex 100 keeps the user's markers below origin and destination pins, which use
            // 200.
            options.zIndex(100);
            options.icon(
                    BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(),
                                    R.drawable.avatar_placeholder_below)));
            options.anchor(0.5f, 0.5f);
            options.position(moveToPosition);
            myLocationMarker = mMapView.getMap().addMarker(options);
            myLocationMarker.setClickable(false);
            compassHelper.setMarker(myLocationMarker);
        }
    }

    /**
     * True for every state except the five listed; only in those states are the user's own markers
     * shown.
     */
    private boolean isInitialState() {
        return mapState != OrderState.ONGOING
                && mapState != OrderState.ARRIVED_DEST
                && mapState != OrderState.PAYING
                && mapState != OrderState.COMPLETED
                && mapState != OrderState.CANCELED;
    }

    /**
     * The icon is chosen only when the marker is created. To show a newly loaded avatar, the
     * marker is removed and built again.
     */
    private void showAvatarMarker(LatLng currentLatLng) {
        if (avatarMarker == null) {
            MarkerOptions options = new MarkerOptions();
            options.zIndex(100);
            if (avatarIcon != null) {
                options.icon(avatarIcon);
            } else {
                options.icon(
                        BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(getResources(),
                                        R.drawable.map_avatar_placeholder)));
            }
            options.anchor(0.5f, 0.5f);
            options.position(currentLatLng);
            avatarMarker = mMapView.getMap().addMarker(options);
            avatarMarker.setClickable(false);
        }
    }

    /**
     * Outside the initial states both of the user's markers go. Inside them they are created once
     * a location is known; before the first fix, nothing happens.
     */
    private void refreshMarkers() {
        if (!isInitialState()) {
            removeMyMarkers();
        } else if (myLatLng != null && isInitialState()) {
            showMyLocationMarker(myLatLng);
            showAvatarMarker(myLatLng);
        }
    }

    private void removeMyMarkers() {
        if (avatarMarker != null) {
            avatarMarker.remove();
            avatarMarker = null;
        }
        if (myLocationMarker != null) {
            myLocationMarker.remove();
            myLocationMarker = null;
        }
    }

    /**
     * The animation is loaded once and reused for every camera stop.
     */
    private void setupCameraListener() {
        final Animation nailAnim = AnimationUtils.loadAnimation(getContext(), R.anim.nail_anim);
        nailAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mLlMapNail.setAnimation(nailAnim);
        mMapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
//                地图移动时隐藏地址悬浮框
                ll_map_nail_top.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCameraChangeFinish(final CameraPosition cameraPosition) {
                MapFragment.this.cameraPosition = cameraPosition;
                // The pin bounces and the centre is reported only while setLoadingVisible(true)
                // keeps the pin shown.
                if (mLlMapNail.getVisibility() == View.VISIBLE) {
                    mLlMapNail.clearAnimation();
                    mLlMapNail.startAnimation(nailAnim);
                    // Replacing the listener on each stop keeps exactly one listener on the shared
                    // animation.
                    nailAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
//                            动画结束时显示地址悬浮框
                            ll_map_nail_top.setVisibility(View.VISIBLE);
                            aiLoading.setVisibility(View.VISIBLE);
                            tvMinute.setVisibility(View.GONE);
                            mTvMapNail.setText(R.string.get_on_the_car_here);
                            ll_show_minute.setVisibility(View.VISIBLE);
                            aiLoading.show();
                            // Removing before posting means only the last of several quick camera
                            // stops reaches the presenter, 500 ms after its animation ends.
                            handler.removeCallbacks(cameraRefreshTask);
                            handler.postDelayed(cameraRefreshTask, 500);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before onCreateView, so the presenter, location source and prefs exist
        // when views are created.
        DaggerMapComponent.builder().appComponent(Application.getAppComponent())
                .mapModule(new MapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        mMapView.onResume();
        // The compass helper is null after onDestroy and the view may not exist yet, hence the
        // checks.
        if (compassHelper != null) {
            compassHelper.startListening();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
        mMapView.onPause();
        if (compassHelper != null) {
            compassHelper.stopListening();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The user's markers are destroyed before the map view itself.
        if (myLocationMarker != null) {
            myLocationMarker.destroy();
        }
        if (avatarMarker != null) {
            avatarMarker.destroy();
        }
        mMapView.onDestroy();
        // Drops a pending centre report so the presenter is not called after the map is destroyed.
        handler.removeCallbacks(cameraRefreshTask);
        compassHelper = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // AMap needs its own state saved so onCreate can restore it.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * The two zeros are tilt and bearing, matching the disabled tilt and rotate gestures.
     */
    private CameraUpdate buildCameraUpdate(int zoomLevel, LatLng target) {
        return CameraUpdateFactory
                .newCameraPosition(new CameraPosition(target, zoomLevel, 0, 0));
    }

    private void zoomCameraTo(LatLng target) {
        CameraUpdate camera = buildCameraUpdate(ZOOM_CLOSE, target);
        mMapView.getMap().animateCamera(camera);
    }

    /**
     * Produces the same camera move as zoomCameraTo: zoom 17 on the target, with no tilt or
     * bearing.
     */
    private void focusCameraOn(LatLng target) {
        CameraUpdate camera =
                CameraUpdateFactory.newCameraPosition(
                        new CameraPosition(target, ZOOM_CLOSE, 0, 0)
                );
        mMapView.getMap().animateCamera(camera);
    }

    /**
     * Starts an 800 ms zoom-out to level 16, and stops it after 400 ms. Stopping calls onCancel,
     * which animates back to level 17 over 400 ms, so the map briefly pulls back and returns.
     */
    private void zoomCameraWithReturn(final LatLng target) {
        CameraUpdate cameraOut = buildCameraUpdate(ZOOM_MEDIUM, target);
        mMapView.getMap().animateCamera(cameraOut, 800, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
                CameraUpdate cameraIn = buildCameraUpdate(ZOOM_CLOSE, target);
                mMapView.getMap().animateCamera(cameraIn, 400, null);
            }
        });
        rootView.postDelayed(this::stopCameraAnimation, 400);
    }

    final void stopCameraAnimation() {
        mMapView.getMap().stopAnimation();
    }

    /**
     * Stops any running move, zooms to 17 in 200 ms, then eases out to 16 in 300 ms. If the first
     * step is cancelled, the second never runs.
     */
    @Override
    public void refreshMap() {
        mMapView.getMap().stopAnimation();
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(ZOOM_CLOSE);
        mMapView.getMap().animateCamera(cameraUpdate, 200, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(ZOOM_MEDIUM);
                mMapView.getMap().animateCamera(cameraUpdate, 300, null);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Also switches the camera-stop handling on or off, since that handler checks this view's
        // visibility.
        mLlMapNail.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void moveMapCenter(LatLng target, boolean animate) {
        // Passing the same LatLng object twice is ignored; a new object with equal coordinates is
        // not.
        if (lastTarget != target) {
            // Recording animate here lets the next centre report request the zoom-out check in
            // showCars.
            pendingCameraAnimate = animate;
            needZoomOut = false;
            skipCameraAnimation = !animate;
            if (animate) {
                Point screenTarget = mMapView.getMap().getProjection().toScreenLocation(target);
                if (!(screenTarget.x > 0
                        && screenTarget.y > 0
                        && screenTarget.x < ScreenUtil.getScreenWidth(getContext())
                        && screenTarget.y < ScreenUtil.getScreenHeight(getContext()))) {
                    focusCameraOn(target);
                } else {
                    focusCameraOn(target);
                }
            } else {
                // The non-animated path still calls animateCamera, through zoomCameraTo.
                zoomCameraTo(target);
            }
            lastTarget = target;
        }
    }

    public LatLng getLastTarget() {
        return this.lastTarget;
    }

    @Override
    public void setLocationType(LocationVO.LocationVOType type) {
        List<LocationVO> removable = null;
        for (LocationVO vo : locationMarkers.keySet()) {
            if (vo.getType() == type) {
                if (removable == null) {
                    removable = new ArrayList<>();
                }
                removable.add(vo);
            }
        }
        if (removable != null) {
            for (LocationVO vo : removable) {
                removeLocationMarker(vo);
            }
        }
    }

    @Override
    public Marker addMarker2(LocationVO newVo, boolean shouldShowBubble) {
        currentLocation = newVo;
        return addBubbleMarker2(newVo, shouldShowBubble);
    }

    /**
     * Adds an origin or destination pin and replaces any earlier pin of that type. MY_LOCATION
     * only asks the presenter for user info and returns null; other types also return null.
     */
    private Marker addBubbleMarker2(LocationVO vo, boolean shouldShowBubble) {
        if (vo == null) {
            Logger.error("dev-->", "MapFragment#addBubbleMarker(): LocationVO == null");
            return null;
        }
        MarkerOptions options = null;
        if (vo.getType() == LocationVO.LocationVOType.MY_LOCATION) {
            presenter.loadUserInfo();
        } else if (vo.getType() == LocationVO.LocationVOType.ORIGIN) {
            setLocationType(LocationVO.LocationVOType.ORIGIN);
            if (shouldShowBubble) {
                options = buildBubbleMarkerOptions(vo.getLatLng(), vo.getAddress(),
                        R.drawable.ditu_icon_qidian, R.drawable.map_kaishi);
            } else {
                options = buildMarkerOptions(vo.getLatLng(), R.drawable.map_kaishi);
            }
            this.originLatLng = vo.getLatLng();
        } else if (vo.getType() == LocationVO.LocationVOType.DEST) {
            setLocationType(LocationVO.LocationVOType.DEST);
            if (shouldShowBubble) {
                options = buildBubbleMarkerOptions(vo.getLatLng(), vo.getAddress(),
                        R.drawable.ditu_icon_zongdian, R.drawable.map_zhongdian);
            } else {
                options = buildMarkerOptions(vo.getLatLng(), R.drawable.map_zhongdian);
            }
            this.destLatLng = vo.getLatLng();
        }
        if (options == null) {
            return null;
        }
        // zIndex 200 draws pins above the user's markers at 100.
        options.zIndex(200);
        Marker marker = mMapView.getMap().addMarker(options);
        marker.setClickable(false);
        // The vo is stored both on the marker and as the map key, so setLocationType can find the
        // marker by type.
        marker.setObject(vo);
        locationMarkers.put(vo, marker);
        return marker;
    }

    /**
     * On success or failure, the user's markers are removed and rebuilt so the avatar marker takes
     * the current icon. The result is stored under currentVO; that marker is null when there is no
     * location yet or the state is not an initial one.
     */
    public void loadAvatarMarker(final LocationVO currentVO, String avatarUrl) {
        Glide.with(this)
                .load(avatarUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                  GlideAnimation<? super Bitmap> transition) {
                        //将bitmap添加到 addMarker中
                        avatarIcon =
                                BitmapDescriptorFactory.fromBitmap(
                                        BitmapUtils.createAvatarBitmap(getActivity(), resource)
                                );
                        removeMyMarkers();
                        refreshMarkers();
                        locationMarkers.put(currentVO, avatarMarker);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        removeMyMarkers();
                        refreshMarkers();
                        locationMarkers.put(currentVO, avatarMarker);
                    }
                });
    }

    /**
     * The anchor at 0.5, 0.95 puts the bottom centre of the icon, the pin tip, on the position.
     */
    private MarkerOptions buildMarkerOptions(LatLng target, int iconRes) {
        MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(iconRes))
                .position(target).draggable(false);
        options.anchor(0.5f, 0.95f);
        return options;
    }

    /**
     * The inflated view becomes a bitmap through fromView, so changing the view afterwards does
     * not change the marker.
     */
    private MarkerOptions buildBubbleMarkerOptions(LatLng target, String desc, int iconRes, int locationIcon) {
        View bubbleView = LayoutInflater.from(getContext())
                .inflate(R.layout.bubble_map_location, mMapView, false);
        ((ImageView) bubbleView.findViewById(R.id.iv_bubble_icon)).setImageResource(iconRes);
        ((TextView) bubbleView.findViewById(R.id.tv_bubble_info)).setText(desc);
        ((ImageView) bubbleView.findViewById(R.id.img_location)).setImageResource(locationIcon);
        MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(bubbleView))
                .position(target).draggable(false);
        options.anchor(0.5f, 0.95f);
        return options;
    }

    /**
     * A MY_LOCATION entry points at avatarMarker, so it is removed through removeMyMarkers, which
     * also clears the fields. Other markers are removed, destroyed and dropped from the map.
     */
    private void removeLocationMarker(LocationVO vo) {
        if (vo == null) {
            return;
        }
        if (vo.getType() == LocationVO.LocationVOType.MY_LOCATION) {
            Marker marker = locationMarkers.get(vo);
            if (marker != null) {
                if (marker.isInfoWindowShown()) {
                    marker.setInfoWindowEnable(false);
                }
                locationMarkers.remove(vo);
            }
            removeMyMarkers();
        } else {
            Marker marker = locationMarkers.get(vo);
            if (marker != null) {
                if (marker.isInfoWindowShown()) {
                    marker.setInfoWindowEnable(false);
                }
                marker.remove();
                marker.destroy();
                locationMarkers.remove(vo);
            }
        }
    }

    private int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 移动地图以适应所有 MARKER
     */
    @Override
    public void moveMapTo(int offsetDpTop, int offsetDpBottom, boolean forAll) {
        // Interactive views skip non-forced refits while touchIdle is false, so a refit does not
        // pull the map away mid-gesture.
        if (!forAll && viewType == VIEW_TYPE_INTERACTIVE && !touchIdle) {
            return;
        }
        // No location and no car markers means there is nothing to fit.
        if (locationMarkers == null || locationMarkers.size() + carMarkers.size() <= 0) {
            return;
        }
        // With one marker in total, the map centres on it. If that marker is a car, there is no
        // location to take, so nothing moves.
        if (locationMarkers.size() + carMarkers.size() <= 1) {
            Iterator<LocationVO> it = locationMarkers.keySet().iterator();
            LatLng target = null;
            if (it.hasNext()) {
                LocationVO vo = it.next();
                target = vo.getLatLng();
            }
            if (target == null) {
                return;
            }
            moveMapCenter(target, true);
        } else {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            if (paddingPx == Integer.MIN_VALUE) {
                paddingPx = ScreenUtil.dp2px(getContext(), BOUNDS_PADDING_DP);
            }
            for (LocationVO vo : locationMarkers.keySet()) {
                builder.include(vo.getLatLng());
                // A second point 0.000002 degrees away gives each location a tiny non-empty box,
                // so the bounds are never a single point.
                builder.include(new LatLng(vo.getLatLng().latitude + 0.000002, vo.getLatLng().longitude + 0.000002));
            }
            for (Map.Entry<String, CarTrack> entry : carTracks.entrySet()) {
                builder.include(entry.getValue().position);
            }
            for (LatLonPoint point : routePoints) {
                builder.include(new LatLng(point.getLatitude(), point.getLongitude()));
            }
            // Extra top and bottom offsets in dp are added to the uniform padding. The WAITING
            // call in showRoute passes 135 and 50, leaving room above and below the fitted
            // markers.
            int padTop = ScreenUtil.dp2px(getContext(), offsetDpTop);
            int padBottom = ScreenUtil.dp2px(getContext(), offsetDpBottom);
            mMapView.getMap().animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(
                            builder.build(),
                            paddingPx, paddingPx,
                            paddingPx + padTop, paddingPx + padBottom
                    ),
                    800,
                    null
            );
            // Route points widen only this one fit; a later fit uses only markers and cars unless
            // a new route arrives.
            routePoints.clear();
        }
    }

    @Override
    public void showRouteBetween(LocationVO originVO, LocationVO destVO) {
        // Both pins get address bubbles. The route is then requested only from the presenter;
        // drawing happens in showRoute.
        addBubbleMarker2(originVO, true);
        addBubbleMarker2(destVO, true);
        requestDriveRoute(originVO.getLatLng(), destVO.getLatLng());
    }

    @Override
    public void clearRoute() {
        // Removes the current overlay and both pins. Car markers stay.
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
            routeOverlay = null;
        }
        setLocationType(LocationVO.LocationVOType.ORIGIN);
        setLocationType(LocationVO.LocationVOType.DEST);
    }

    @Override
    public void showPlanRoute(LocationVO vo, LocationVO betterVO) {
        // Pins without bubbles, then a route request between the two points.
        addMarker2(vo, false);
        addMarker2(betterVO, false);
        this.destLatLng = betterVO.getLatLng();
        this.originLatLng = vo.getLatLng();
        requestDriveRoute(vo.getLatLng(), betterVO.getLatLng());
    }

    @Override
    public void resetMap() {
        this.carLatLng = null;
        this.destLatLng = null;
        this.originLatLng = null;
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
            routeOverlay = null;
        }
    }

    @Override
    public void showDriverCarAt(DriverCarVO driverCarVO, LatLng dest) {
        if (viewType == VIEW_TYPE_PASSIVE) {
            return;
        }
        this.carLatLng = driverCarVO.getLatLng();
        this.bubbleType = driverCarVO.getBubbleType();
        switch (driverCarVO.getBubbleType()) {
            case SHOW_WAITING_TIME:
                // Waiting states drop the destination pin and route, and show the time waited. The
                // plain variant forces money to 0.
                setLocationType(LocationVO.LocationVOType.DEST);
                resetMap();
                money = 0;
                waitingSeconds = driverCarVO.getWaitingSec();
                removeCar(driverCarVO);
                break;
            case SHOW_WAITING_TIME_AND_MONEY:
                setLocationType(LocationVO.LocationVOType.DEST);
                resetMap();
                money = driverCarVO.getMoney();
                waitingSeconds = driverCarVO.getWaitingSec();
                removeCar(driverCarVO);
                break;
            case SHOW_ROUTE_DISTANCE_AND_TIME:
                setLocationType(LocationVO.LocationVOType.DEST);
                // Routes are requested only between onStart and onStop.
                if (started) {
                    requestDriveRoute(carLatLng, dest);
                }
                removeCar(driverCarVO);
                money = 0;
                break;
            case SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY:
                // This type keeps the destination pin, clears the origin pin, and hides the money
                // row when the amount is -999.
                setLocationType(LocationVO.LocationVOType.ORIGIN);
                if (started) {
                    requestDriveRoute(carLatLng, dest);
                }
                money = driverCarVO.getMoney();
                removeCar(driverCarVO);
                hideBubbleMoneyIfUnknown(driverCarVO.getMoney());
                break;
            case SHOW_CAR_NO_BUBBLE:
//                刷新车和路线
                removeCar(driverCarVO);
                if (started) {
                    requestDriveRoute(carLatLng, dest);
                }
                break;
            case REMOVE_CAR_AND_BUBBLE:
//                删除小车和气泡
                showMessage3(driverCarVO.getCarId());
                resetMap();
                break;
        }
    }

    @Override
    public void showDriverCar(DriverCarVO vo) {
        String carId = vo.getCarId();
        if (carMarkers.containsKey(carId)) {
            SmoothMarker m = carMarkers.get(carId);
            money = vo.getMoney();
            m.getMarker().showInfoWindow();
            m.getMarker().setObject(vo);
        }
    }

    // 金额为 -999 表示金额未知
    private void updateBubbleMoney(double money) {
        // -999 hides both money views. Any other amount is kept in money and shown with one
        // decimal followed by the yuan label: 23.46 becomes "23.5", drawn at 14 dp with the label
        // at 11 dp.
        if (bubbleHolder != null) {
            if (money == -999.0) {
                bubbleHolder.mTvBubbleMoney.setVisibility(View.GONE);
                bubbleHolder.llBubbleMoney.setVisibility(View.GONE);
            } else {
                this.money = money;
                bubbleHolder.mTvBubbleMoney.setVisibility(View.VISIBLE);
                TextStyler.of(String.format(Locale.CHINA, "%.01f", money))
                        .color(getColor(R.color.text_aid_primary))
                        .size(ScreenUtil.dp2px(getContext(), 14.0f), false)
                        .text(getString(R.string.yuan))
                        .color(getColor(R.color.text_aid_primary))
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .into(bubbleHolder.mTvBubbleMoney);
                hideBubbleMoneyIfUnknown(money);
            }
        }
    }

    /**
     * Hides the money views only for the unknown amount and only when a bubble exists.
     */
    private void hideBubbleMoneyIfUnknown(double money) {
        if (money == -999.0 && bubbleHolder != null) {
            bubbleHolder.mTvBubbleMoney.setVisibility(View.GONE);
            bubbleHolder.llBubbleMoney.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the wait as minutes and seconds; waitingSeconds 125 becomes "02:05".
     */
    private void updateWaitingBubble() {
        if (bubbleHolder != null) {
            TextStyler.of(getString(R.string.bubble_waiting_1))
                    .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                    .color(getColor(R.color.text_aid_primary))
                    .text(String.format(Locale.CHINA, "%02d:%02d", waitingSeconds / 60, waitingSeconds % 60))
                    .size(ScreenUtil.dp2px(getContext(), 12.0f), false)
                    .color(getColor(R.color.app_red))
                    .into(bubbleHolder.mTvBubbleInfo);
        }
    }

    /**
     * The money row shows only on the way to the destination with a known amount. The text
     * combines distanceKm to one decimal with etaMinutes from the last route.
     */
    private void updateDistanceBubble(boolean toDest) {
        if (bubbleHolder != null) {
            if (toDest && this.money != -999.0) {
                bubbleHolder.mTvBubbleMoney.setVisibility(View.VISIBLE);
                bubbleHolder.llBubbleMoney.setVisibility(View.VISIBLE);
            } else {
                bubbleHolder.mTvBubbleMoney.setVisibility(View.GONE);
                bubbleHolder.llBubbleMoney.setVisibility(View.GONE);
            }
            if (toDest) {
                TextStyler.of(getString(R.string.bubble_diatance_1))
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.text_aid_primary))
                        .text(String.format(Locale.CHINA, "%.01f", distanceKm))
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.app_red))
                        .text(getString(R.string.bubble_diatance_2))
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.text_aid_primary))
                        .text(getString(R.string.bubble_time_1))
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.text_aid_primary))
                        .text("" + etaMinutes)
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.app_red))
                        .text(getString(R.string.bubble_time_2))
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.text_aid_primary))
                        .into(bubbleHolder.mTvBubbleInfo);
            } else {
                // Here the words come from literal strings rather than resources, and the minutes
                // follow a leading space.
                TextStyler.of("距离")
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.text_aid_primary))
                        .text(String.format(Locale.CHINA, "%.01f", distanceKm))
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.app_red))
                        .text("公里")
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.text_aid_primary))
                        .text(" " + etaMinutes)
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.app_red))
                        .text(getString(R.string.bubble_time_2))
                        .size(ScreenUtil.dp2px(getContext(), 11.0f), false)
                        .color(getColor(R.color.text_aid_primary))
                        .into(bubbleHolder.mTvBubbleInfo);
            }
        }
    }

    /**
     * Skips quietly when either end is not known yet, as with carLatLng or dest in
     * showDriverCarAt.
     */
    private void requestDriveRoute(LatLng start, LatLng dest) {
        if (start == null || dest == null) {
            return;
        }
        LatLonPoint startPoint = new LatLonPoint(start.latitude, start.longitude);
        LatLonPoint destPoint = new LatLonPoint(dest.latitude, dest.longitude);
        presenter.planRoute(startPoint, destPoint);
    }

    @Override
    public void showRoute(DriveRouteResult rawResult) {
        // Only the first path is used; an empty path list throws here.
        DrivePath result = rawResult.getPaths().get(0);
        //调用绘制路线
        LatLonPoint startLatlon = rawResult.getStartPos();
        LatLonPoint endLatlon = rawResult.getTargetPos();
        LatLng start = new LatLng(startLatlon.getLatitude(), startLatlon.getLongitude());
        LatLng end = new LatLng(endLatlon.getLatitude(), endLatlon.getLongitude());
        // The new overlay is drawn before the previous one is removed, so a route stays on screen
        // throughout the swap.
        routeOverlay = new RouteOverlay(mMapView.getMap(), result, start, end, null);
        routeOverlay.draw();
        if (previousRouteOverlay != null) {
            previousRouteOverlay.removeFromMap();
        }
        previousRouteOverlay = routeOverlay;
        // The points are rebuilt from the traffic polylines of every step, for the next moveMapTo
        // fit.
        routePoints.clear();
        List<DriveStep> steps = result.getSteps();
        for (DriveStep step : steps) {
            List<TMC> tmcs = step.getTMCs();
            for (TMC tmc : tmcs) {
                routePoints.addAll(tmc.getPolyline());
            }
        }
        if (bubbleType == DriverCarVO.BubbleType.SHOW_ROUTE_DISTANCE_AND_TIME
                || bubbleType == DriverCarVO.BubbleType.SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY) {
//            刷新距离和时间
            float duration = result.getDuration();
            // Metres become kilometres and seconds become whole minutes, rounded down: 3460 m and
            // 719 s show as "3.5" km and 11 minutes.
            this.distanceKm = result.getDistance() / 1000.0;
            this.etaMinutes = ((int) duration) / 60;
        }
        // While waiting, the camera fits markers and route. On the trip and after arrival, only
        // the bubble text is refreshed.
        switch (mapState) {
            case WAITING:
                moveMapTo(135, 50, false);
                break;
            case ONGOING:
            case ARRIVED_DEST:
                updateDistanceBubble(true);
                break;
        }
    }


    @Override
    public void resetOrder() {
        // Removes every car from the map and empties both tables. Location pins are not touched.
        for (Map.Entry<String, SmoothMarker> entry : carMarkers.entrySet()) {
            entry.getValue().getMarker().remove();
        }
        carMarkers.clear();
        carTracks.clear();
    }

    @Override
    public void showAvatar(String avatarUrl) {
        // Acts only when the last added location is the user's own and an avatar URL is given.
        if (currentLocation == null || TextUtils.isEmpty(avatarUrl)
                || currentLocation.getType() != LocationVO.LocationVOType.MY_LOCATION) {
            return;
        }
        setLocationType(currentLocation.getType());
        loadAvatarMarker(currentLocation, avatarUrl);
    }

    @Override
    public void showError() {
        if (currentLocation != null) {
            buildMarkerOptions(
                    currentLocation.getLatLng(),
                    R.drawable.avatar_placeholder_below
            );
        }
    }

    @Override
    public void showRealPoints(List<RealPointLibEntity> realPointList, LocationVO origin, LocationVO dest) {
        addMarker2(origin, false);
        addMarker2(dest, false);
        ArrayList<LatLng> latLngs = new ArrayList<>();
        routePoints.clear();
        if (realPointList != null) {
            for (RealPointLibEntity pointLibEntity : realPointList) {
                latLngs.add(new LatLng(pointLibEntity.getLat(), pointLibEntity.getLng()));
                routePoints.add(new LatLonPoint(pointLibEntity.getLat(), pointLibEntity.getLng()));
            }
            mMapView.getMap().addPolyline(new PolylineOptions().addAll(latLngs).color(Color.parseColor("#3E88F5")).width(17));
        }
    }

    @Override
    public void showCar(CarVO vo) {
        // Accepts driver cars in any state, and other cars only in HOME. A marker already present
        // for the id is removed first, so each id keeps at most one marker.
        if (vo instanceof DriverCarVO || mapState == OrderState.HOME) {
            if (vo == null) {
                Logger.error("dev-->", "MapFragment#addCar(): vo == null");
                return;
            }
            if (carMarkers.containsKey(vo.getCarId())) {
                showMessage3(vo.getCarId());
            }
            int iconRes = getCarIcon(vo.getCarType());
            final SmoothMarker m = new SmoothMarker(mMapView.getMap());
            m.setDescriptor(BitmapDescriptorFactory.fromResource(iconRes));
            m.setPoint(vo.getLatLng());
            // A random heading between 0 and 360 degrees.
            m.getMarker().setRotateAngle(randomBetween(0, 360));
            m.getMarker().setClickable(false);
            try {
                // Failures of the smooth move are printed and ignored, so the marker is still set
                // up and registered.
                m.startSmoothMove();
            } catch (Exception e) {
                e.printStackTrace();
            }
            m.getMarker().setObject(vo);
            // Fades the new car in over 600 ms.
            final AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
            a.setDuration(600);
            a.setAnimationListener(new com.amap.api.maps.model.animation.Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    if (m.getMarker() != null) {
                        m.getMarker().setVisible(true);
                    }
                }
            });
            m.getMarker().setAnimation(a);
            m.getMarker().startAnimation();
            if (vo instanceof DriverCarVO) {
                if (((DriverCarVO) vo).getBubbleType() != DriverCarVO.BubbleType.SHOW_CAR_NO_BUBBLE){
                    m.getMarker().showInfoWindow();
                } else {
                    m.getMarker().hideInfoWindow();
                }
            }
            carMarkers.put(vo.getCarId(), m);
            // The track starts at the first reported point with lastSeen 0 until showCars stamps
            // it.
            carTracks.put(vo.getCarId(), new CarTrack(vo.getLatLng()));
        }
    }

    /**
     * Uses 15 steps unless the app config gives a point rate of at least 5: a rate of 3 keeps 15,
     * a rate of 20 gives 20.
     */
    private int getSmoothSteps() {
        int points = 15;
        AppConfig config = ConfigManager.getInstance().getConfig();
        if (config != null) {
            int pointRate = config.getPointRate();
            if (pointRate >= 5) {
                points = pointRate;
            }
        }
        return points;
    }

    @Override
    public void removeCar(CarVO vo) {
        if (vo == null) {
            Logger.error("dev-->", "MapFragment#moveCar(): vo == null");
            return;
        }
        // An unknown car id is added through showCar rather than moved.
        if (!carMarkers.containsKey(vo.getCarId())) {
            showCar(vo);
            return;
        }
        if (!carMarkers.containsKey(vo.getCarId())) {
            return;
        }
        SmoothMarker m = carMarkers.get(vo.getCarId());
        List<LatLng> points = new ArrayList<>();
        LatLng current = carTracks.get(vo.getCarId()).position;
        LatLng target = vo.getLatLng();
        float distance = AMapUtils.calculateLineDistance(current, target);
        // A move under 5 metres is not animated; only the marker's object is updated, and the
        // bubble is reopened for the waiting-with-money type.
        if (distance < 5) {
            if (vo instanceof DriverCarVO
                    && ((DriverCarVO) vo).getBubbleType() == DriverCarVO.BubbleType.SHOW_WAITING_TIME_AND_MONEY) {
                m.getMarker().showInfoWindow();
            }
            m.getMarker().setObject(vo);
        } else {
            // Builds steps + 1 evenly spaced points, from the current point at i = 0 to the target
            // at i = steps. With 15 steps that is 16 points.
            for (int i = 0; i <= getSmoothSteps(); i++) {
                double lat = current.latitude + (target.latitude - current.latitude) * i / getSmoothSteps();
                double lng = current.longitude + (target.longitude - current.longitude) * i / getSmoothSteps();
                points.add(new LatLng(lat, lng));
            }
            m.setPoints(points);
            m.setTotalDuration(getSmoothSteps());
            try {
                m.startSmoothMove();
            } catch (Exception e) {
                e.printStackTrace();
            }
            m.getMarker().setObject(vo);
            CarTrack newTrack = carTracks.get(vo.getCarId());
            // The track jumps to the target now, so the next move starts from where this animation
            // will end.
            newTrack.position = vo.getLatLng();
            carTracks.put(vo.getCarId(), newTrack);
        }
    }

    @Override
    public void showCars(List<CarVO> vos) {
        // Only passive views show car lists; a null list is ignored.
        if (viewType == VIEW_TYPE_INTERACTIVE || vos == null) {
            return;
        }
        // One timestamp for the whole batch, so any track whose lastSeen differs was missing from
        // this list.
        long timeNow = System.currentTimeMillis();
        for (CarVO vo : vos) {
            if (vo == null) {
                continue;
            }
            removeCar(vo);
            CarTrack track = carTracks.get(vo.getCarId());
            if (track != null) {
                track.lastSeen = timeNow;
            }
        }
        List<String> toBeCleaned = null;
        for (Map.Entry<String, CarTrack> entry : carTracks.entrySet()) {
            if (entry.getValue().lastSeen != timeNow) {
                if (toBeCleaned == null) {
                    toBeCleaned = new ArrayList<>();
                }
                toBeCleaned.add(entry.getKey());
            }
        }
        // Cars missing from the list fade out over 600 ms, sharing one animation, and are removed
        // when it ends.
        if (toBeCleaned != null) {
            final AlphaAnimation a = new AlphaAnimation(1.0f, 0.0f);
            a.setDuration(600);
            for (String carId : toBeCleaned) {
                if (carMarkers.containsKey(carId)) {
                    SmoothMarker m = carMarkers.get(carId);
                    m.getMarker().setAnimation(a);
                    m.getMarker().startAnimation();
                }
            }
            final List<String> staleIds = toBeCleaned;
            a.setAnimationListener(new com.amap.api.maps.model.animation.Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    for (String staleId : staleIds) {
                        showMessage3(staleId);
                    }
                }
            });
        }
        // One-shot check: a car counts as visible when its position equals that of an on-screen
        // marker. With none visible, the camera zooms out to 14.5 over 600 ms.
        if (needZoomOut) {
            needZoomOut = false;
            int expectedInView = 0;
            List<Marker> inView = mMapView.getMap().getMapScreenMarkers();
            for (Marker m : inView) {
                for (SmoothMarker c : carMarkers.values()) {
                    if (c.getPosition().equals(m.getPosition())) {
                        expectedInView++;
                    }
                }
            }
            if (expectedInView == 0) {
                mMapView.getMap().animateCamera(CameraUpdateFactory.zoomTo(14.5f), 600, null);
            }
        }
    }

    private int getCarIcon(CarType carType) {
        // Every car type currently maps to the same drawable.
        switch (carType) {
            default:
                return R.drawable.car;
        }
    }

    @Override
    public void showMessage3(String carId) {
        if (carMarkers.containsKey(carId)) {
            SmoothMarker m = carMarkers.get(carId);
            if (m != null) {
                m.getMarker().remove();
                carMarkers.remove(carId);
                carTracks.remove(carId);
            }
        }
    }

    @Override
    public void registerNetworkReceiver() {
        mTvMapNail.setText(R.string.get_on_the_car_here);
        mTvMapNail.setTextColor(getColor(R.color.text_primary));
    }

    @Override
    public void unregisterNetworkReceiver() {
        mTvMapNail.setText(R.string.city_not_open);
        mTvMapNail.setTextColor(getColor(R.color.app_red));

    }

    /**
     * @param minutes -1 表示附近无可用车辆
     */
    @Override
    public void setZoomLevel(int minutes) {
        // -1 hides the minutes box and reports no nearby car. 0 is shown as 1 minute, and other
        // values as given: 7 shows "7" above the minute label.
        switch (minutes) {
            case -1:
                ll_show_minute.setVisibility(View.GONE);
                mTvMapNail.setText("附近无可用车辆");
                break;
            case 0:
                mTvMapNail.setText(R.string.get_on_the_car_here);
                ll_show_minute.setVisibility(View.VISIBLE);
                tvMinute.setText("1\n分钟");
                break;
            default:
                mTvMapNail.setText(R.string.get_on_the_car_here);
                ll_show_minute.setVisibility(View.VISIBLE);
                tvMinute.setText(minutes + "\n分钟");
                break;
        }

    }

    /**
     * true 显示加载动画，false 显示分钟数
     */
    @Override
    public void setMapInteractive(boolean interactive) {
        // The false branch leaves ll_show_minute as it is, so the minutes text appears only if
        // that box is already visible.
        if (interactive) {
            ll_show_minute.setVisibility(View.VISIBLE);
            aiLoading.setVisibility(View.VISIBLE);
            tvMinute.setVisibility(View.GONE);
            aiLoading.show();
        } else {
            aiLoading.setVisibility(View.GONE);
            tvMinute.setVisibility(View.VISIBLE);
            aiLoading.hide();
        }
    }

    @Override
    public void showOrderCanceled() {
        // Clearing the map removes every marker, overlay and polyline at once, so the tables and
        // marker fields are only emptied here, not removed one by one. The state returns to HOME.
        mMapView.getMap().clear();
        carMarkers.clear();
        carTracks.clear();
        locationMarkers.clear();
        myLocationMarker = null;
        avatarMarker = null;
        mapState = OrderState.HOME;
    }

    /**
     * Bound anew for every inflated driver bubble; the binding fills the three views from that
     * bubble's root.
     */
    static class DriverBubbleHolder {
        @BindView(R.id.tv_bubble_money)
        TextView mTvBubbleMoney;
        @BindView(R.id.ll_bubble_money)
        LinearLayout llBubbleMoney;
        @BindView(R.id.tv_bubble_info)
        TextView mTvBubbleInfo;

        View rootView;

        DriverBubbleHolder(View view) {
            this.rootView = view;
            ButterKnife.bind(this, rootView);
        }
    }

    private static float randomBetween(float min, float max) {
        // An empty or reversed range returns min. For 0 and 360 the result lies in [0, 360).
        return min >= max ? min : (min + RANDOM.nextFloat() * (max - min));
    }

    /**
     * position is where the marker was last sent. lastSeen is the showCars batch time in which the
     * car last appeared.
     */
    private class CarTrack {
        LatLng position;
        long lastSeen;

        CarTrack(LatLng position) {
            this.position = position;
        }
    }

    private void enableMapTouch() {
        mMapView.getMap().setOnMapTouchListener(this::handleTouch);
    }

    /**
     * Down cancels any pending reset and marks the map busy. Up schedules the reset. Other
     * actions, such as cancel, leave touchIdle false until the next up.
     */
    void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelTouchTimer();
                touchIdle = false;
                break;
            case MotionEvent.ACTION_UP:
                scheduleTouchTimer();
                break;
        }
    }

    private void cancelTouchTimer() {
        if (touchResumeTimer != null) {
            touchResumeTimer.cancel();
            touchResumeTimer = null;
        }
    }

    /**
     * Each call starts a new Timer; the reset runs on that timer's own thread 5 s later unless
     * another touch-down cancels it first.
     */
    private void scheduleTouchTimer() {
        cancelTouchTimer();
        touchResumeTimer = new Timer();
        touchResumeTimer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        touchIdle = true;
                    }
                },
                TOUCH_IDLE_DELAY_MS
        );
    }

}
