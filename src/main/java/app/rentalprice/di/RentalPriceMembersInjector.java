/*
 * Sets up a RentalPriceActivity: the injector stores a presenter provider and a LoadingDialog
 * provider and, on each injectMembers call, gives them to the shared activity helper, presenter
 * first.
 */
package app.rentalprice.di;

import com.sybetor.union.carowner.carmanage.rentalprice.RentalPriceActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentalPriceMembersInjector implements MembersInjector<RentalPriceActivity> {
    /**
     * Handed to injectPresenter as is; get() is never called in this class.
     */
    public final Provider<RentalPricePresenter> presenterProvider;

    public final Provider<LoadingDialog> dependencyProvider;


    public RentalPriceMembersInjector(
            Provider<RentalPricePresenter> presenterProvider,
            Provider<LoadingDialog> dependencyProvider) {
        this.presenterProvider = presenterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<RentalPriceActivity> create(
            Provider<RentalPricePresenter> presenterProvider,
            Provider<LoadingDialog> dependencyProvider) {
        // Static shortcut that returns a new injector each time, with the providers stored
        // unchecked.
        return new RentalPriceMembersInjector(presenterProvider, dependencyProvider);
    }

    @Override
    public void injectMembers(RentalPriceActivity instance) {
        // Null activities are refused with NullPointerException before any helper call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, dependencyProvider);
    }

}
