/*
 * Declares an injection entry point that fills in the dependencies of a given LocationService.
 */
package app.inject;

import com.sybetor.union.common.location.LocationService;

public interface LocationServiceInjector {
  void inject(LocationService locationService);
}
