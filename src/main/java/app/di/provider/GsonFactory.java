/*
 * Adapts NetworkModule.provideGson into a Factory: every get() runs a new GsonBuilder with the
 * module's date format and null handling, and rejects a null result with checkNotNull.
 */
package app.di.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideGson 的返回值
 */
public final class GsonFactory implements Factory<Gson> {
  public final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson gson = module.provideGson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new GsonFactory(module);
  }
}
