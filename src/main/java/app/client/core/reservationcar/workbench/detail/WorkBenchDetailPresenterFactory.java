/*
 * Dagger factory for WorkBenchDetailPresenter. Each get() reads the current repository and view
 * from their providers, builds a new presenter through the constructor, then runs the members
 * injector over it before returning it. The view provider yields a plain BaseView, and the
 * presenter's constructor casts it, so the bound view must be a WorkBenchDetailView.
 */
package app.client.core.reservationcar.workbench.detail;

import app.client.core.features.workbench.presenter.WorkBenchDetailPresenter;
import app.di.provider.OrderRepository;
import app.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a WorkBenchDetailPresenter from the order repository and the view.
 */
public final class WorkBenchDetailPresenterFactory implements Factory<WorkBenchDetailPresenter> {
    public final MembersInjector<WorkBenchDetailPresenter> membersInjector;
    public final Provider<OrderRepository> repositoryProvider;
    public final Provider<BaseView> viewProvider;

    public WorkBenchDetailPresenterFactory(MembersInjector<WorkBenchDetailPresenter> membersInjector,
                                           Provider<OrderRepository> repositoryProvider,
                                           Provider<BaseView> viewProvider) {
        this.membersInjector = membersInjector;
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public WorkBenchDetailPresenter get() {
        // Constructor injection comes first and member injection second, because the members
        // injector can only write into an instance that already exists; a new presenter is built
        // on every call.
        return MembersInjectors.injectMembers(membersInjector,
                new WorkBenchDetailPresenter(repositoryProvider.get(), viewProvider.get()));
    }

    /**
     * Generated components call this static method; it only stores the three arguments for later
     * get() calls.
     */
    public static Factory<WorkBenchDetailPresenter> create(MembersInjector<WorkBenchDetailPresenter> membersInjector,
                                                           Provider<OrderRepository> repositoryProvider,
                                                           Provider<BaseView> viewProvider) {
        return new WorkBenchDetailPresenterFactory(membersInjector, repositoryProvider, viewProvider);
    }
}
