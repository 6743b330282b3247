/*
 * Dagger factory that builds a new UserRemoteSource on each get call, resolving all five
 * dependencies from their providers at that moment. The constructor it calls has no access
 * modifier, so this factory has to stay in the same package as UserRemoteSource. create is the
 * static entry point that returns this factory as a plain Factory.
 */
package com.bravevel.passenger.data.remote2;

import android.content.Context;

import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.params.UserLocationParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteSourceFactory implements Factory<UserRemoteSource> {
  private final Provider<MainApi> passengerApiProvider;

  private final Provider<UserApi> passengerServiceProvider;

  private final Provider<BusinessEntityCache> appInfoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserLocationParams> locationParamsProvider;

  public UserRemoteSourceFactory(
      Provider<MainApi> passengerApiProvider,
      Provider<UserApi> passengerServiceProvider,
      Provider<BusinessEntityCache> appInfoProvider,
      Provider<Context> contextProvider,
      Provider<UserLocationParams> locationParamsProvider) {  
    // Each assert runs only with assertions enabled; without them a null provider surfaces later
    // as a NullPointerException inside get.
    assert passengerApiProvider != null;
    this.passengerApiProvider = passengerApiProvider;
    assert passengerServiceProvider != null;
    this.passengerServiceProvider = passengerServiceProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert locationParamsProvider != null;
    this.locationParamsProvider = locationParamsProvider;
  }

  @Override
  public UserRemoteSource get() {  
    // Arguments follow the constructor order: main API, user API, app info, context, location
    // params; every get builds a new source, so no UserRemoteSource, and none of its
    // refreshSession cache, is shared between calls.
    return new UserRemoteSource(passengerApiProvider.get(), passengerServiceProvider.get(), appInfoProvider.get(), contextProvider.get(), locationParamsProvider.get());  
  }

  public static Factory<UserRemoteSource> create(
      Provider<MainApi> passengerApiProvider,
      Provider<UserApi> passengerServiceProvider,
      Provider<BusinessEntityCache> appInfoProvider,
      Provider<Context> contextProvider,
      Provider<UserLocationParams> locationParamsProvider) {  
    return new UserRemoteSourceFactory(passengerApiProvider, passengerServiceProvider, appInfoProvider, contextProvider, locationParamsProvider);
  }
}
