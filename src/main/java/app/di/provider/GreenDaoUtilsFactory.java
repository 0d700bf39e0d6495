package app.di.provider;

import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger 生成的工厂类，提供 AppModule#provideGreenDaoUtils 的返回值
 */
public final class GreenDaoUtilsFactory implements Factory<GreenDaoUtils> {
  public final AppModule module;

  public GreenDaoUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GreenDaoUtils get() {
    GreenDaoUtils greenDaoUtils = module.provideGreenDaoUtils();
    // A null from provideGreenDaoUtils is passed to Preconditions.checkNotNull together with Dagger's non-@Nullable
    // message instead of being returned.
    Preconditions.checkNotNull(greenDaoUtils,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return greenDaoUtils;
  }

  public static Factory<GreenDaoUtils> create(AppModule module) {
    return new GreenDaoUtilsFactory(module);
  }
}
