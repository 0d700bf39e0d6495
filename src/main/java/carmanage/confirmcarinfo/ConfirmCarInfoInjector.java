/*
 * Injects a ConfirmCarInfoActivity by passing two providers to BaseActivityMembersInjector: one
 * for the ConfirmCarInfoPresenter and one for the LoadingDialog. The instance that create returns
 * holds only the unresolved providers, and each injectMembers call hands them on to the helpers.
 */
package carmanage.confirmcarinfo;

import com.sybetor.union.carowner.carmanage.confirmcarinfo.ConfirmCarInfoActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmCarInfoInjector implements MembersInjector<ConfirmCarInfoActivity> {
    public final Provider<ConfirmCarInfoPresenter> presenterProvider;
    public final Provider<LoadingDialog> carManagePresenterProvider;


    public ConfirmCarInfoInjector(Provider<ConfirmCarInfoPresenter> presenterProvider, Provider<LoadingDialog> carManagePresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.carManagePresenterProvider = carManagePresenterProvider;
    }

    public static MembersInjector<ConfirmCarInfoActivity> create(Provider<ConfirmCarInfoPresenter> presenterProvider, Provider<LoadingDialog> carManagePresenterProvider) {
        return new ConfirmCarInfoInjector(presenterProvider, carManagePresenterProvider);
    }

    @Override
    public void injectMembers(ConfirmCarInfoActivity instance) {
        // A null target fails at once with NullPointerException, before either helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter goes in before the LoadingDialog. Both helpers receive the provider
            // itself rather than a resolved value.
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
            BaseActivityMembersInjector.injectView(instance, this.carManagePresenterProvider);
        }
    }
}
