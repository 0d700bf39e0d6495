package app.di.provider;

import com.sybetor.union.greendao.GreenDaoUtils;

import e.b.b_2;
import e.b.d_2;

/**
 * dagger 生成的工厂类，提供 AppModule#provideGreenDaoUtils 的返回值
 */
public final class GreenDaoUtilsFactory implements b_2<GreenDaoUtils> {
  public final AppModule module;

  public GreenDaoUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GreenDaoUtils get() {
    GreenDaoUtils greenDaoUtils = module.provideGreenDaoUtils();
    // A null from provideGreenDaoUtils is passed to d_2.a together with Dagger's non-@Nullable
    // message instead of being returned.
    d_2.a(greenDaoUtils,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return greenDaoUtils;
  }

  public static b_2<GreenDaoUtils> create(AppModule module) {
    return new GreenDaoUtilsFactory(module);
  }
}
