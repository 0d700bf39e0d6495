/*
 * Creates a new ReservationRecordPresenter on every get() call from four providers: the view, the
 * ApiService, the OrderRepository and GreenDaoUtils, in the order the presenter's constructor
 * takes them. After construction it applies the members injector and returns the object. The
 * static create only wraps the constructor with the same argument order.
 */
package d.f.a.s.reservation;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import app.net.ApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ReservationRecordPresenter_Factory implements Factory<ReservationRecordPresenter> {
    public final MembersInjector<ReservationRecordPresenter> membersInjector;
    public final Provider<ApiService> apiServiceProvider;
    /**
     * The presenter queries the stored user in its constructor, so each get() reads that user
     * afresh through the GreenDaoUtils it receives.
     */
    public final Provider<GreenDaoUtils> greenDaoUtilsProvider;
    public final Provider<OrderRepository> orderRepositoryProvider;
    public final Provider<BaseView> viewProvider;

    /**
     * The parameter order matches create, which forwards its arguments unchanged.
     */
    public ReservationRecordPresenter_Factory(
            MembersInjector<ReservationRecordPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.greenDaoUtilsProvider = greenDaoUtilsProvider;
    }

    public static Factory<ReservationRecordPresenter> create(
            MembersInjector<ReservationRecordPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        return new ReservationRecordPresenter_Factory(
                membersInjector, viewProvider, apiServiceProvider, orderRepositoryProvider, greenDaoUtilsProvider);
    }

    @Override
    public ReservationRecordPresenter get() {
        MembersInjector<ReservationRecordPresenter> membersInjector = this.membersInjector;
        ReservationRecordPresenter orderPresenter = new ReservationRecordPresenter(viewProvider.get(),
                apiServiceProvider.get(),
                orderRepositoryProvider.get(),
                greenDaoUtilsProvider.get());
        // Member injection runs after the constructor, so the user query and the field setup there
        // cannot rely on injected members.
        MembersInjectors.injectMembers(membersInjector, orderPresenter);
        return (ReservationRecordPresenter) orderPresenter;
    }
}
