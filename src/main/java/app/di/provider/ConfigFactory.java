package app.di.provider;

import app.mvp.BaseView;

import e.b.b_2;
import e.b.d_2;

/**
 * dagger 生成的工厂类，提供 ConfigModule#getConfig 的返回值
 */
public final class ConfigFactory implements b_2<BaseView> {
  public final ConfigModule module;

  public ConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public BaseView get() {
    BaseView view = module.getConfig();
    // A null view stored in the module is passed to d_2.a with the non-@Nullable message rather
    // than being injected.
    d_2.a(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  public static b_2<BaseView> create(ConfigModule module) {
    return new ConfigFactory(module);
  }
}
