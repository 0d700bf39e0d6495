/*
 * Adapts NetworkModule.provideRetrofit into a Factory: each get() resolves a Gson and an
 * OkHttpClient from its two providers and passes both to the module, which builds a Retrofit with
 * the Gson converter and the RxJava2 call adapter. No Retrofit is kept between calls.
 */
package app.di.provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideRetrofit 的返回值
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
                         Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // gsonProvider is resolved before okHttpClientProvider because Java evaluates arguments left
    // to right; if either throws, the module is never called.
    Retrofit retrofit = module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get());
    // The built Retrofit goes through Preconditions.checkNotNull with the non-@Nullable message before get() returns
    // it.
    Preconditions.checkNotNull(
        retrofit,
        "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<Gson> gsonProvider,
                                     Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
