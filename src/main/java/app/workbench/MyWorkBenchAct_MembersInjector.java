/*
 * Injects MyWorkBenchAct. It rejects a null activity and sets the base presenter and
 * loading-dialog view through BaseActivityMembersInjector. It then assigns the MapNavigator from
 * the provider named cacheProvider to the activity's mapNavigator field. create bundles the three
 * providers in the order the constructor takes them.
 */
package app.workbench;

import com.sybetor.union.selrarex.workbench.MyWorkBenchAct;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import app.map.MapNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWorkBenchAct_MembersInjector implements MembersInjector<MyWorkBenchAct> {
  public final Provider<WorkBenchPresenter> presenterProvider;

  public final Provider<LoadingDialog> viewProvider;

  public final Provider<MapNavigator> cacheProvider;

  public MyWorkBenchAct_MembersInjector(
      Provider<WorkBenchPresenter> presenterProvider,
      Provider<LoadingDialog> viewProvider,
      Provider<MapNavigator> cacheProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MyWorkBenchAct> create(
      Provider<WorkBenchPresenter> presenterProvider,
      Provider<LoadingDialog> viewProvider,
      Provider<MapNavigator> cacheProvider) {
    return new MyWorkBenchAct_MembersInjector(presenterProvider, viewProvider, cacheProvider);
  }

  @Override
  public void injectMembers(MyWorkBenchAct instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, viewProvider);
    // The map navigator is assigned after the base members and comes from one provider call per
    // injection.
    instance.mapNavigator = cacheProvider.get();
  }
}
