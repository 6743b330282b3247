/*
 * Shows a searchable, letter-indexed list of cities, sends the chosen city on to
 * SelectAddressActivity for the address type given in the arguments, then closes the screen.
 * onAttach injects a presenter bound to this fragment and a location repository. onCreateView
 * binds the views, and setupView starts loading: the ORIGIN type goes through presenter.loadCities
 * and the other types through the default list. Results come back through showCityList or
 * updateCityList, which rebuild cityList and the adapter. Typing in the search box filters
 * cityList, and the side bar scrolls to a letter section.
 */
package com.bravevel.passenger.module.selectcity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.constant.AddressType;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.module.selectaddress.SelectAddressActivity;
import com.bravevel.passenger.util.ortlistview.CityAdapter;
import com.bravevel.passenger.util.ortlistview.CityComparator;
import com.bravevel.passenger.util.ortlistview.PinyinConverter;
import com.bravevel.passenger.util.ortlistview.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SelectCityFragment  extends NetworkAwareFragment implements SelectCityContract.View, CityAdapter.OnCityClickListener {

    @Inject
    SelectCityPresenter presenter;
    @Inject
    AmapLocationRepository locationHelper;


    @BindView(R.id.tv_input_origin)
    TextView tv_input_origin;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.list_view)  ListView list_view;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.tv_empty) TextView tv_empty;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.ll_city_head)
    LinearLayout llCityHead;
    /**
     * Only the address type goes into the arguments; onCreateView reads it back under the same
     * key.
     */
    public static SelectCityFragment newInstance(AddressType addressType){
        Bundle bundle = new Bundle();
        bundle.putSerializable("ADDRESS_TYPE", addressType);
        SelectCityFragment fragment = new SelectCityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    AddressType addressType;
    String  defaultCity;
    CityAdapter cityAdapter;
    /**
     * Master list behind the adapter; it is replaced, not updated, each time a load result
     * arrives.
     */
    List<CityEntity> cityList = new ArrayList<CityEntity>();
    private PinyinConverter pinyinConverter;

    private CityComparator pinyinComparator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_city,container,false);
        ButterKnife.bind(this,rootView);

        // This must run before setupView, whose switch on addressType would throw on a null value.
        addressType = (AddressType) getArguments().getSerializable("ADDRESS_TYPE");
        setupView();
        return rootView;
    }

    private void setupView(){
        pinyinConverter = PinyinConverter.getInstance();
        // The header row shows the last known city, or a placeholder when no location is available
        // yet; tapping it goes through onCityHeaderClick.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.city_header,list_view,false);
        TextView textView  = (TextView) view.findViewById(R.id.tv_city);
        textView.setText("当前城市: "+(locationHelper.getLastLocation() == null ? "暂未获取":locationHelper.getLastLocation().getCity()));
        textView.setOnClickListener((v) -> {
            onCityHeaderClick(v);
        });
        list_view.addHeaderView(view);
        pinyinComparator = new CityComparator();
        sidrbar.setOnTouchingLetterChangedListener((s) -> {
            scrollToLetter(s);
        });
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterCities(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only ORIGIN fetches cities through the repository and sets an empty-list message. The
        // other types load the fixed default list, and a type outside these four loads nothing.
        switch (addressType) {
            case ORIGIN:
                tv_input_origin.setText(getResources().getString(R.string.input_origin));
                tv_empty.setText("当前城市暂未开通");
                presenter.loadCities();
                break;
            case DESTINATION:
                tv_input_origin.setText(getResources().getString(R.string.input_destination));
                presenter.loadDefaultCities();
                break;
            case HOME:
                tv_input_origin.setText(getResources().getString(R.string.hint_home_address));
                presenter.loadDefaultCities();
                break;
            case COMPANY:
                tv_input_origin.setText(getResources().getString(R.string.hint_company_address));
                presenter.loadDefaultCities();
                break;
        }
    }

    /**
     * Starts address selection in the last located city, passing its adcode, and closes this
     * screen; every address type makes the same call.
     */
    private void onCityHeaderClick(View view) {
        // no location known yet, nothing to select
        if (locationHelper.getLastLocation() == null) {
            return;
        }
        switch (addressType) {
            case ORIGIN:
            case DESTINATION:
                SelectAddressActivity.start(getContext(), addressType, locationHelper.getLastLocation().getCity(),locationHelper.getLastLocation().getAdCode());
                break;
            case HOME:
                SelectAddressActivity.start(getContext(), addressType, locationHelper.getLastLocation().getCity(),locationHelper.getLastLocation().getAdCode());
                break;
            case COMPANY:
            default:
                SelectAddressActivity.start(getContext(), addressType, locationHelper.getLastLocation().getCity(),locationHelper.getLastLocation().getAdCode());
                break;
        }
        getActivity().finish();

    }
    //滚动到指定位置
    private void scrollToLetter(String letter){
        if(TextUtils.isEmpty(letter)){

            return;
        }
        if (cityAdapter != null) {
            // The adapter maps the first character of the letter to a list position, and -1 is
            // treated as no such section, leaving the scroll unchanged.
            int position = cityAdapter.getPositionForSection(letter.charAt(0));
            if(position != -1){
                list_view.setSelection(position);
            }
        }
    }

    private void filterCities(String str){
        List<CityEntity> filterDateList = new ArrayList<CityEntity>();
        // An empty query shows all cities. In that case the filtered list is cityList itself, so
        // the sort below reorders cityList in place.
        if(TextUtils.isEmpty(str)){
            filterDateList = cityList;
        }else{
            filterDateList.clear();
            for(int i =0 ;i < cityList.size(); i++){
                String name = cityList.get(i).getCityName();
                // A city matches when its name contains the query or its pinyin starts with it.
                // Both tests are case-sensitive, so with a pinyin of "hangzhou" the query "hang"
                // matches but "Hang" does not.
                if(name.indexOf(str.toString()) != -1 || pinyinConverter.toPinyin(name).startsWith(str)){
                    filterDateList.add(cityList.get(i));
                }
            }
        }
        sortCities(filterDateList);
        // Before the first result arrives there is no adapter, so only the visibility changes
        // below take effect.
        if (cityAdapter != null) {
            cityAdapter.updateCities(filterDateList);
        }

        // The side bar stays hidden whether or not anything matches. An empty result swaps the
        // title for the empty message and makes the background transparent.
        tv_empty.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        sidrbar.setVisibility(View.GONE);
        ll_bg.setBackgroundColor(getResources().getColor(R.color.white));
        if(filterDateList.size() <= 0){
            tv_empty.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            sidrbar.setVisibility(View.GONE);
            ll_bg.setBackgroundColor(getResources().getColor(R.color.app_transparent));
        }
    }


    @OnClick({R.id.tv_input_origin,R.id.tv_cancel})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.tv_input_origin:
                // Goes straight to address entry with defaultCity and no adcode.
                SelectAddressActivity.start(getContext(), addressType, defaultCity, null);
                getActivity().finish();
                break;
            case R.id.tv_cancel:
                getActivity().finish();
                break;
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here because onAttach precedes onCreateView, and setupView already
        // uses presenter and locationHelper. The presenter receives this fragment as its view
        // through PresenterModule.
        DaggerSelectCityComponent.builder().appComponent(Application.getAppComponent()).
                presenterModule(new PresenterModule(this)).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start and stop are paired with the fragment being visible; stop runs the base
        // presenter's teardown.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showCityList(List<CityEntity> list) {
        // A null or empty result shows the empty message instead of replacing the list, so the
        // previous adapter stays in place.
        if(list!= null && list.size()>0){
            tv_empty.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            sidrbar.setVisibility(View.GONE);
            cityList.clear();
            cityList = buildSortedCities(list);
            sortCities(cityList);
            // The extra entry is appended after sorting, so it always ends the list shown here,
            // whatever its sort letter; filtering may later sort it along with the rest.
            CityEntity addCity = new CityEntity();
            addCity.setCityName(getResources().getString(R.string.other_city_open));
            addCity.setSortLetters("z");
            cityList.add(addCity);
            cityAdapter = new CityAdapter(getContext(), cityList);
            cityAdapter.setOnCityClickListener(this);
            list_view.setAdapter(cityAdapter);
            cityAdapter.notifyDataSetChanged();
            ll_bg.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            tv_empty.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            sidrbar.setVisibility(View.GONE);
            ll_bg.setBackgroundColor(getResources().getColor(R.color.app_transparent));
        }

    }

    private void sortCities(List<CityEntity> cities) {
        // ORIGIN lists keep the order the repository returned; other types are ordered by
        // CityComparator.
        if (addressType == AddressType.ORIGIN) {
            return;
        }
        Collections.sort(cities, pinyinComparator);
    }

    @Override
    public void updateCityList(List<CityEntity> list) {
        // Unlike showCityList, this always replaces the adapter, even for an empty list, and adds
        // no extra entry and no visibility changes.
        cityList.clear();
        cityList = buildSortedCities(list);
        sortCities(cityList);
        cityAdapter = new CityAdapter(getContext(), cityList);
        cityAdapter.setOnCityClickListener(this);
        list_view.setAdapter(cityAdapter);
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Copies each city's adcode and name into new entities and sets their sort letter; the actual
     * ordering is done separately by sortCities.
     */
    private List<CityEntity> buildSortedCities(List<CityEntity> list){
        List<CityEntity> cs = new ArrayList<CityEntity>();
        for(int i =0 ;i <list.size();i++){
            CityEntity cityEntity = new CityEntity();
            cityEntity.setAdcode(list.get(i).getAdcode());
            cityEntity.setCityName(list.get(i).getCityName());
            String pinyin = pinyinConverter.toPinyin((list.get(i).getCityName()));
            // The sort letter is the upper-cased first pinyin character: a pinyin of "hangzhou"
            // gives "H", while a first character outside A to Z gives "#".
            String sortString = pinyin.substring(0,1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                cityEntity.setSortLetters(sortString.toUpperCase());
            }else{
                cityEntity.setSortLetters("#");
            }
            cs.add(cityEntity);
        }
        return cs;
    }

    /**
     * Cities from the default list carry no adcode, since loadDefaultCities sets only the name, so
     * a null adcode reaches SelectAddressActivity for them. Every address type makes the same
     * call, and then the screen closes.
     */
    @Override
    public void onCityClick(CityEntity cityEntity) {
        switch (addressType){
            case ORIGIN:
            case DESTINATION:
                SelectAddressActivity.start(getContext(), addressType, cityEntity.getCityName(),cityEntity.getAdcode());
                break;
            case HOME:
                SelectAddressActivity.start(getContext(), addressType, cityEntity.getCityName(),cityEntity.getAdcode());
                break;
            case COMPANY:
            default:
                SelectAddressActivity.start(getContext(), addressType, cityEntity.getCityName(),cityEntity.getAdcode());
                break;
        }
        getActivity().finish();
    }
}
