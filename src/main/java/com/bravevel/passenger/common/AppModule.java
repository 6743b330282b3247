/*
 * Dagger module that holds the application Context and provides it, along with a PreferenceHelper
 * built from it. It also provides four Retrofit API services, each created by
 * RetrofitUtil.getService with its own base URL and that helper.
 */
package com.bravevel.passenger.common;

import android.content.Context;

import com.bravevel.network.RetrofitUtil;
import com.bravevel.passenger.api.ApiUrls;
import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.api.OrderApi;
import com.bravevel.passenger.api.TripApi;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    /**
     * Set once in the constructor; Application passes itself.
     */
    private Context context;

    public AppModule(Context application) {
        this.context = application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public PreferenceHelper provideUtils(Context context) {
        return new PreferenceHelper(context);
    }

    @Provides
    @Singleton
    public MainApi provideMainApi(PreferenceHelper helper) {
        // ApiUrls is read when this singleton is first created, not on each request.
        return RetrofitUtil.getService(MainApi.class, ApiUrls.getPassBaseUrl(), helper);
    }

    @Provides
    @Singleton
    public TripApi provideTripApi(PreferenceHelper helper) {
        return RetrofitUtil.getService(TripApi.class, ApiUrls.getTokenOrderBaseUrl(), helper);
    }

    @Provides
    @Singleton
    public UserApi provideUserApi(PreferenceHelper helper) {
        // UserApi and OrderApi use the root-URL getters, while MainApi and TripApi use the
        // base-URL getters.
        return RetrofitUtil.getService(UserApi.class, ApiUrls.getPassRootUrl(), helper);
    }
    @Provides
    @Singleton
    public OrderApi provideOrderApi(PreferenceHelper helper) {
        return RetrofitUtil.getService(OrderApi.class, ApiUrls.getTokenOrderRootUrl(), helper);
    }

}
