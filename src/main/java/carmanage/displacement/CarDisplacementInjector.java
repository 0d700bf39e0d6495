/*
 * Injects a CarDisplacementActivity by handing BaseActivityMembersInjector one provider for
 * CarDisplacementPresenter and one for LoadingDialog. create is the entry point. The object stores
 * the two providers, and each injectMembers call passes them on, presenter first.
 */
package carmanage.displacement;

import com.sybetor.union.carowner.carmanage.displacement.CarDisplacementActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDisplacementInjector implements MembersInjector<CarDisplacementActivity> {
    public final Provider<CarDisplacementPresenter> presenterProvider;
    /**
     * Supplies the LoadingDialog that is passed to injectView.
     */
    public final Provider<LoadingDialog> carManagePresenterProvider;

    public CarDisplacementInjector(Provider<CarDisplacementPresenter> presenterProvider,
                                   Provider<LoadingDialog> carManagePresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.carManagePresenterProvider = carManagePresenterProvider;
    }

    /**
     * Wraps the providers without resolving them; nothing is created until injectMembers runs.
     */
    public static MembersInjector<CarDisplacementActivity> create(Provider<CarDisplacementPresenter> presenterProvider,
                                                                  Provider<LoadingDialog> carManagePresenterProvider) {
        return new CarDisplacementInjector(presenterProvider,carManagePresenterProvider);
    }

    @Override
    public void injectMembers(CarDisplacementActivity instance) {
        // A null target throws before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
            BaseActivityMembersInjector.injectView(instance, this.carManagePresenterProvider);
        }
    }
}
