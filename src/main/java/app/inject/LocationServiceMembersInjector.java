package app.inject;

import com.sybetor.union.common.location.LocationService;

import app.common.LocationHelper;

public final class LocationServiceMembersInjector implements e.a_2<LocationService> {
  public final g.a.a_2<LocationHelper> locationHelperProvider;

  public LocationServiceMembersInjector(g.a.a_2<LocationHelper> locationHelperProvider) {  
    this.locationHelperProvider = locationHelperProvider;
  }

  public static e.a_2<LocationService> create(g.a.a_2<LocationHelper> locationHelperProvider) {  
      return new LocationServiceMembersInjector(locationHelperProvider);
  }

  /**
   * Assigns a LocationHelper from the provider to the service's locationClient field.
   */
  @Override
  public void injectMembers(LocationService instance) {  
    // Rejects null up front so the failure names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationClient = locationHelperProvider.get();
  }

}
