/*
 * Creates WorkBenchPresenter instances for Dagger. get() asks each of the four providers for a
 * value and passes them in the presenter's constructor order: repository, view, GreenDaoUtils,
 * ApiService. It then runs the members injector on the new presenter before returning it. create
 * is the static way to assemble the factory from the same providers.
 */
package app.workbench;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.di.provider.OrderRepository;
import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkBenchPresenter_Factory implements Factory<WorkBenchPresenter> {
  public final MembersInjector<WorkBenchPresenter> membersInjector;

  public final Provider<OrderRepository> repositoryProvider;

  public final Provider<BaseView> viewProvider;

  public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

  public final Provider<ApiService> apiServiceProvider;

  public WorkBenchPresenter_Factory(
      MembersInjector<WorkBenchPresenter> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<BaseView> viewProvider,
      Provider<GreenDaoUtils> greenDaoUtilsProvider,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.greenDaoUtilsProvider = greenDaoUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkBenchPresenter get() {
    // The constructor reads the user record from GreenDaoUtils, so each get() runs that query
    // again for the new presenter.
    return (WorkBenchPresenter)
        MembersInjectors.injectMembers(
            membersInjector,
            new WorkBenchPresenter(
                repositoryProvider.get(),
                viewProvider.get(),
                greenDaoUtilsProvider.get(),
                apiServiceProvider.get()));
  }

  public static Factory<WorkBenchPresenter> create(
      MembersInjector<WorkBenchPresenter> membersInjector,
      Provider<OrderRepository> repositoryProvider,
      Provider<BaseView> viewProvider,
      Provider<GreenDaoUtils> greenDaoUtilsProvider,
      Provider<ApiService> apiServiceProvider) {
    return new WorkBenchPresenter_Factory(
        membersInjector,
        repositoryProvider,
        viewProvider,
        greenDaoUtilsProvider,
        apiServiceProvider);
  }
}
