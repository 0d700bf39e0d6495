/*
 * Injects dependencies into a SplashActivity. injectMembers forwards the presenter and
 * LoadingDialog providers to BaseActivityMembersInjector. It then fills the activity's location
 * field itself from a LocationHelper provider. create only wraps the three providers.
 */
package app.splash;

import com.sybetor.union.activity.guideActivity.SplashActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LocationHelper;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SplashActivityInjector implements MembersInjector<SplashActivity> {
    public final Provider<SplashPresenter> presenterProvider;

    public final Provider<LoadingDialog> repositoryProvider;

    /**
     * Supplies the LocationHelper written into the activity's locationClient field.
     */
    public final Provider<LocationHelper> navigatorProvider;

    public SplashActivityInjector(Provider<SplashPresenter> presenterProvider, Provider<LoadingDialog> repositoryProvider, Provider<LocationHelper> navigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider, Provider<LoadingDialog> repositoryProvider, Provider<LocationHelper> navigatorProvider) {
        return new SplashActivityInjector(presenterProvider, repositoryProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null target throws NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, repositoryProvider);
        // Unlike the first two, this provider is resolved here, and its value is assigned
        // directly. locationClient therefore cannot be private.
        instance.locationClient = navigatorProvider.get();
    }
}
