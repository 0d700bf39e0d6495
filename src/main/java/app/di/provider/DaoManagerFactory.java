/*
 * Adapts AppModule.provideDaoManager into a Factory of LocationHelper; each get() calls the module
 * again, so with AppModule every call yields a new LocationHelper.
 */
package app.di.provider;

import app.common.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger 生成的工厂类，提供 AppModule#provideDaoManager 的返回值
 */
public final class DaoManagerFactory implements Factory<LocationHelper> {
  public final AppModule module;

  public DaoManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationHelper get() {
    LocationHelper locationHelper = module.provideDaoManager();
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module returned null.
    Preconditions.checkNotNull(locationHelper,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return locationHelper;
  }

  public static Factory<LocationHelper> create(AppModule module) {
    return new DaoManagerFactory(module);
  }
}
