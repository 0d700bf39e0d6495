/*
 * Builds VerifyTraveLicensePresenter instances for Dagger. Each get call reads the view,
 * ApiService and GreenDaoUtils providers left to right, constructs a new presenter, runs the
 * members injector over it and returns that same object. The presenter's constructor casts the
 * view to VerifyTraveLicenseView and queries GreenDaoUtils. As a result, get fails for a view of
 * another type and reaches the local store on every call.
 */
package app.lordevik.presenter;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VerifyTraveLicensePresenterFactory
    implements Factory<VerifyTraveLicensePresenter> {
  public final MembersInjector<VerifyTraveLicensePresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<GreenDaoUtils> utilsProvider;

  public VerifyTraveLicensePresenterFactory(
      MembersInjector<VerifyTraveLicensePresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public VerifyTraveLicensePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new VerifyTraveLicensePresenter(
            viewProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
  }

  /**
   * Static shortcut that wraps the constructor with the same four arguments.
   */
  public static Factory<VerifyTraveLicensePresenter> create(
      MembersInjector<VerifyTraveLicensePresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<GreenDaoUtils> utilsProvider) {
    return new VerifyTraveLicensePresenterFactory(
        membersInjector, viewProvider, apiServiceProvider, utilsProvider);
  }
}
