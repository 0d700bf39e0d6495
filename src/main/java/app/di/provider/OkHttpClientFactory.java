/*
 * Adapts NetworkModule.provideOkHttpClient into a Factory: each get() first obtains a Cache from
 * cacheProvider, then has the module build a new client with its timeouts and interceptors around
 * that cache. The factory keeps no client, so how many clients exist depends on how it and the
 * cache provider are scoped.
 */
package app.di.provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideOkHttpClient 的返回值
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is resolved before the module runs; if cacheProvider throws, no client is built.
    OkHttpClient okHttpClient = module.provideOkHttpClient(cacheProvider.get());
    // Any null client from the module is routed to Preconditions.checkNotNull together with Dagger's non-@Nullable
    // message.
    Preconditions.checkNotNull(okHttpClient,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<Cache> cacheProvider) {
    return new OkHttpClientFactory(module, cacheProvider);
  }
}
