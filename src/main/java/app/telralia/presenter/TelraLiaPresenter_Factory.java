/*
 * Each get asks all three providers for a value, passes them to the TelraLiaPresenter constructor,
 * then runs the members injector on the new instance and returns it; create only forwards its
 * arguments to the constructor.
 */
package app.telralia.presenter;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new TelraLiaPresenter on each get call.
 */
public final class TelraLiaPresenter_Factory implements Factory<TelraLiaPresenter> {
  public final MembersInjector<TelraLiaPresenter> membersInjector;
  public final Provider<ApiService> apiServiceProvider;
  public final Provider<BaseView> viewProvider;
  /**
   * Asked for a value on each get; the constructor queries it for the user that the presenter
   * keeps.
   */
  public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

  public TelraLiaPresenter_Factory(
      MembersInjector<TelraLiaPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider,
      Provider<GreenDaoUtils> greenDaoUtilsProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
    this.greenDaoUtilsProvider = greenDaoUtilsProvider;
  }

  @Override
  public TelraLiaPresenter get() {
    // The value from viewProvider must implement TelraLiaView; the injector runs after
    // construction, so nothing it sets is visible inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TelraLiaPresenter(
            apiServiceProvider.get(), viewProvider.get(), greenDaoUtilsProvider.get()));
  }

  public static Factory<TelraLiaPresenter> create(
      MembersInjector<TelraLiaPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider,
      Provider<GreenDaoUtils> greenDaoUtilsProvider) {
    return new TelraLiaPresenter_Factory(
        membersInjector, apiServiceProvider, viewProvider, greenDaoUtilsProvider);
  }
}
