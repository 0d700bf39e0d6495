/*
 * Injects a SetCarRentActivity by handing it, with a SetCarRentPresenter provider and a
 * LoadingDialog provider, to the BaseActivityMembersInjector helpers. It holds only those two
 * providers, set once by create or the constructor. injectMembers throws NullPointerException for
 * a null activity before touching either provider. Otherwise it injects the presenter before
 * passing the LoadingDialog provider to injectView.
 */
package app.carowner.carmanage.setcarrent;

import com.sybetor.union.carowner.carmanage.setcarrent.SetCarRentActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetCarRentActivity_MembersInjector
    implements MembersInjector<SetCarRentActivity> {
  public final Provider<SetCarRentPresenter> presenterProvider;

  public final Provider<LoadingDialog> dataSourceProvider;

  public SetCarRentActivity_MembersInjector(
      Provider<SetCarRentPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<SetCarRentActivity> create(
      Provider<SetCarRentPresenter> presenterProvider, Provider<LoadingDialog> dataSourceProvider) {
    return new SetCarRentActivity_MembersInjector(presenterProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(SetCarRentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, dataSourceProvider);
  }
}
