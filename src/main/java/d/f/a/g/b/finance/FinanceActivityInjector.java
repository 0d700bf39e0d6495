/*
 * Fills the dependencies of a MyFinanceAct. injectMembers rejects a null activity with
 * NullPointerException, then passes the activity with the FinancePresenter provider to
 * BaseActivityMembersInjector.injectPresenter and with the LoadingDialog provider to injectView,
 * in that order. create and the constructor only store the two providers, so one injector can be
 * reused for many activities.
 */
package d.f.a.g.b.finance;

import com.sybetor.union.carowner.finanncemanager.myFinance.MyFinanceAct;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceActivityInjector implements MembersInjector<MyFinanceAct> {
  public final Provider<FinancePresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public FinanceActivityInjector(Provider<FinancePresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<MyFinanceAct> create(Provider<FinancePresenter> presenterProvider, Provider<LoadingDialog> componentProvider) {
    return new FinanceActivityInjector(presenterProvider, componentProvider);
  }

  @Override
  public void injectMembers(MyFinanceAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
      BaseActivityMembersInjector.injectView(instance, componentProvider);
    }
  }
}
