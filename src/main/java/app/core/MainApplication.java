/*
 * Application entry point: onCreate runs initApp once. initApp registers an activity lifecycle
 * tracker, builds the dependency component from AppModule and NetworkModule, and turns logging on
 * or off from AppConfig.debug.
 */
package app.core;

import android.support.multidex.MultiDexApplication;

import com.google.gson.Gson;

import com.apkfuns.logutils.LogUtils;
import app.common.ActivityLifecycleTracker;
import app.config.AppConfig;
import app.di.component.AppComponent;
import app.di.component.PresenterComponent;
import app.di.provider.AppModule;
import app.di.provider.NetworkModule;

public class MainApplication extends MultiDexApplication {

    /**
     * Stays null until initApp has run in onCreate, so callers before that get null.
     */
    public PresenterComponent appComponent;

    public PresenterComponent getAppComponent() {
        return appComponent;
    }

    public final void initApp() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        appComponent = AppComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .build();
        LogUtils.getLogConfig().configAllowLog(AppConfig.debug);
        new Gson();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initApp();
    }


}
