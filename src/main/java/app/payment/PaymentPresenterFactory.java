/*
 * Creates PaymentPresenter instances for the injection framework. get pulls an ApiService and a
 * BaseView from the providers, builds a new presenter and runs the members injector on it before
 * returning it. create only stores the three dependencies.
 */
package app.payment;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
    public final MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

    public final Provider<ApiService> apiServiceProvider;

    /**
     * Must provide a PaymentView, because the presenter constructor casts it to one.
     */
    public final Provider<BaseView> repositoryProvider;

    public PaymentPresenterFactory(MembersInjector<PaymentPresenter> paymentPresenterMembersInjector, Provider<ApiService> apiServiceProvider, Provider<BaseView> repositoryProvider) {
        this.paymentPresenterMembersInjector = paymentPresenterMembersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<PaymentPresenter> create(MembersInjector<PaymentPresenter> paymentPresenterMembersInjector, Provider<ApiService> apiServiceProvider, Provider<BaseView> repositoryProvider) {
        return new PaymentPresenterFactory(paymentPresenterMembersInjector, apiServiceProvider, repositoryProvider);
    }

    @Override
    public PaymentPresenter get() {
        // Each call returns a new presenter. The ApiService is passed first, then the view.
        return MembersInjectors.injectMembers(paymentPresenterMembersInjector, new PaymentPresenter(apiServiceProvider.get(), repositoryProvider.get()));
    }
}
