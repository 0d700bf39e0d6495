/*
 * Injects ViolationListActivity with the base-activity members only. After rejecting a null
 * instance, it sets the presenter and the loading-dialog view through BaseActivityMembersInjector.
 * No activity-specific field is filled here.
 */
package app.violation;

import com.sybetor.union.selrarex.violationcash.ViolationListActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViolationListActivity_MembersInjector
    implements MembersInjector<ViolationListActivity> {
  public final Provider<IllegalDepositPresenter> presenterProvider;

  public final Provider<LoadingDialog> viewProvider;

  public ViolationListActivity_MembersInjector(
      Provider<IllegalDepositPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ViolationListActivity> create(
      Provider<IllegalDepositPresenter> presenterProvider, Provider<LoadingDialog> viewProvider) {
    return new ViolationListActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ViolationListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the view, each from one provider call per injection, so whether
    // instances are shared depends on the provider's scope.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
  }
}
