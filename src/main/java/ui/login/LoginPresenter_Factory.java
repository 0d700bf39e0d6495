/*
 * Dagger factory that builds a new LoginPresenter on every get() from the ApiService and BaseView
 * providers, then applies its members injector.
 */
package ui.login;

import app.net.ApiService;

import app.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  public final MembersInjector<LoginPresenter> membersInjector;

  public final Provider<ApiService> apiProvider;

  public final Provider<BaseView> baseViewProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<ApiService> apiProvider, Provider<BaseView> baseViewProvider) {  
      this.membersInjector = membersInjector;
      this.apiProvider = apiProvider;
      this.baseViewProvider = baseViewProvider;
  }

  @Override
  public LoginPresenter get() {  
    // This constructor takes api before view, the reverse of the other presenters here, so the
    // providers are read in that order.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(apiProvider.get(), baseViewProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<ApiService> apiProvider, Provider<BaseView> baseViewProvider) {  
    return new LoginPresenter_Factory(membersInjector, apiProvider, baseViewProvider);
  }
}
