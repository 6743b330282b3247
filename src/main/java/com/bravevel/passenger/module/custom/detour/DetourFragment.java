/*
 * Shows the detour check for one custom order: a header with the order's route, time and status, a
 * verdict panel, planned against actual distance and time, a map with the planned driving route
 * and the recorded track, a list of common problems that open on tap, and a feedback box.
 * newInstance puts the order into the arguments, and onCreateView reads it back, binds the views
 * and sets up the map. onResume then sends the presenter its requests, and the presenter's results
 * come back through the show and open methods of DetourContract.DetourView. The presenter is
 * subscribed in onStart and unsubscribed in onStop. The MapView receives each lifecycle event this
 * fragment gets.
 */
package com.bravevel.passenger.module.custom.detour;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.data.entity.RealPointLibEntity;
import com.bravevel.passenger.data.entity.SysConfigEntity;
import com.bravevel.passenger.data.entity.UserLocationEntity;
import com.bravevel.passenger.module.custom.submit.CustomSubmitActivity;
import com.bravevel.passenger.module.vo.CustomSelVO;
import com.bravevel.passenger.module.vo.DetourProblemVO;
import com.bravevel.passenger.module.vo.DetoutVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.util.RouteOverlay;
import com.bravevel.passenger.util.EmojiUtils;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.NumberFormatUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View half of the detour screen: the injected DetourPresenter fetches data and calls back into
 * the show and open methods here, while the fragment keeps the map overlays and markers it has
 * drawn.
 */
public class DetourFragment extends BaseFragment implements DetourContract.DetourView {
    /**
     * Argument keys written in newInstance and read back in initData.
     */
    private final static String customSelVoKey = "KEY_CUSTOMSEL_VO";
    private final static String orderUuidKey = "KEY_ORDER_UUID";
    /**
     * Zoom level for centring on the order origin, applied through buildCameraUpdate.
     */
    public static final int defaultZoom = 17;

    /**
     * Set in onCreateView before initData runs, because showCustomOrder resolves its status
     * strings and colours through it.
     */
    private Context context;
    private String orderUuid;
    private CustomSelVO customSelVo;

    private DetourAdapter detourAdapter;
    /**
     * Overlay drawn by the last showDriveRoute call; it is removed before the next one is drawn,
     * so only one planned route is on the map at a time.
     */
    private RouteOverlay currentRoute;
    private RouteOverlay routeOverlay;//规划路线

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;

