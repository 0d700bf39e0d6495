/*
 * Injects a MainActivity's dependencies from five providers, in the form a Dagger MembersInjector
 * takes. The presenter and the LoadingDialog are passed to BaseActivityMembersInjector, and the
 * remaining three providers are read straight into the activity's own fields. Every injection
 * calls get() on each provider, so whether instances are shared depends on how the providers were
 * bound.
 */
package app.home.presenter;

import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.main.MainActivity;

import app.common.LocationHelper;
import app.common.LoadingDialog;
import app.map.MapNavigator;

import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    public final Provider<MainPresenter> mainPresenterProvider;
    public final Provider<LoadingDialog> navigatorProvider;
    public final Provider<GreenDaoUtils> greenDaoUtilsProvider;
    public final Provider<LocationHelper> overlayProvider;
    public final Provider<MapNavigator> helperProvider;

    public MainActivityInjector(Provider<MainPresenter> mainPresenterProvider, Provider<LoadingDialog> navigatorProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider, Provider<LocationHelper> overlayProvider, Provider<MapNavigator> helperProvider) {
        this.mainPresenterProvider = mainPresenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.greenDaoUtilsProvider = greenDaoUtilsProvider;
        this.overlayProvider = overlayProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Static factory that only forwards the five providers to the constructor.
     */
    public static MembersInjector<MainActivity> create(Provider<MainPresenter> mainPresenterProvider, Provider<LoadingDialog> navigatorProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider, Provider<LocationHelper> overlayProvider, Provider<MapNavigator> helperProvider) {
        return new MainActivityInjector(mainPresenterProvider, navigatorProvider, greenDaoUtilsProvider, overlayProvider, helperProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity fails fast with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, mainPresenterProvider);
            BaseActivityMembersInjector.injectView(instance, navigatorProvider);
            // The two BaseActivityMembersInjector calls run first, then these three fields are
            // each set from a fresh provider get().
            instance.greenDaoHelper = greenDaoUtilsProvider.get();
            instance.mLocationClient = overlayProvider.get();
            instance.mapNavigator = helperProvider.get();
        }
    }
}
