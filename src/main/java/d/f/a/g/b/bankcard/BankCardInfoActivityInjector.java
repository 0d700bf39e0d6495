/*
 * Fills the dependencies of a YzBankCardInfoAct. create builds the injector from two providers,
 * and injectMembers passes the activity with the presenter provider to
 * BaseActivityMembersInjector.injectPresenter, then with the LoadingDialog provider to injectView.
 * The providers are held in final fields, so one injector can serve many activities.
 */
package d.f.a.g.b.bankcard;

import com.sybetor.union.carowner.finanncemanager.yzbankcarinfo.YzBankCardInfoAct;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardInfoActivityInjector implements MembersInjector<YzBankCardInfoAct> {
  public final Provider<BankCardInfoPresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public BankCardInfoActivityInjector(Provider<BankCardInfoPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<YzBankCardInfoAct> create(Provider<BankCardInfoPresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    return new BankCardInfoActivityInjector(presenterProvider, componentProvider);
  }

  @Override
  public void injectMembers(YzBankCardInfoAct instance) {
    // A null activity is rejected before either provider is touched, so no presenter or dialog is
    // requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
      BaseActivityMembersInjector.injectView(instance, componentProvider);
    }
  }
}
