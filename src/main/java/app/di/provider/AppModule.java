/*
 * Holds the Context given at construction and builds a new GreenDaoUtils or LocationHelper on
 * every provider call, keeping neither.
 */
package app.di.provider;

import android.content.Context;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.common.LocationHelper;

public class AppModule {

    public Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public GreenDaoUtils provideGreenDaoUtils(){
        return new GreenDaoUtils();
    }

    public LocationHelper provideDaoManager() {
        return new LocationHelper();
    }
}
