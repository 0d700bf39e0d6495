/*
 * Injects an EarningFrag with a WithdrawPresenter and a loading dialog through
 * BaseFragmentMembersInjector, the fragment counterpart of the activity helper. WithdrawFrag's
 * injector uses the same provider types.
 */
package app.withdraw;

import app.mvp.BaseFragmentMembersInjector;
import app.common.LoadingDialog;
import com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw.EarningFrag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningFragInjector implements MembersInjector<EarningFrag> {
  public final Provider<WithdrawPresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public EarningFragInjector(
      Provider<WithdrawPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<EarningFrag> create(
      Provider<WithdrawPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    return new EarningFragInjector(presenterProvider, componentProvider);
  }

  @Override
  public void injectMembers(EarningFrag instance) {
    // A null target fails fast with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the loading dialog; both go in as providers.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    BaseFragmentMembersInjector.injectView(instance, componentProvider);
  }
}
