/*
 * Supplies a DriverInfomationAct with a DriverInfoPresenter and a loading dialog. create wraps the
 * providers, and injectMembers rejects null before handing them to the BaseActivityMembersInjector
 * helpers.
 */
package app.driverinfo.presenter;

import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverInfomationActInjector implements MembersInjector<DriverInfomationAct> {

    public final Provider<DriverInfoPresenter> presenterProvider;
    public final Provider<LoadingDialog> dataManagerProvider;

    public DriverInfomationActInjector(Provider<DriverInfoPresenter> presenterProvider,
                                       Provider<LoadingDialog> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Only wraps the providers; nothing is handed on until injectMembers runs.
     */
    public static MembersInjector<DriverInfomationAct> create(Provider<DriverInfoPresenter> presenterProvider,
                                                              Provider<LoadingDialog> dataManagerProvider) {
        return new DriverInfomationActInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(DriverInfomationAct instance) {
        // A null target throws NullPointerException before either helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is injected first, and then the LoadingDialog provider goes to injectView.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, dataManagerProvider);
    }
}
