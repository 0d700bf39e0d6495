/*
 * Injects dependencies into a PaymentForApp activity. injectMembers forwards a PaymentPresenter
 * provider and a LoadingDialog provider to BaseActivityMembersInjector. create only wraps the two
 * providers.
 */
package app.payment;

import com.sybetor.union.activity.payment.PaymentForApp;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaymentForAppInjector implements MembersInjector<PaymentForApp> {
    public final Provider<PaymentPresenter> presenterProvider;

    /**
     * Holds the LoadingDialog provider, which goes to injectView.
     */
    public final Provider<LoadingDialog> repositoryProvider;

    public PaymentForAppInjector(Provider<PaymentPresenter> presenterProvider, Provider<LoadingDialog> repositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<PaymentForApp> create(Provider<PaymentPresenter> presenterProvider, Provider<LoadingDialog> repositoryProvider) {
        return new PaymentForAppInjector(presenterProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(PaymentForApp instance) {
        // A null target throws NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both calls receive the providers rather than resolved values. The presenter is injected
        // first, then the dialog.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, repositoryProvider);
    }
}
