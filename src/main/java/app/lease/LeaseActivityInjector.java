/*
 * Injects dependencies into a GoToLeaseActivity. The injection framework calls injectMembers,
 * which passes the presenter provider and the loading-dialog provider to
 * BaseActivityMembersInjector. create only wraps the two providers in a new injector.
 */
package app.lease;

import com.sybetor.union.activity.lease.GoToLeaseActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LeaseActivityInjector implements MembersInjector<GoToLeaseActivity> {
    public final Provider<LeasePresenter> presenterProvider;

    /**
     * Holds the LoadingDialog provider. It is handed to injectView whatever the field name
     * suggests.
     */
    public final Provider<LoadingDialog> repositoryProvider;

    public LeaseActivityInjector(Provider<LeasePresenter> presenterProvider, Provider<LoadingDialog> repositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GoToLeaseActivity> create(Provider<LeasePresenter> presenterProvider, Provider<LoadingDialog> repositoryProvider) {
        return new LeaseActivityInjector(presenterProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(GoToLeaseActivity instance) {
        // A null target fails at once with NullPointerException, before either provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Provider objects themselves are passed on. The presenter goes first, then the
        // dialog.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, repositoryProvider);
    }
}
