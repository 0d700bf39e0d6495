/*
 * Injects a FillInCarInfoActivity by passing BaseActivityMembersInjector a provider for
 * FillInCarInfoPresenter and one for LoadingDialog. The providers stay unresolved in the instance
 * that create returns. Each injectMembers call hands both to the helpers, presenter first.
 */
package carmanage.fillincarinfo;

import com.sybetor.union.carowner.carmanage.fillincarinfo.FillInCarInfoActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillInCarInfoInjector implements MembersInjector<FillInCarInfoActivity> {
    public final Provider<FillInCarInfoPresenter> presenterProvider;
    /**
     * Provides the LoadingDialog that is passed to injectView.
     */
    public final Provider<LoadingDialog> carManagePresenterProvider;


    public FillInCarInfoInjector(Provider<FillInCarInfoPresenter> presenterProvider, Provider<LoadingDialog> carManagePresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.carManagePresenterProvider = carManagePresenterProvider;
    }

    public static MembersInjector<FillInCarInfoActivity> create(Provider<FillInCarInfoPresenter> presenterProvider, Provider<LoadingDialog> carManagePresenterProvider) {
        return new FillInCarInfoInjector(presenterProvider,carManagePresenterProvider);
    }

    @Override
    public void injectMembers(FillInCarInfoActivity instance) {
        // Rejects a null activity with NullPointerException before any injection takes place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
            BaseActivityMembersInjector.injectView(instance, this.carManagePresenterProvider);
        }
    }
}
