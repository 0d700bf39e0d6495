package app.destination;

import app.di.provider.OrderRepository;
import app.mvp.BaseView;
import app.net.ApiService;

public final class DestinationPresenterFactory implements e.b.b_2<DestinationPresenter2> {
    public final e.a_2<DestinationPresenter2> membersInjector;
    public final g.a.a_2<ApiService> activityProvider;
    public final g.a.a_2<BaseView> viewProvider;
    public final g.a.a_2<OrderRepository> modelProvider;

    public DestinationPresenterFactory(e.a_2<DestinationPresenter2> membersInjector, g.a.a_2<ApiService> activityProvider,
                                       g.a.a_2<BaseView> viewProvider, g.a.a_2<OrderRepository> modelProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static e.b.b_2<DestinationPresenter2> create(e.a_2<DestinationPresenter2> membersInjector,
                                                        g.a.a_2<ApiService> activityProvider, g.a.a_2<BaseView> viewProvider, g.a.a_2<OrderRepository> modelProvider) {
        return new DestinationPresenterFactory(membersInjector, activityProvider, viewProvider, modelProvider);
    }

    @Override
    public DestinationPresenter2 get() {
        DestinationPresenter2 instance = new DestinationPresenter2(activityProvider.get(), viewProvider.get(), modelProvider.get());
        e.b.c_2.a(membersInjector, instance);
        return instance;
    }
}
