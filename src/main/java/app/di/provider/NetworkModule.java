/*
 * Builds the HTTP stack in dependency order: a disk Cache made from a Context goes into
 * provideOkHttpClient, that client plus the Gson from provideGson go into provideRetrofit, and the
 * Retrofit produces the ApiService proxy. Each method constructs new objects on every call and
 * keeps no state.
 */
package app.di.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.config.AppConfig;
import app.net.ApiService;
import app.net.BaseUrlInterceptor;
import app.net.JsonHttpLogger;

public class NetworkModule {

    /**
     * 使用 GsonBuilder 生成 Gson 实例
     */
    public Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date fields are written and parsed with this one pattern, so a server date in another
        // layout fails to parse.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        // Null fields are written as JSON null instead of being left out of the output.
        gsonBuilder.serializeNulls();
        return gsonBuilder.create();
    }

    /**
     * 配置 OkHttpClient
     */
    public OkHttpClient provideOkHttpClient(Cache cache) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new JsonHttpLogger());
        // BODY level passes headers and full request and response bodies to JsonHttpLogger.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new BaseUrlInterceptor())
                .cache(cache)
                .build();
    }

    /**
     * 配置 Retrofit
     */
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {

        return new Retrofit.Builder()
                .baseUrl(AppConfig.apiBaseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    /**
     * 提供网络配置 API
     */
    public ApiService provideApiService(Retrofit retrofit) {
        // 创建网络请求接口的实例 使用retrofit的create方法，并传入要创建实例的类对象
        return retrofit.create(ApiService.class);
    }


    /**
     * 配置 Cache 路径
     */
    public Cache provideCache(Context context) {

        // 100 * 1024 * 1024 = 104,857,600 bytes, the cache's maximum size, kept under the app's
        // cache directory.
        return new Cache(context.getCacheDir(), 100 * 1024 * 1024);
    }
}
