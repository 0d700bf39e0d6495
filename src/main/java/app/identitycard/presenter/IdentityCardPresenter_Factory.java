/*
 * Dagger factory for IdentityCardPresenter. Each get call takes a fresh value from all three
 * constructor providers, builds a new presenter, runs the members injector on it and returns it.
 * create is a static shortcut that passes the same arguments to the constructor.
 */
package app.identitycard.presenter;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class IdentityCardPresenter_Factory implements Factory<IdentityCardPresenter> {
  public final MembersInjector<IdentityCardPresenter> membersInjector;
  public final Provider<ApiService> apiServiceProvider;
  public final Provider<BaseView> viewProvider;
  public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

  public IdentityCardPresenter_Factory(
      MembersInjector<IdentityCardPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider,
      Provider<GreenDaoUtils> greenDaoUtilsProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
    this.greenDaoUtilsProvider = greenDaoUtilsProvider;
  }

  @Override
  public IdentityCardPresenter get() {
    // The BaseView supplied here must implement IdentityCardView, or the presenter constructor
    // throws ClassCastException; member injection runs only after construction, so nothing the
    // injector sets is available inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new IdentityCardPresenter(
            apiServiceProvider.get(), viewProvider.get(), greenDaoUtilsProvider.get()));
  }

  public static Factory<IdentityCardPresenter> create(
      MembersInjector<IdentityCardPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider,
      Provider<GreenDaoUtils> greenDaoUtilsProvider) {
    return new IdentityCardPresenter_Factory(
        membersInjector, apiServiceProvider, viewProvider, greenDaoUtilsProvider);
  }
}
