/*
 * Sets three dependencies on an EvnoTorAct in a fixed order. The presenter and the loading dialog
 * go through the shared BaseActivityMembersInjector helpers, and the greendao helper is assigned
 * straight to the activity's field. Each injectMembers call asks every provider again, so the
 * provider's scope decides whether the activity gets a new or a shared object.
 */
package app.evnotor;

import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.main.evnotor.EvnoTorAct;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for EvnoTorAct: fills the presenter, the loading dialog and the
 * greendao helper after the activity is constructed.
 */
public final class EvnoTorActMembersInjector implements MembersInjector<EvnoTorAct> {
  public final Provider<EvnoTorPresenter> presenterProvider;

  /**
   * Supplies the LoadingDialog that injectView places on the activity.
   */
  public final Provider<LoadingDialog> apiProvider;

  public final Provider<GreenDaoUtils> daoUtilsProvider;

  public EvnoTorActMembersInjector(
      Provider<EvnoTorPresenter> presenterProvider,
      Provider<LoadingDialog> apiProvider,
      Provider<GreenDaoUtils> daoUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.apiProvider = apiProvider;
    this.daoUtilsProvider = daoUtilsProvider;
  }

  public static MembersInjector<EvnoTorAct> create(
      Provider<EvnoTorPresenter> presenterProvider,
      Provider<LoadingDialog> apiProvider,
      Provider<GreenDaoUtils> daoUtilsProvider) {
    return new EvnoTorActMembersInjector(presenterProvider, apiProvider, daoUtilsProvider);
  }

  @Override
  public void injectMembers(EvnoTorAct instance) {
    // The null check fails before any provider is asked, so no dependency is created for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, apiProvider);
    instance.greenDaoUtils = daoUtilsProvider.get();
  }
}
