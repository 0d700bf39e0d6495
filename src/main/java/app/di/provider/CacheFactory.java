package app.di.provider;

import android.content.Context;

import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideCache 的返回值
 */
public final class CacheFactory implements Factory<Cache> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public CacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The context is fetched from its provider on each get(), so each call builds a new Cache over
    // the same directory.
    Cache cache = module.provideCache(contextProvider.get());
    // A null Cache from the module goes to Preconditions.checkNotNull with the non-@Nullable message instead of being
    // returned.
    Preconditions.checkNotNull(cache,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }

  public static Factory<Cache> create(NetworkModule module, Provider<Context> contextProvider) {
    return new CacheFactory(module, contextProvider);
  }
}
