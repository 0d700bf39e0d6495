/*
 * Fills the base-activity fields of an InsuranceAct. It passes the presenter provider and the
 * LoadingDialog provider to BaseActivityMembersInjector's injectPresenter and injectView. A
 * component builds the injector through create and calls injectMembers for each activity instance.
 */
package app.di.insurance;

import com.sybetor.union.selrarex.insurance.InsuranceAct;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceActMembersInjector implements MembersInjector<InsuranceAct> {
  public final Provider<InsurancePresenter> presenterProvider;

  /**
   * Supplies the LoadingDialog given to injectView, not a data source.
   */
  public final Provider<LoadingDialog> dataSourceProvider;

  public InsuranceActMembersInjector(
      Provider<InsurancePresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<InsuranceAct> create(
      Provider<InsurancePresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider) {
    return new InsuranceActMembersInjector(presenterProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(InsuranceAct instance) {
    // Throws NullPointerException for a null activity before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, dataSourceProvider);
  }
}
