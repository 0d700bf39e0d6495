package app.di.provider;

import app.common.LocationHelper;

import e.b.b_2;
import e.b.d_2;

/**
 * dagger 生成的工厂类，提供 AppModule#provideDaoManager 的返回值
 */
public final class DaoManagerFactory implements b_2<LocationHelper> {
  public final AppModule module;

  public DaoManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationHelper get() {
    // provideDaoManager builds a new LocationHelper, so each get() call yields a different
    // instance.
    LocationHelper locationHelper = module.provideDaoManager();
    d_2.a(locationHelper,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return locationHelper;
  }

  public static b_2<LocationHelper> create(AppModule module) {
    return new DaoManagerFactory(module);
  }
}
