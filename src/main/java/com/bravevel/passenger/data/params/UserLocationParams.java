/*
 * Builds the location parameters under the keys "adcode", "lng" and "lat", trying three sources in
 * order. It first uses the live location in AmapLocationRepository.lastLocation, then the JSON
 * saved in preferences under "LAST_LOCTION_INFO", and finally fixed built-in values. Each call
 * returns a fresh map.
 */
package com.bravevel.passenger.data.params;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bravevel.passenger.data.entity.UserLocationEntity;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.utils.PreferenceHelper;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserLocationParams {

    PreferenceHelper mSP;

    @Inject
    public UserLocationParams(PreferenceHelper sp) {
        mSP = sp;
    }

    public HashMap<String, Object> getLocParamsBuilder() {
        HashMap<String, Object> builder = new HashMap<>();
        // The live location counts only when it exists and carries a non-empty area code; a fix
        // without an area code drops through to the saved copy.
        if (AmapLocationRepository.lastLocation != null && !TextUtils.isEmpty(AmapLocationRepository.lastLocation.getAdCode())) {
            builder.put("adcode", AmapLocationRepository.lastLocation.getAdCode());
            builder.put("lng", AmapLocationRepository.lastLocation.getLongitude());
            builder.put("lat", AmapLocationRepository.lastLocation.getLatitude());
        } else {
            //无当前定位时取上次保存的定位
            String locationData = mSP.getString("LAST_LOCTION_INFO");
            UserLocationEntity locationInfo;
            if (locationData != null && (locationInfo = JSON.parseObject(locationData, UserLocationEntity.class)) != null && !TextUtils.isEmpty(locationInfo.getAdCode())) {
                builder.put("adcode", locationInfo.getAdCode());
                builder.put("lng", locationInfo.getLng());
                builder.put("lat", locationInfo.getLat());
            } else {
                //上次定位数据无效，使用默认位置
                builder.put("adcode", "350206");
                builder.put("lng", "118.110221");
                builder.put("lat", "24.490474");
            }
        }
        return builder;
    }
}
