/*
 * Dagger members injector for LoginAndRegistActivity. On each injectMembers call it sets the
 * LoginPresenter first and then the LoadingDialog, both through BaseActivityMembersInjector. The
 * create method and the constructor build the same injector from the two providers.
 */
package ui.login;

import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import app.common.LoadingDialog;

import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAndRegistActivity_MembersInjector implements MembersInjector<LoginAndRegistActivity> {
  public final Provider<LoginPresenter> presenterProvider;

  /**
   * Supplies the LoadingDialog handed to injectView, not a presenter.
   */
  public final Provider<LoadingDialog> baseProvider;

  public LoginAndRegistActivity_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<LoadingDialog> baseProvider) {  
      this.presenterProvider = presenterProvider;
      this.baseProvider = baseProvider;
  }

  public static MembersInjector<LoginAndRegistActivity> create(Provider<LoginPresenter> presenterProvider, Provider<LoadingDialog> baseProvider) {  
      return new LoginAndRegistActivity_MembersInjector(presenterProvider, baseProvider);
  }

  @Override
  public void injectMembers(LoginAndRegistActivity instance) {  
    // A null activity throws NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
      BaseActivityMembersInjector.injectView(instance, baseProvider);
    }
  }
}
