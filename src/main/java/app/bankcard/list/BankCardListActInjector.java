/*
 * Injects a BankCardListAct with its presenter and loading dialog by passing the stored providers
 * to BaseActivityMembersInjector. The constructor and create only keep the providers; nothing is
 * resolved until injectMembers runs.
 */
package app.bankcard.list;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import com.sybetor.union.carowner.finanncemanager.bankrelated.BankCardListAct;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardListActInjector implements MembersInjector<BankCardListAct> {
  public final Provider<BankCardListPresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public BankCardListActInjector(
      Provider<BankCardListPresenter> presenterProvider,
      Provider<LoadingDialog> componentProvider) {
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<BankCardListAct> create(
      Provider<BankCardListPresenter> presenterProvider,
      Provider<LoadingDialog> componentProvider) {
    return new BankCardListActInjector(presenterProvider, componentProvider);
  }

  @Override
  public void injectMembers(BankCardListAct instance) {
    // A null target fails fast with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the loading dialog; the helper gets providers, so it decides
    // when get is called.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, componentProvider);
  }
}
