/*
 * Dagger members injector for MapAreaAct: each injectMembers call sets the MapAreaPresenter and
 * then the LoadingDialog through BaseActivityMembersInjector.
 */
package ui.maparea;

import com.sybetor.union.redcar.maparea.MapAreaAct;

import app.common.LoadingDialog;

import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapAreaAct_MembersInjector implements MembersInjector<MapAreaAct> {
  public final Provider<MapAreaPresenter> presenterProvider;

  /**
   * Supplies the LoadingDialog that is passed to injectView.
   */
  public final Provider<LoadingDialog> baseProvider;

  public MapAreaAct_MembersInjector(Provider<MapAreaPresenter> presenterProvider, Provider<LoadingDialog> baseProvider) {  
      this.presenterProvider = presenterProvider;
      this.baseProvider = baseProvider;
  }

  public static MembersInjector<MapAreaAct> create(Provider<MapAreaPresenter> presenterProvider, Provider<LoadingDialog> baseProvider) {  
      return new MapAreaAct_MembersInjector(presenterProvider, baseProvider);
  }

  @Override
  public void injectMembers(MapAreaAct instance) {  
    // A null activity throws NullPointerException, and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
      BaseActivityMembersInjector.injectView(instance, baseProvider);
    }
  }
}
