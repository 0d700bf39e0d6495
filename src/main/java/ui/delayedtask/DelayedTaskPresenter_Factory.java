/*
 * Dagger factory that builds a DelayedTaskPresenter from a view, an ApiService and a GreenDaoUtils
 * provider, then runs the presenter's members injector on it.
 */
package ui.delayedtask;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.net.ApiService;

import app.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DelayedTaskPresenter_Factory implements Factory<DelayedTaskPresenter> {
  public final MembersInjector<DelayedTaskPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> apiProvider;

  public final Provider<GreenDaoUtils> utilsProvider;

  public DelayedTaskPresenter_Factory(MembersInjector<DelayedTaskPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiProvider, Provider<GreenDaoUtils> utilsProvider) {  
      this.membersInjector = membersInjector;
      this.viewProvider = viewProvider;
      this.apiProvider = apiProvider;
      this.utilsProvider = utilsProvider;
  }

  @Override
  public DelayedTaskPresenter get() {  
    // Each get() constructs a new presenter, so the greenDAO query in its constructor runs again
    // every time. Arguments are pulled from the providers in constructor order: view, api, utils.
    return MembersInjectors.injectMembers(membersInjector, new DelayedTaskPresenter(viewProvider.get(), apiProvider.get(), utilsProvider.get()));
  }

  public static Factory<DelayedTaskPresenter> create(MembersInjector<DelayedTaskPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiProvider, Provider<GreenDaoUtils> utilsProvider) {  
    return new DelayedTaskPresenter_Factory(membersInjector, viewProvider, apiProvider, utilsProvider);
  }
}
