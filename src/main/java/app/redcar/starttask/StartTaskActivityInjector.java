/*
 * Fills a StartTaskActivity's presenter and loading-dialog members from two providers, leaving the
 * actual field writes to BaseActivityMembersInjector. Callers obtain an instance through create
 * and then call injectMembers once the activity object exists.
 */
package app.redcar.starttask;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import com.sybetor.union.redcar.starttask.StartTaskActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StartTaskActivityInjector implements MembersInjector<StartTaskActivity> {
  private final Provider<StartTaskPresenter> presenterProvider;
  private final Provider<LoadingDialog> commonProvider;

  public StartTaskActivityInjector(Provider<StartTaskPresenter> presenterProvider, Provider<LoadingDialog> commonProvider) {
    this.presenterProvider = presenterProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public void injectMembers(StartTaskActivity instance) {
    // A null activity is rejected up front, so the two shared helper calls below never receive
    // one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, commonProvider);
  }

  public static MembersInjector<StartTaskActivity> create(
      Provider<StartTaskPresenter> presenterProvider, Provider<LoadingDialog> commonProvider) {
    return new StartTaskActivityInjector(presenterProvider, commonProvider);
  }
}
