/*
 * Injects a CarSpecFrag's dependencies by passing it, along with a CarSpecPresenter provider and a
 * LoadingDialog provider, to the shared BaseFragmentMembersInjector helpers. Instances come from
 * create or the constructor and hold only those two providers, which never change after
 * construction.
 */
package app.carowner.carmanage.fenrino.carspec;

import com.sybetor.union.carowner.carmanage.fenrino.carspec.CarSpecFrag;

import app.common.LoadingDialog;
import app.mvp.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSpecFrag_MembersInjector implements MembersInjector<CarSpecFrag> {
  public final Provider<CarSpecPresenter> presenterProvider;

  public final Provider<LoadingDialog> dataSourceProvider;

  public CarSpecFrag_MembersInjector(Provider<CarSpecPresenter> presenterProvider,
      Provider<LoadingDialog> dataSourceProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<CarSpecFrag> create(
      Provider<CarSpecPresenter> presenterProvider, Provider<LoadingDialog> dataSourceProvider) {
    return new CarSpecFrag_MembersInjector(presenterProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(CarSpecFrag instance) {
    // A null target throws before either helper runs, so nothing is half-injected; otherwise the
    // presenter is injected before the LoadingDialog provider is handed to injectView.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    BaseFragmentMembersInjector.injectView(instance, dataSourceProvider);
  }
}
