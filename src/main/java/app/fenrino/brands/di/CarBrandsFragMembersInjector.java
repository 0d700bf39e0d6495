/*
 * Wires a CarBrandsFrag after construction: it holds one provider for the brands presenter and one
 * for a LoadingDialog, and on each injection hands both to the shared fragment helper, presenter
 * first.
 */
package app.fenrino.brands.di;

import com.sybetor.union.carowner.carmanage.fenrino.brands.CarBrandsFrag;

import app.mvp.BaseFragmentMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandsFragMembersInjector implements MembersInjector<CarBrandsFrag> {
    public final Provider<CarBrandsPresenter> presenterProvider;

    public final Provider<LoadingDialog> dependencyProvider;

    public CarBrandsFragMembersInjector(
            Provider<CarBrandsPresenter> presenterProvider,
            Provider<LoadingDialog> dependencyProvider) {
        this.presenterProvider = presenterProvider;
        // Both providers are stored as given, with no null check here.
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<CarBrandsFrag> create(
            Provider<CarBrandsPresenter> presenterProvider,
            Provider<LoadingDialog> dependencyProvider) {
        return new CarBrandsFragMembersInjector(presenterProvider, dependencyProvider);
    }

    @Override
    public void injectMembers(CarBrandsFrag instance) {
        // A null target fails with NullPointerException before either provider is passed on, so
        // nothing is half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
        BaseFragmentMembersInjector.injectView(instance, dependencyProvider);
    }

}
