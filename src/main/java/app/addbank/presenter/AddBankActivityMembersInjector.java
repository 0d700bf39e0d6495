/*
 * Fills the injected members of an AddBankActivity from two providers held for the injector's
 * lifetime. create is a static shortcut for the constructor. injectMembers rejects a null
 * activity, then hands the presenter provider and then the LoadingDialog provider, in that order,
 * to the shared BaseActivityMembersInjector helpers.
 */
package app.addbank.presenter;

import com.sybetor.union.carowner.finanncemanager.addbank.AddBankActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddBankActivityMembersInjector implements MembersInjector<AddBankActivity> {
  public final Provider<AddBankPresenter> presenterProvider;

  public final Provider<LoadingDialog> viewProvider;

  public AddBankActivityMembersInjector(
      Provider<AddBankPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<AddBankActivity> create(
      Provider<AddBankPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    return new AddBankActivityMembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(AddBankActivity instance) {
    // A null target fails fast with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
  }
}
