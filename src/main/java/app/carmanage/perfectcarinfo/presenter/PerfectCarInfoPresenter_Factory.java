/*
 * Dagger factory for PerfectCarInfoPresenter. get draws a view, an ApiService and a GreenDaoUtils
 * from the providers, builds the presenter with them and runs the stored MembersInjector on the
 * result. The static create method only wraps the constructor.
 */
package app.carmanage.perfectcarinfo.presenter;

import app.mvp.BaseView;
import app.net.ApiService;

import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PerfectCarInfoPresenter_Factory implements Factory<PerfectCarInfoPresenter> {
  public final MembersInjector<PerfectCarInfoPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

  public PerfectCarInfoPresenter_Factory(MembersInjector<PerfectCarInfoPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {  
      this.membersInjector = membersInjector;
      this.viewProvider = viewProvider;  
      this.apiServiceProvider = apiServiceProvider;  
      this.greenDaoUtilsProvider = greenDaoUtilsProvider;  
  }

  @Override
  public PerfectCarInfoPresenter get() {  
    // Nothing is cached, so each get returns a new presenter with its own UserInfo snapshot; a
    // provider that throws aborts the call before the presenter is built.
    return (PerfectCarInfoPresenter) MembersInjectors.injectMembers(membersInjector, new PerfectCarInfoPresenter(viewProvider.get(), apiServiceProvider.get(), greenDaoUtilsProvider.get()));
  }

  public static Factory<PerfectCarInfoPresenter> create(MembersInjector<PerfectCarInfoPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {  
      return new PerfectCarInfoPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, greenDaoUtilsProvider);  
  }
}