    /**
     * Scroll container that also holds the map; the map touch listener in initData stops it from
     * taking over drags.
     */
    @BindView(R.id.sv_detour)
    ScrollView svDetour;
    @BindView(R.id.ll_detour_nodvalue)
    View llNoDValue;
    @BindView(R.id.ll_detour_isdvalue)
    View llIsDValue;
    @BindView(R.id.tv_detout_check)
    TextView tvCheck;
    @BindView(R.id.tv_detout_check1)
    TextView tvCheck1;
    @BindView(R.id.tv_detout_check2)
    TextView tvCheck2;
    @BindView(R.id.tv_detour_plan_km)
    TextView tvPlanKm;
    @BindView(R.id.tv_detour_real_km)
    TextView tvRealKm;
    @BindView(R.id.tv_detour_plan_time)
    TextView tvPlanTime;
    @BindView(R.id.tv_detour_real_time)
    TextView tvRealTime;
    @BindView(R.id.tv_detour_check_route)
    TextView tvRouteCheck;
    @BindView(R.id.ll_normal_proble)
    LinearLayout llNormal;

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.default_recyclerView)
    RecyclerView defRecyclerView;
    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.btn_advice)
    TextView btnAdvice;
    //mapview
    @BindView(R.id.map_view)
    MapView mMapView;

    /**
     * Scratch buffer shared by showDriveRoute and showRealPoints to collect points for camera
     * bounds; each method clears it before and after use.
     */
    private List<LatLonPoint> routePoints = new ArrayList<>();
    /**
     * Tracks the marker drawn for each LocationVO, so clearMarkersOfType and removeMarker can find
     * markers by type and take them off the map.
     */
    private Map<LocationVO, Marker> markerMap = new HashMap<>();

    @Inject
    DetourPresenter presenter;
    @Inject
    PreferenceHelper localStore;

    public DetourFragment() {
    }

    /**
     * The order must not be null, since its uuid is read here; the order and the uuid are both
     * stored as arguments.
     */
    public static DetourFragment newInstance(CustomSelVO customSelVO) {
        DetourFragment fragment = new DetourFragment();
        Bundle args = new Bundle();
        args.putSerializable(customSelVoKey, customSelVO);
        args.putString(orderUuidKey, customSelVO.getUuid());
        fragment.setArguments(args);
        return fragment;
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_detour, container, false);
        // Must run before initData, because initData calls showCustomOrder, which reads this
        // field.
        context = getContext();
        ButterKnife.bind(this, rootView);
        initData();
        // Runs after initData because it registers a listener on detourAdapter, which initData
        // creates.
        initInputWatcher();

        //加载地图
        mMapView.onCreate(savedInstanceState);
        UiSettings uiSettings = mMapView.getMap()
                .getUiSettings();
        if (null != uiSettings) {
            uiSettings.setZoomControlsEnabled(false);
        }
        return rootView;
    }

    private void initData() {
        // Arguments are set only by newInstance, so a fragment created any other way has no
        // arguments to read here.
        orderUuid = getArguments().getString(orderUuidKey);
        customSelVo = (CustomSelVO) getArguments().getSerializable(customSelVoKey);
        showCustomOrder(customSelVo);
        detourAdapter = new DetourAdapter(getContext());
        defRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        defRecyclerView.setAdapter(detourAdapter);
        // Starts the button in the same state afterTextChanged would give: enabled only from eight
        // characters.
        btnAdvice.setEnabled(etAdvice.getText().length() >= 8);
        // localStore is read here; it was injected in onAttach, which runs before onCreateView.
        moveCameraToOrigin();
        // While a finger is down on the map, the ScrollView is told not to intercept, so drags pan
        // the map rather than scroll the page; ACTION_UP hands scrolling back.
        mMapView.getMap().setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    svDetour.requestDisallowInterceptTouchEvent(false);
                } else {
                    svDetour.requestDisallowInterceptTouchEvent(true);

                }
            }
        });
        mMapView.getMap().getUiSettings().setLogoBottomMargin(-50);
    }

    /**
     * Rebuilds llNormal with one inflated row per problem. Content is split on ":::", and only the
     * first two pieces are shown: "A:::B" fills the two detail views with A and B, while "A" fills
     * only the first. The loop stops at the first problem with empty content, so that problem and
     * any after it get no row.
     */
    private void showProblems(ArrayList<DetourProblemVO> allProblem) {
        llNormal.removeAllViews();
        for (int i = 0; i < allProblem.size(); i++) {
            DetourProblemVO detourProblemVO = allProblem.get(i);
            String contentString = detourProblemVO.getContent();
            if (TextUtils.isEmpty(contentString)) break;
            String content[] = contentString.split(":::");
            View  convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_detour_problem, null);
            TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_show_detout_more);
            TextView tvContent1 = (TextView) convertView.findViewById(R.id.tv_detout_more1);
            TextView tvContent2 = (TextView) convertView.findViewById(R.id.tv_detout_more2);
            tvTitle.setText(detourProblemVO.getTitle());
            for(int j =0;j<content.length;j++){
                if(j==0) tvContent1.setText(content[0]);
                else if(j==1) tvContent2.setText(content[1]);
            }
            // The lambda captures this row's own two detail views, so each title opens and closes
            // only its own row.
            tvTitle.setOnClickListener(v -> toggleProblemDetail(tvContent1, tvContent2, v));
            llNormal.addView(convertView);
        }
    }
    /**
     * Flips the title's selected state and shows each detail line only when the row is selected
     * and that line has text; a row with one piece of content shows just one line.
     */
    private void toggleProblemDetail(TextView tvDetail1, TextView tvDetail2, View view) {
            view.setSelected(!view.isSelected());
            tvDetail1.setVisibility(view.isSelected() && !TextUtils.isEmpty(tvDetail1.getText()) ? View.VISIBLE : View.GONE);
            tvDetail2.setVisibility(!view.isSelected() || TextUtils.isEmpty(tvDetail2.getText()) ? View.GONE : View.VISIBLE);
            // Posted rather than called directly, so the scroll happens after the layout has
            // measured the detail lines that just became visible.
            svDetour.post(this::scrollToBottom);
    }
    /**
     * FOCUS_DOWN scrolls to the bottom of the ScrollView's content.
     */
    final void  scrollToBottom(){
        svDetour.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * Fills the verdict panel. A value of 1 selects the isDetour texts and shows llIsDValue; any
     * other value selects the noDetour texts and shows llNoDValue.
     */
    private void showSystemConfig(int value) {
        String noDetour, isDetour;
        SysConfigEntity sysConfigEntity = SysConfigManager.getInstance().getConfig();
        noDetour = sysConfigEntity.getNoDetour();
        isDetour = sysConfigEntity.getIsDetour();
        Log.v("", "getSystemConfig  noDetour=" + noDetour + ", isDetour=" + isDetour + ", getIsDValue=" + customSelVo.getIsDValue());
        // If either config string is empty, nothing here changes, and both panels keep the
        // visibility they already have.
        if (!TextUtils.isEmpty(noDetour) && !TextUtils.isEmpty(isDetour)) {
            boolean noV = value != 1;
            String str1[] = noDetour.split(":::");
            String str2[] = isDetour.split(":::");
            tvCheck.setText(noV ? "行程轨迹正常，没有绕路" : "行程起点或终点不一致");
            // Each config string must contain ":::" at least once, because index 1 is read; a
            // string with no separator throws here.
            tvCheck1.setText(noV ? str1[0] : str2[0]);
            tvCheck2.setText(noV ? str1[1] : str2[1]);
            tvRouteCheck.setText(noV ? "实际行驶路线与预估路线基本一致" : "实际行驶路线与预估路线偏差较大");
            if (value == 1) {
                llNoDValue.setVisibility(View.GONE);
                llIsDValue.setVisibility(View.VISIBLE);
            } else {
                llNoDValue.setVisibility(View.VISIBLE);
                llIsDValue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @Desc:输入框监听
     */
    private void initInputWatcher() {
        // Rejects emoji as they are typed, and keeps the submit button state and the character
        // counter in step with the text.
        etAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The inserted text is s from start up to start + count. Typing one letter at
                // index 5 gives count 1 and the slice from 5 to 6.
                int end = start + count;
                String subStr = s.toString().substring(start, end);
                Log.v("", "onTextChanged person_Name subStr=" + subStr + ", Emoji=" + EmojiUtils.containsEmoji(subStr));
                // 匹配emoji规则，不符合的话提示输入格式错误
                if (EmojiUtils.containsEmoji(subStr)) {
                    // The inserted range is cut out of the current text and the cursor is put back
                    // where the insertion began. If "abcd" gets a two-char emoji at start 3, then
                    // end is 5, the text is rebuilt from the "abc" prefix and the "d" suffix to
                    // give "abcd", and the cursor goes to 3.
                    toast("输入格式不正确");
                    String oldStr = etAdvice.getText()
                            .toString();
                    String newStr = oldStr.substring(0,
                            start) + oldStr.substring(end,
                            oldStr.length());
                    etAdvice.setText(newStr);
                    Selection.setSelection(etAdvice
                                    .getEditableText(),
                            start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables submit from eight characters up, the same threshold that onClick checks,
                // and shows the current length over 400.
                if (s.length() >= 8) {
                    btnAdvice.setEnabled(true);
                } else {
                    btnAdvice.setEnabled(false);
                }
                tvCount.setText(s.length() + "/400");
            }
        });

        // Taps on list items only write a log entry.
        detourAdapter.setOnItemClickListener(DetourFragment::logProblemClick);
    }

    static void logProblemClick(int position, View view, DetourProblemVO problem){
        Log.v("", "CustomFragment mDefAdapter getLinkUrl=" + problem.getTitle());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach, which comes before onCreateView, so presenter and
        // localStore are ready when initData uses them.
        DaggerDetourComponent.builder()
                .appComponent(Application.getAppComponent())
                .detourModule(new DetourModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Releases the map first, then the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        presenter.destroy();
    }

    /**
     * Subscribe and unSubscribe are paired on onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map needs each lifecycle event forwarded: onCreate in onCreateView, onResume here,
        // then onPause, onSaveInstanceState and onDestroy.
        mMapView.onResume();
        // These requests are sent again on every resume, so the panels and the map are redrawn
        // with fresh results each time the screen comes back.
        presenter.getDetourInfo(orderUuid);
        presenter.getAllProblems();

        LatLng detourOriginLatlng = new LatLng(customSelVo.getOriginLat(), customSelVo.getOriginLng());
        LatLng detourDestLatlng = new LatLng(customSelVo.getDestLat(), customSelVo.getDestLng());
        Log.v("", "mapRouteDetour onresume originAddress=" + customSelVo.getOriginAddress() + ", dest=" + customSelVo.getDestAddress() +
                ", originTitle=" + customSelVo.getOriginTitle() + ", dest=" + customSelVo.getDestTitle());

        // Origin and destination are built from the order's coordinates and titles and tagged
        // ORIGIN or DEST; addBubbleMarker uses those tags to pick the icons and to replace an
        // earlier marker of the same kind.
        LocationVO detourOriginLocation = new LocationVO(detourOriginLatlng, customSelVo.getOriginTitle(), LocationVO.LocationVOType.ORIGIN);
        LocationVO detourDestLocation = new LocationVO(detourDestLatlng, customSelVo.getDestTitle(), LocationVO.LocationVOType.DEST);

        presenter.getRealPoints(customSelVo.getUuid(), detourOriginLocation ,detourDestLocation);
        presenter.planRoute(detourOriginLocation, detourDestLocation);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unSubscribe();
    }

    /**
     * The same list feeds both the adapter and the inline rows built by showProblems.
     */
    @Override
    public void showAllProblems(ArrayList<DetourProblemVO> allProblem) {
        Log.v("", "getAllProblem setAllProblem=" + allProblem.size());
        detourAdapter.setAll(allProblem);
        showProblems(allProblem);
    }

    /**
     * Opens the submit screen with mode 1, or with mode 0 in openSubmitNormal below.
     */
    @Override
    public void openSubmitAfterDetour() {
        CustomSubmitActivity.start(getContext(), 1);
    }

    @Override
    public void openSubmitNormal() {
        CustomSubmitActivity.start(getContext(), 0);
    }

    @OnClick({R.id.btn_advice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_advice:
                // An empty box gets the generic feedback prompt, and under eight characters gets
                // the length message; only text of eight or more characters goes to the presenter
                // with the order uuid.
                if (TextUtils.isEmpty(etAdvice.getText())) {
                    toast(R.string.provide_feedback);
                } else {
                    if (etAdvice.getText().toString().length() < 8) {
                        toast("请输入8个字以上的问题描述");
                    } else
                        presenter.submitAdvice(orderUuid, etAdvice.getText().toString());
                }
                break;
        }
    }

    /**
     * Fills the header from the order. A null order, or a main or sub status of 0, returns at once
     * and leaves the header as it was.
     */
    public void showCustomOrder(CustomSelVO customSelVo) {
        int colorId = R.color.text_primary;
        Log.v("", "setFirst_Order item=" + (customSelVo == null ? "none" : customSelVo.getDestTitle()));
        if (customSelVo == null || customSelVo.getMainStatus() == 0 || customSelVo.getSubStatus() == 0) {
            return;
        }
        tvStart.setText(customSelVo.getOriginTitle());
        tvEnd.setText(customSelVo.getDestTitle());
        tvTime.setText(DateUtils.formatDateTime(customSelVo.getDeparTime()));
        tvType.setText(customSelVo.getLabel());
        // Default status text, kept whenever no branch below matches, for example main status 20
        // with a sub status outside 20100 to 20500.
        String statusString = context.getString(R.string.order_wait_reply);
        //10待确认 20已接单 30待支付 40已完成 90已取消
        switch (customSelVo.getMainStatus()) {
            // Main status picks the group, and sub status refines it. Main 20 with sub 20300 shows
            // the arrived text, and main 40 with sub 40200 shows completed in the minor text
            // colour.
            case 10:
                statusString = context.getString(R.string.order_wait_reply);
                break;
            case 20:
                switch (customSelVo.getSubStatus()) {
                    case 20100:
                    case 20200:
                        statusString = context.getString(R.string.order_wait_car);
                        break;
                    case 20300:
                        statusString = context.getString(R.string.arrived_title);
                        break;
                    case 20400:
                    case 20500:
                        statusString = context.getString(R.string.order_ongoing);
                        break;
                }
                break;
            case 30:
                // 待支付
                statusString = context.getString(R.string.order_to_pay);
                break;
            case 40:
                switch (customSelVo.getSubStatus()) {
                    case 40100:
                        statusString = context.getString(R.string.evaluating_title);
                        break;
                    case 40200:
                        statusString = context.getString(R.string.order_completed);
                        colorId = R.color.text_aid_minor;
                        break;
                }
                break;
            case 90:
                // For a cancelled order (main 90), pay status 200 shows to-pay in the primary
                // colour. Otherwise sub 90301 shows closed and any other value shows cancelled,
                // both in the minor colour.
                if (customSelVo.getPayStatus() == 200) {
                    statusString = context.getString(R.string.order_to_pay);
                } else {
                    if(customSelVo.getSubStatus() == 90301){
                        statusString = context.getString(R.string.closed);
                    } else {
                        statusString = context.getString(R.string.order_canceled);
                    }
                    colorId = R.color.text_aid_minor;
                }
                break;
        }
        tvStatus.setText(statusString);
        tvStatus.setTextColor(context.getResources().getColor(colorId));
    }


    @Override
    public void showDetourInfo(DetoutVO detoutVO) {
        Log.v("", "setDetout_Info getIsDValue=" + detoutVO.getIsDValue());
        showSystemConfig(detoutVO.getIsDValue());
        // Distances of zero or less, and a null actual distance, show as 0; positive values are
        // formatted to two decimals.
        String planKm = "预估：" + (detoutVO.getPlanTrip() > 0 ? NumberFormatUtils.formatTwoDecimals(detoutVO.getPlanTrip()) : 0) + "公里";
        String realKm = "实际：" + ((null != detoutVO.getTripDistance() && detoutVO.getTripDistance() > 0) ? NumberFormatUtils.formatTwoDecimals(detoutVO.getTripDistance()) : 0) + "公里";
        tvPlanKm.setText(planKm);
        tvRealKm.setText(realKm);

        // Times are divided by 60 * 1000, so 900000 shows as 15 minutes; a value of zero or less
        // shows as 0.
        String planTime = "预估：" + (detoutVO.getPlanTime() > 0 ? detoutVO.getPlanTime() / (60 * 1000) : 0) + "分钟";
        String realTime = "实际：" + ((detoutVO.getTripDuration() > 0 ? detoutVO.getTripDuration() / (60 * 1000) : 0) + "分钟");

        tvPlanTime.setText(planTime);
        tvRealTime.setText(realTime);
    }


    //----------------------mapview 代码---------------------------------
    private void moveCameraToOrigin() {
        //先从本地获取位置
        UserLocationEntity localLocation = null;
        if (!TextUtils.isEmpty(localStore.getString("LAST_LOCTION_INFO"))) {
            localLocation = JSON.parseObject(localStore.getString("LAST_LOCTION_INFO"), UserLocationEntity.class);
            if (localLocation != null && localLocation.getLat() != 0 && localLocation.getLng() != 0) {
                localLocation.getLat();
                localLocation.getLng();
            }
        }

        // Centres the map on the order origin at defaultZoom. If either coordinate is exactly 0,
        // both fall back to the default_lat and default_lng string resources, parsed as doubles.
        double originLat = customSelVo.getOriginLat();
        double originLng = customSelVo.getOriginLng();

        if (originLat == 0 || originLng == 0) {
            originLat = Double.valueOf(getString(R.string.default_lat));
            originLng = Double.valueOf(getString(R.string.default_lng));
        }
        moveCamera(new LatLng(originLat, originLng));
    }

    /**
     * Animates rather than jumps to the built position.
     */
    private void moveCamera(LatLng latLng) {
        CameraUpdate cameraUpdate = buildCameraUpdate(defaultZoom, latLng);
        mMapView.getMap().animateCamera(cameraUpdate);
    }

    /**
     * 构建CameraUpdate
     *
     * @param zoom   地图视角等级
     * @param center 中心点
     * @return CameraUpdate
     */
    private CameraUpdate buildCameraUpdate(int zoom, LatLng center) {
        // Bearing and tilt are both 0, so the map is shown north-up and flat.
        return
                CameraUpdateFactory.newCameraPosition(
                        new CameraPosition(center, zoom, 0, 0));
    }

    /**
     * 显示路线
     */
    @Override
    public void showDriveRoute(DriveRouteResult driveRouteResult) {
        // Only the first path of the result is used, so the result must have at least one path.
        // The previous overlay is removed before anything else.
        DrivePath path = driveRouteResult.getPaths().get(0);
        if (currentRoute != null) {
            currentRoute.removeFromMap();
        }
        routePoints.clear();
        // With no steps there is no road route, so no new route is drawn and the camera does not
        // move.
        if (path.getSteps().size() > 0) {// 说明路径规划有道路
            LatLonPoint startPos = driveRouteResult.getStartPos();
            LatLonPoint targetPos = driveRouteResult.getTargetPos();
            LatLng originAMap = new LatLng(startPos.getLatitude(), startPos.getLongitude());

            LatLng destLatlng = new LatLng(targetPos.getLatitude(), targetPos.getLongitude());
            Log.v("'", "mapRouteDetour ------------ routeShow + originLatlng=" + originAMap);
            routeOverlay = new RouteOverlay(
                    mMapView.getMap(), path, originAMap, destLatlng, null);
            routeOverlay.setLineWidth(15f);
            routeOverlay.draw();
            currentRoute = routeOverlay;
            //绘制路线后，设置地图的显示区域
            for (DriveStep driveStep : path.getSteps()) {
                // Bounds are built from the TMC polylines of every step, which follow the drawn
                // route more closely than its start and end alone.
                for (TMC tmc : driveStep.getTMCs()) {
                    List<LatLonPoint> latPoints = tmc.getPolyline();
                    routePoints.addAll(latPoints);
                }
            }
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (LatLonPoint lat : routePoints){
                LatLng latlng = new LatLng(lat.getLatitude(),lat.getLongitude());
                b.include(latlng);
            }
            int padding = ScreenUtil.dp2px(getContext(), 80);
            int paddingTop = ScreenUtil.dp2px(getContext(), 5);
            LatLngBounds bounds = b.build();

            int padding_left = ScreenUtil.dp2px(getContext(), 1);
            // The arguments are left, right, top and bottom padding: 80 px on each side, (80 + 1)
            // dp on top and (5 + 1) dp below. At density 2 that is 162 px on top and 12 px below,
            // and the camera moves over 800 ms.
            mMapView.getMap().animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80, padding+padding_left, paddingTop + padding_left), 800, null);
            // Emptied again so the buffer starts clean for showRealPoints, which shares it.
            routePoints.clear();
        }
    }

    /**
     * Draws the recorded track as a green line of width 20 and fits the camera to it with the same
     * padding as showDriveRoute. A null list draws nothing and leaves the camera where it is; the
     * origin and destination arguments are not used.
     */
    @Override
    public void showRealPoints(List<RealPointLibEntity> pointEntities,LocationVO originLocation,LocationVO destLocation) {
        Log.v("'", " showRealPoints detour size=" + (pointEntities == null? "points = null" :pointEntities.size()));
        List<LatLng> points = new ArrayList<LatLng>();
        routePoints.clear();
        // Each point is added twice: as a LatLng for the polyline and as a LatLonPoint for the
        // bounds loop.
        if (pointEntities != null) {
            for (RealPointLibEntity pointEntity: pointEntities){
                points.add(new LatLng(pointEntity.getLat(), pointEntity.getLng()));
                routePoints.add(new LatLonPoint(pointEntity.getLat(), pointEntity.getLng()));
            }
            Log.v("'", " showRealPoints detour addPolyline");
            mMapView.getMap().addPolyline(new PolylineOptions().
                    addAll(points).color(Color.parseColor("#74C051")).width(20));
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (LatLonPoint lat : routePoints){
                LatLng latlng = new LatLng(lat.getLatitude(),lat.getLongitude());
                b.include(latlng);
            }
            int padding = ScreenUtil.dp2px(getContext(), 80);
            int paddingTop = ScreenUtil.dp2px(getContext(), 5);
            LatLngBounds bounds = b.build();

            int padding_left = ScreenUtil.dp2px(getContext(), 1);
            mMapView.getMap().animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80, padding+padding_left, paddingTop + padding_left), 800, null);
                routePoints.clear();

        }

    }

    /**
     * Puts bubble markers with address text on both ends, then asks for a driving route between
     * them.
     */
    @Override
    public void showPlanningRoute(LocationVO originLocation, LocationVO destLocation) {
        addBubbleMarker(originLocation, true);
        addBubbleMarker(destLocation,true);
        Log.v("", "mapRouteDetour showPlanningRoute");
        searchAndShowRoute(originLocation.getLatLng(), destLocation.getLatLng());
    }

    /**
     * 查询和显示路线
     *
     * @param from 起点
     * @param to   终点
     */
    private void searchAndShowRoute(LatLng from, LatLng to) {
        Log.v("'", "mapRouteDetour routeSearchAndShow");
        // With a missing end the search is skipped and only a log line is written.
        if (from == null || to == null) {
            Log.v("'", "mapRouteDetour routeSearchAndShow start=" + from + ", end=" + to);
            return;
        }
        LatLonPoint start = new LatLonPoint(from.latitude, from.longitude);
        LatLonPoint end = new LatLonPoint(to.latitude, to.longitude);
        // The presenter runs the route search; its result is drawn through showDriveRoute.
        presenter.searchRoute(start, end);
    }

    /**
     * Adds at most one marker per call. ORIGIN and DEST first clear any marker of their own type,
     * so only one of each stays on the map; any other type adds nothing.
     */
    private Marker addBubbleMarker(LocationVO location, boolean hasAddress) {
        if (location != null) {
            Log.v("", "mapRouteDetour addBubbleMarker type=" + location.getType());
            MarkerOptions markerOptions = null;
            if (location.getType() == LocationVO.LocationVOType.ORIGIN) {
                clearMarkersOfType(LocationVO.LocationVOType.ORIGIN);
                // hasAddress chooses a bubble with the address text over a plain pin icon.
                if (hasAddress) {
                    markerOptions = buildBubbleOptions(location.getLatLng(), location.getAddress(), R.drawable.ditu_icon_qidian, R.drawable.map_kaishi);
                } else {
                    markerOptions = buildIconMarkerOptions(location.getLatLng(), R.drawable.map_kaishi);
                }
            } else if (location.getType() == LocationVO.LocationVOType.DEST) {
                clearMarkersOfType(LocationVO.LocationVOType.DEST);
                if (hasAddress) {
                    markerOptions = buildBubbleOptions(location.getLatLng(), location.getAddress(), R.drawable.ditu_icon_zongdian, R.drawable.map_zhongdian);
                } else {
                    markerOptions = buildIconMarkerOptions(location.getLatLng(), R.drawable.map_zhongdian);
                }
            }
            if (markerOptions != null) {
                // The marker gets a raised z-index and cannot be clicked. It carries its
                // LocationVO as its object and is recorded in markerMap so it can be removed
                // later.
                markerOptions.zIndex(200.0F);
                Marker marker = mMapView.getMap().addMarker(markerOptions);
                marker.setClickable(false);
                marker.setObject(location);
                markerMap.put(location, marker);
            }
        }
        return null;
    }

    /**
     * Renders an inflated bubble layout into a bitmap marker icon, made up of the address icon,
     * the address text and the pin image.
     */
    private MarkerOptions buildBubbleOptions(LatLng latLng, String addrss, int addressResource, int locationIconResource) {
        Log.v("'", "getBubbleView address=" + addrss);
        // Inflated with mMapView as the layout parent so its layout params resolve, but it is not
        // attached; fromView only snapshots it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bubble_map_custom, mMapView, false);
        ImageView iconView = (ImageView) view.findViewById(R.id.iv_bubble_icon);
        iconView.setImageResource(addressResource);
        TextView infoView = (TextView) view.findViewById(R.id.tv_bubble_info);
        infoView.setText(addrss);
        ImageView imgLocation = (ImageView) view.findViewById(R.id.img_location);
        imgLocation.setImageResource(locationIconResource);
        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view))
                .position(latLng).draggable(false);
        // An anchor of 0.5, 0.95 places the point near the bottom centre of the image, so the pin
        // tip rather than the image centre sits on the coordinate.
        markerOptions.anchor(0.5f, 0.95f);
        return markerOptions;
    }

    /**
     * Removes every tracked marker whose location has the given type.
     */
    public void clearMarkersOfType(LocationVO.LocationVOType type) {
        List<LocationVO> removed = null;
        // Matches are collected first and removed afterwards, because removeMarker changes
        // markerMap, and changing a HashMap while iterating its key set would throw
        // ConcurrentModificationException.
        for (LocationVO location : markerMap.keySet()) {
            if (location.getType() == type) {
                if (removed == null) removed = new ArrayList<>();
                removed.add(location);
            }
        }
        if (removed != null) {
            for (LocationVO location : removed) {
                removeMarker(location);
            }
        }
    }

    /**
     * MY_LOCATION markers are only dropped from markerMap and stay on the map. Every other marker
     * is removed from the map, destroyed and then dropped. In both cases an open info window is
     * disabled first.
     */
    private void removeMarker(LocationVO currentLocation) {
        if (currentLocation != null) {
            if (currentLocation.getType() == LocationVO.LocationVOType.MY_LOCATION) {
                Marker marker = markerMap.get(currentLocation);
                if (marker != null) {
                    if (marker.isInfoWindowShown()) {
                        marker.setInfoWindowEnable(false);
                    }
                    markerMap.remove(currentLocation);
                }
            } else {
                Marker marker = markerMap.get(currentLocation);
                if (marker != null) {
                    if (marker.isInfoWindowShown()) {
                        marker.setInfoWindowEnable(false);
                    }
                    marker.remove();
                    marker.destroy();
                    markerMap.remove(currentLocation);
                }
            }
        }
    }

    /**
     * Plain pin icon from a drawable resource, with the same bottom-centre anchor as the bubble
     * markers, so both kinds mark the same point.
     */
    private MarkerOptions buildIconMarkerOptions(LatLng latLng, int addressResource) {
        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(addressResource))
                .position(latLng).draggable(false);
        markerOptions.anchor(0.5f, 0.95f);
        return markerOptions;
    }
}
