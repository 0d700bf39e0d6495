/*
 * Builds ReceiveTaskPresenter instances. Each get() resolves the activity, ApiService and
 * GreenDaoUtils providers and calls the presenter constructor with them. It then runs the members
 * injector on the new object and returns that same object. No instance is kept, so every call
 * produces a new presenter with its own snapshot of the stored user.
 */
package app.jalmerel.receivetask;

import app.mvp.BaseView;
import app.net.ApiService;
import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiveTaskPresenter_Factory implements Factory<ReceiveTaskPresenter> {
    public final MembersInjector<ReceiveTaskPresenter> membersInjector;
    public final Provider<BaseView> activityProvider;
    public final Provider<ApiService> apiClientProvider;
    public final Provider<GreenDaoUtils> userUtilsProvider;

    public ReceiveTaskPresenter_Factory(MembersInjector<ReceiveTaskPresenter> membersInjector,
                                        Provider<BaseView> activityProvider,
                                        Provider<ApiService> apiClientProvider,
                                        Provider<GreenDaoUtils> userUtilsProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
        this.apiClientProvider = apiClientProvider;
        this.userUtilsProvider = userUtilsProvider;
    }

    public static Factory<ReceiveTaskPresenter> create(MembersInjector<ReceiveTaskPresenter> membersInjector,
                                                       Provider<BaseView> activityProvider,
                                                       Provider<ApiService> apiClientProvider,
                                                       Provider<GreenDaoUtils> userUtilsProvider) {
        return new ReceiveTaskPresenter_Factory(membersInjector, activityProvider, apiClientProvider, userUtilsProvider);
    }

    @Override
    public ReceiveTaskPresenter get() {
        // Constructor first, then member injection. Anything the injector sets is therefore
        // unavailable while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector,
                new ReceiveTaskPresenter(activityProvider.get(), apiClientProvider.get(), userUtilsProvider.get()));
    }
}
