package app.di.provider;

import retrofit2.Retrofit;

import app.net.ApiService;

import e.b.b_2;
import e.b.d_2;
import g.a.a_2;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideApiService 的返回值
 */
public final class ApiServiceFactory implements b_2<ApiService> {
  public final NetworkModule module;

  public final a_2<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // A Retrofit is taken from the provider on each call; unless that provider is scoped, each
    // ApiService sits on a separate Retrofit and client.
    ApiService apiService = module.provideApiService(retrofitProvider.get());
    // The generated ApiService goes through d_2.a with the non-@Nullable message before being
    // returned.
    d_2.a(apiService,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }

  public static b_2<ApiService> create(NetworkModule module, a_2<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }
}
