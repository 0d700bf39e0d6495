/*
 * Holds the two providers given at construction and, on each injectMembers call, passes them to
 * the shared activity helper, presenter provider first and LoadingDialog provider second; create
 * is a static shortcut for the constructor.
 */
package app.fenrino.di;

import com.sybetor.union.carowner.carmanage.fenrino.FenriNoActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and the loading dialog into a FenriNoActivity, each drawn from its
 * provider at injection time.
 */
public final class FenriNoMembersInjector implements MembersInjector<FenriNoActivity> {
    public final Provider<FenriNoPresenter> presenterProvider;

    /**
     * Supplies the LoadingDialog that injectView receives.
     */
    public final Provider<LoadingDialog> dependencyProvider;

    public FenriNoMembersInjector(
            Provider<FenriNoPresenter> presenterProvider,
            Provider<LoadingDialog> dependencyProvider) {
        this.presenterProvider = presenterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<FenriNoActivity> create(
            Provider<FenriNoPresenter> presenterProvider,
            Provider<LoadingDialog> dependencyProvider) {
        // Returns a new injector on every call; no instance is shared.
        return new FenriNoMembersInjector(presenterProvider, dependencyProvider);
    }

    @Override
    public void injectMembers(FenriNoActivity instance) {
        // A null activity is rejected before either helper runs, so no member is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, dependencyProvider);
    }

}
