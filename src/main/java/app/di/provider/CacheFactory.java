package app.di.provider;

import android.content.Context;

import okhttp3.Cache;

import e.b.b_2;
import e.b.d_2;
import g.a.a_2;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideCache 的返回值
 */
public final class CacheFactory implements b_2<Cache> {
  public final NetworkModule module;

  public final a_2<Context> contextProvider;

  public CacheFactory(NetworkModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The context is fetched from its provider on each get(), so each call builds a new Cache over
    // the same directory.
    Cache cache = module.provideCache(contextProvider.get());
    // A null Cache from the module goes to d_2.a with the non-@Nullable message instead of being
    // returned.
    d_2.a(cache,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }

  public static b_2<Cache> create(NetworkModule module, a_2<Context> contextProvider) {
    return new CacheFactory(module, contextProvider);
  }
}
