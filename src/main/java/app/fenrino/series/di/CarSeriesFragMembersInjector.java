/*
 * Injects a CarSeriesFrag by handing its stored providers, one for the series presenter and one
 * for a LoadingDialog, to the shared fragment helper on every injectMembers call, presenter before
 * view.
 */
package app.fenrino.series.di;

import com.sybetor.union.carowner.carmanage.fenrino.carseries.CarSeriesFrag;

import app.mvp.BaseFragmentMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesFragMembersInjector implements MembersInjector<CarSeriesFrag> {
    /**
     * Passed to injectPresenter unchanged; this class never calls get() on it.
     */
    public final Provider<CarSeriesPresenter> presenterProvider;

    public final Provider<LoadingDialog> dependencyProvider;

    public CarSeriesFragMembersInjector(
            Provider<CarSeriesPresenter> presenterProvider,
            Provider<LoadingDialog> dependencyProvider) {
        this.presenterProvider = presenterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<CarSeriesFrag> create(
            Provider<CarSeriesPresenter> presenterProvider,
            Provider<LoadingDialog> dependencyProvider) {
        // Returns a fresh injector per call; the providers are stored without null checks.
        return new CarSeriesFragMembersInjector(presenterProvider, dependencyProvider);
    }

    @Override
    public void injectMembers(CarSeriesFrag instance) {
        // Rejects a null fragment with NullPointerException before either helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
        BaseFragmentMembersInjector.injectView(instance, dependencyProvider);
    }

}
