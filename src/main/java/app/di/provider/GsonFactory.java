package app.di.provider;

import com.google.gson.Gson;

import e.b.b_2;
import e.b.d_2;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideGson 的返回值
 */
public final class GsonFactory implements b_2<Gson> {
  public final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson gson = module.provideGson();
    d_2.a(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }

  public static b_2<Gson> create(NetworkModule module) {
    return new GsonFactory(module);
  }
}
