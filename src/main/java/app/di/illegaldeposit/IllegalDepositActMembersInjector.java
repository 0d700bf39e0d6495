/*
 * Fills the base-activity fields of an IllegalDepositAct. injectMembers hands the presenter
 * provider to BaseActivityMembersInjector.injectPresenter and the LoadingDialog provider to
 * injectView, in that order. A component makes the injector through create and calls injectMembers
 * once the activity exists.
 */
package app.di.illegaldeposit;

import com.sybetor.union.selrarex.illegalDeposit.IllegalDepositAct;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IllegalDepositActMembersInjector implements MembersInjector<IllegalDepositAct> {
  public final Provider<IllegalDepositPresenter> presenterProvider;

  /**
   * Despite the name, this supplies the LoadingDialog passed to injectView.
   */
  public final Provider<LoadingDialog> dataSourceProvider;


  public IllegalDepositActMembersInjector(
      Provider<IllegalDepositPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<IllegalDepositAct> create(
      Provider<IllegalDepositPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider) {
    return new IllegalDepositActMembersInjector(presenterProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(IllegalDepositAct instance) {
    // Rejects a null activity before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, dataSourceProvider);
  }
}
