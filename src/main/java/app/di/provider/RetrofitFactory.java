package app.di.provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import e.b.b_2;
import e.b.d_2;
import g.a.a_2;

/**
 * dagger 生成的工厂类，提供 NetworkModule#provideRetrofit 的返回值
 */
public final class RetrofitFactory implements b_2<Retrofit> {
  public final NetworkModule module;

  public final a_2<Gson> gsonProvider;

  public final a_2<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, a_2<Gson> gsonProvider,
                         a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is fetched before the client; both come from providers, so Retrofit reuses them only
    // when they are scoped.
    Retrofit retrofit = module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get());
    // The built Retrofit goes through d_2.a with the non-@Nullable message before get() returns
    // it.
    d_2.a(
        retrofit,
        "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  public static b_2<Retrofit> create(NetworkModule module, a_2<Gson> gsonProvider,
                                     a_2<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
