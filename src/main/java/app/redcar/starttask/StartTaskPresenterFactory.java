/*
 * Builds a StartTaskPresenter on each get call by taking a view, ApiService and GreenDaoUtils from
 * the three providers, then runs the members injector over the new instance before returning it.
 * Because the presenter reads the stored user in its constructor, each get repeats that lookup.
 */
package app.redcar.starttask;

import app.mvp.BaseView;
import app.net.ApiService;
import com.sybetor.union.greendao.GreenDaoUtils;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StartTaskPresenterFactory implements Factory<StartTaskPresenter> {
  private final MembersInjector<StartTaskPresenter> membersInjector;

  private final Provider<BaseView> viewProvider;

  private final Provider<ApiService> repositoryProvider;

  private final Provider<GreenDaoUtils> greenDaoUtilsProvider;

  public StartTaskPresenterFactory(MembersInjector<StartTaskPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> repositoryProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.greenDaoUtilsProvider = greenDaoUtilsProvider;
  }

  @Override
  public StartTaskPresenter get() {
    // The provider values are passed in view, repository, storage order to match the constructor's
    // parameters. Member injection happens after construction, so nothing injected is available
    // inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new StartTaskPresenter(viewProvider.get(), repositoryProvider.get(), greenDaoUtilsProvider.get()));
  }

  public static Factory<StartTaskPresenter> create(MembersInjector<StartTaskPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> repositoryProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
    return new StartTaskPresenterFactory(membersInjector, viewProvider, repositoryProvider, greenDaoUtilsProvider);
  }
}
