/*
 * Dagger factory that resolves the view and ApiService from providers and constructs a new
 * CarDisplacementPresenter on each get. It then applies the members injector to the presenter
 * before returning it. Nothing is cached, so two get calls give two separate presenters.
 */
package carmanage.displacement;

import app.mvp.BaseView;

import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;


public final class CarDisplacementPresenterFactory implements Factory<CarDisplacementPresenter> {
    public final MembersInjector<CarDisplacementPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;

    public CarDisplacementPresenterFactory(
            MembersInjector<CarDisplacementPresenter> membersInjector,
            Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static entry point. The instance it returns keeps the providers unresolved until get.
     */
    public static Factory<CarDisplacementPresenter> create(MembersInjector<CarDisplacementPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider) {
        return new CarDisplacementPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
    }


    @Override
    public CarDisplacementPresenter get() {
        CarDisplacementPresenter instance =
                new CarDisplacementPresenter(viewProvider.get(), apiServiceProvider.get());
        // Field injection runs only after the constructor has cast the view and stored ApiService.
        MembersInjectors.injectMembers(membersInjector, instance);
        return (CarDisplacementPresenter) instance;
    }
}
