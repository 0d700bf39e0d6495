/*
 * Fills the dependencies of an OwnerOrderDetailAct in three steps. The presenter provider goes to
 * BaseActivityMembersInjector.injectPresenter, and the LoadingDialog provider goes to injectView.
 * A MapNavigator from the third provider is then written straight into the activity's
 * navigationHelper field. A null activity throws NullPointerException before any of these steps,
 * and create and the constructor only store the three providers.
 */
package d.f.a.g.c.orderdetail;

import com.sybetor.union.carowner.ordermanage.ownerorderdetail.OwnerOrderDetailAct;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import app.map.MapNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerOrderDetailInjector implements MembersInjector<OwnerOrderDetailAct> {
  public final Provider<OwnerOrderDetailPresenter> presenterProvider;

  public final Provider<LoadingDialog> componentProvider;

  public final Provider<MapNavigator> helperProvider;

  public OwnerOrderDetailInjector(Provider<OwnerOrderDetailPresenter> presenterProvider, Provider<LoadingDialog> componentProvider, Provider<MapNavigator> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.componentProvider = componentProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<OwnerOrderDetailAct> create(Provider<OwnerOrderDetailPresenter> presenterProvider, Provider<LoadingDialog> componentProvider, Provider<MapNavigator> helperProvider) {
    return new OwnerOrderDetailInjector(presenterProvider, componentProvider, helperProvider);
  }

  @Override
  public void injectMembers(OwnerOrderDetailAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
      BaseActivityMembersInjector.injectView(instance, componentProvider);
      // The direct assignment needs navigationHelper to be accessible from this package;
      // helperProvider.get() is called once per injection.
      instance.navigationHelper = helperProvider.get();
    }
  }
}
