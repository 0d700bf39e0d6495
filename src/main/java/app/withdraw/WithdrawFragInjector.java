/*
 * Injects a WithdrawFrag with a WithdrawPresenter and a loading dialog, passing both providers to
 * BaseFragmentMembersInjector; EarningFrag is injected the same way.
 */
package app.withdraw;

import app.mvp.BaseFragmentMembersInjector;
import app.common.LoadingDialog;
import com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw.WithdrawFrag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawFragInjector implements MembersInjector<WithdrawFrag> {
  public final Provider<WithdrawPresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public WithdrawFragInjector(
      Provider<WithdrawPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<WithdrawFrag> create(
      Provider<WithdrawPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    return new WithdrawFragInjector(presenterProvider, componentProvider);
  }

  @Override
  public void injectMembers(WithdrawFrag instance) {
    // Rejects a null target with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is presenter, then loading dialog; the helper decides when each provider's get runs.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    BaseFragmentMembersInjector.injectView(instance, componentProvider);
  }
}
