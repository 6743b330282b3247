/*
 * Defines the two sides of the city screen: the view shows or replaces a list of CityEntity, and
 * the presenter loads either the remote list or the default list.
 */
package com.bravevel.passenger.module.selectcity;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.data.entity.CityEntity;

import java.util.List;

public interface SelectCityContract {
    interface View extends LoadingView<Presenter> {

        void showCityList(List<CityEntity> list);

        void updateCityList(List<CityEntity> list);
    }



    interface Presenter extends Lifecycle {

        void loadCities();

        void loadDefaultCities();
    }
}
