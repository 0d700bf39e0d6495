/*
 * Dagger factory for MyCarPresenter. Each get call takes a view, an ApiService and a GreenDaoUtils
 * from its providers, constructs the presenter and then runs the stored MembersInjector on it
 * before returning it. The static create method only forwards to the constructor.
 */
package app.carmanage.mycar.presenter;

import app.mvp.BaseView;
import app.net.ApiService;

import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCarPresenter_Factory implements Factory<MyCarPresenter> {
  /**
   * Applied after construction, so any field injection it performs comes after the constructor's
   * own assignments.
   */
  public final MembersInjector<MyCarPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

  public MyCarPresenter_Factory(MembersInjector<MyCarPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {  
      this.membersInjector = membersInjector;
      this.viewProvider = viewProvider;  
      this.apiServiceProvider = apiServiceProvider;  
      this.greenDaoUtilsProvider = greenDaoUtilsProvider;  
  }

  @Override
  public MyCarPresenter get() {  
    // No caching happens here, so each get yields a new presenter that queries the stored user
    // afresh.
    return (MyCarPresenter) MembersInjectors.injectMembers(membersInjector, new MyCarPresenter(viewProvider.get(), apiServiceProvider.get(), greenDaoUtilsProvider.get()));
  }

  public static Factory<MyCarPresenter> create(MembersInjector<MyCarPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {  
      return new MyCarPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, greenDaoUtilsProvider);  
  }
}
