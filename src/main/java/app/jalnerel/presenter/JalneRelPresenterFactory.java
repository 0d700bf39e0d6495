/*
 * Builds JalneRelPresenter instances for Dagger from providers for the view, the ApiService and
 * GreenDaoUtils. Each get call creates a new presenter, which takes its own user snapshot through
 * GreenDaoUtils during construction. The members injector runs over it only after that, and the
 * injected object itself is returned. create is a static shortcut for the constructor.
 */
package app.jalnerel.presenter;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class JalneRelPresenterFactory implements Factory<JalneRelPresenter> {
  public final MembersInjector<JalneRelPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<GreenDaoUtils> utilsProvider;

  public JalneRelPresenterFactory(
      MembersInjector<JalneRelPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public JalneRelPresenter get() {
    // Providers are read left to right: view, apiService, then utils. The constructor casts the
    // view, so a view of another type makes get fail here.
    return MembersInjectors.injectMembers(
        membersInjector,
        new JalneRelPresenter(
            viewProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
  }

  public static Factory<JalneRelPresenter> create(
      MembersInjector<JalneRelPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    return new JalneRelPresenterFactory(
        membersInjector, viewProvider, apiServiceProvider, utilsProvider);
  }
}
