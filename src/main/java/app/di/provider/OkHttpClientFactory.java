package app.di.provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import e.b.b_2;
import e.b.d_2;
import g.a.a_2;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideOkHttpClient 的返回值
 */
public final class OkHttpClientFactory implements b_2<OkHttpClient> {
  public final NetworkModule module;

  public final a_2<Cache> cacheProvider;

  public OkHttpClientFactory(NetworkModule module, a_2<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // A Cache is requested per get(); unless the provider is scoped, each client gets its own
    // Cache over one directory.
    OkHttpClient okHttpClient = module.provideOkHttpClient(cacheProvider.get());
    // Any null client from the module is routed to d_2.a together with Dagger's non-@Nullable
    // message.
    d_2.a(okHttpClient,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }

  public static b_2<OkHttpClient> create(NetworkModule module, a_2<Cache> cacheProvider) {
    return new OkHttpClientFactory(module, cacheProvider);
  }
}
