/*
 * Dagger factory that builds a MoreCarPresenter on each get call. It pulls a view, an ApiService
 * and a GreenDaoUtils from its providers, runs the constructor, then passes the new object through
 * the stored MembersInjector before returning it. The static create method only forwards to the
 * constructor.
 */
package app.carmanage.morecar.presenter;

import app.mvp.BaseView;
import app.net.ApiService;

import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoreCarPresenter_Factory implements Factory<MoreCarPresenter> {
  public final MembersInjector<MoreCarPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

  public MoreCarPresenter_Factory(MembersInjector<MoreCarPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {  
      this.membersInjector = membersInjector;
      this.viewProvider = viewProvider;  
      this.apiServiceProvider = apiServiceProvider;  
      this.greenDaoUtilsProvider = greenDaoUtilsProvider;  
  }

  @Override
  public MoreCarPresenter get() {  
    // Nothing is cached here, so every consumer gets its own presenter with its own UserInfo
    // snapshot; a provider that throws aborts the call before the presenter is built.
    return (MoreCarPresenter) MembersInjectors.injectMembers(membersInjector, new MoreCarPresenter(viewProvider.get(), apiServiceProvider.get(), greenDaoUtilsProvider.get()));
  }

  public static Factory<MoreCarPresenter> create(MembersInjector<MoreCarPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {  
      return new MoreCarPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, greenDaoUtilsProvider);  
  }
}
