package app.di.provider;

import app.mvp.BaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger 生成的工厂类，提供 ConfigModule#getConfig 的返回值
 */
public final class ConfigFactory implements Factory<BaseView> {
  public final ConfigModule module;

  public ConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public BaseView get() {
    BaseView view = module.getConfig();
    // A null view stored in the module is passed to Preconditions.checkNotNull with the non-@Nullable message rather
    // than being injected.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  public static Factory<BaseView> create(ConfigModule module) {
    return new ConfigFactory(module);
  }
}
