/*
 * Supplies ApiService to the injection graph: each get() asks retrofitProvider for a Retrofit, has
 * NetworkModule.provideApiService turn it into the interface proxy, and rejects a null result
 * before returning it. Nothing is cached here, so how often a proxy is built depends on how the
 * providers passed in are scoped.
 */
package app.di.provider;

import retrofit2.Retrofit;

import app.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideApiService 的返回值
 */
public final class ApiServiceFactory implements Factory<ApiService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit is resolved first, so a failure in retrofitProvider stops the call before the
    // module is ever reached.
    ApiService apiService = module.provideApiService(retrofitProvider.get());
    // The generated ApiService goes through Preconditions.checkNotNull with the non-@Nullable message before being
    // returned.
    Preconditions.checkNotNull(apiService,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }

  public static Factory<ApiService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }
}
