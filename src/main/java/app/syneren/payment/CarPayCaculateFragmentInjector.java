/*
 * Dagger members injector for CarPayCaculateFragment, built by create from a CarPayPresenter
 * provider and a LoadingDialog provider. injectMembers passes both to BaseFragmentMembersInjector,
 * presenter first; unlike the branch injectors, it sets no GreenDaoUtils field.
 */
package app.syneren.payment;

import app.common.LoadingDialog;
import com.sybetor.union.syneren.resercardetail.CarPayCaculateFragment;

import app.mvp.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarPayCaculateFragmentInjector implements MembersInjector<CarPayCaculateFragment> {
    public final Provider<CarPayPresenter> presenterProvider;
    public final Provider<LoadingDialog> serviceProvider;

    public CarPayCaculateFragmentInjector(Provider<CarPayPresenter> presenterProvider,
                                          Provider<LoadingDialog> serviceProvider) {
        this.presenterProvider = presenterProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void injectMembers(CarPayCaculateFragment instance) {
        // A null fragment throws at once, and because the throw leaves the method, the calls below
        // need no else branch.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);

        BaseFragmentMembersInjector.injectView(instance, serviceProvider);

    }

    public static MembersInjector<CarPayCaculateFragment> create(Provider<CarPayPresenter> presenterProvider,
                                                                 Provider<LoadingDialog> serviceProvider) {
        return new CarPayCaculateFragmentInjector(presenterProvider, serviceProvider);
    }
}
