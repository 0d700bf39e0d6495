/*
 * Dagger members injector that sets a LocationService's locationClient field to a LocationHelper
 * taken from the supplied provider. create is the factory entry point. A null target is rejected
 * with NullPointerException before the provider is consulted.
 */
package app.inject;

import com.sybetor.union.common.location.LocationService;

import app.common.LocationHelper;

public final class LocationServiceMembersInjector implements dagger.MembersInjector<LocationService> {
  public final javax.inject.Provider<LocationHelper> locationHelperProvider;

  public LocationServiceMembersInjector(javax.inject.Provider<LocationHelper> locationHelperProvider) {  
    this.locationHelperProvider = locationHelperProvider;
  }

  public static dagger.MembersInjector<LocationService> create(javax.inject.Provider<LocationHelper> locationHelperProvider) {  
      return new LocationServiceMembersInjector(locationHelperProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether each injection receives a new helper or a shared one.
    instance.locationClient = locationHelperProvider.get();
  }

}
