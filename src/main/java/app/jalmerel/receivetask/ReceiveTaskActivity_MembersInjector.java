/*
 * Fills the receive-task activity's dependencies. The constructor stores the presenter and
 * loading-dialog providers, and injectMembers hands them to the shared BaseActivityMembersInjector
 * helpers in that order. create only wraps the constructor.
 */
package app.jalmerel.receivetask;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import com.sybetor.union.redcar.receivetask.ReceiveTaskActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveTaskActivity_MembersInjector implements MembersInjector<ReceiveTaskActivity> {
    public final Provider<ReceiveTaskPresenter> presenterProvider;
    public final Provider<LoadingDialog> helperProvider;

    public ReceiveTaskActivity_MembersInjector(Provider<ReceiveTaskPresenter> presenterProvider,
                                               Provider<LoadingDialog> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<ReceiveTaskActivity> create(Provider<ReceiveTaskPresenter> presenterProvider,
                                                              Provider<LoadingDialog> helperProvider) {
        return new ReceiveTaskActivity_MembersInjector(presenterProvider, helperProvider);
    }

    @Override
    public void injectMembers(ReceiveTaskActivity instance) {
        // A null activity fails here with a clear message, before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter goes in before the loading-dialog helper, and both helpers receive
        // providers rather than resolved instances.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, helperProvider);
    }
}
