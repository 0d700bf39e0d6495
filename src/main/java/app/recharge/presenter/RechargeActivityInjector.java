/*
 * Supplies a RechargeActivity with a RechargePresenter and a loading dialog. create wraps the
 * providers, and injectMembers rejects null before handing them to the BaseActivityMembersInjector
 * helpers.
 */
package app.recharge.presenter;

import com.sybetor.union.activity.recharge.RechargeActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivityInjector implements MembersInjector<RechargeActivity> {

    public final Provider<RechargePresenter> presenterProvider;
    public final Provider<LoadingDialog> dataManagerProvider;

    public RechargeActivityInjector(Provider<RechargePresenter> presenterProvider,
                                    Provider<LoadingDialog> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Only wraps the providers; nothing is handed on until injectMembers runs.
     */
    public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> presenterProvider,
                                                           Provider<LoadingDialog> dataManagerProvider) {
        return new RechargeActivityInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(RechargeActivity instance) {
        // A null target throws NullPointerException before either helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is injected first, and then the LoadingDialog provider goes to injectView.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, dataManagerProvider);
    }
}
