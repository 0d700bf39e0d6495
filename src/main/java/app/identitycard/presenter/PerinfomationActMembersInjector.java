/*
 * Dagger members injector for PerinfomationAct. It holds a provider of IdentityCardPresenter and a
 * provider of LoadingDialog, and injectMembers passes them to the matching
 * BaseActivityMembersInjector helpers, the presenter first and then the view.
 */
package app.identitycard.presenter;

import com.sybetor.union.activity.userinformation.perinfomation.PerinfomationAct;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PerinfomationActMembersInjector implements MembersInjector<PerinfomationAct> {
  public final Provider<IdentityCardPresenter> presenterProvider;
  /**
   * Named viewProvider, but it supplies a LoadingDialog, not an IdentityCardView.
   */
  public final Provider<LoadingDialog> viewProvider;

  public PerinfomationActMembersInjector(
      Provider<IdentityCardPresenter> presenterProvider,
      Provider<LoadingDialog> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PerinfomationAct> create(
      Provider<IdentityCardPresenter> presenterProvider,
      Provider<LoadingDialog> viewProvider) {
    return new PerinfomationActMembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PerinfomationAct instance) {
    // A null activity is rejected with NullPointerException before either provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
  }
}
