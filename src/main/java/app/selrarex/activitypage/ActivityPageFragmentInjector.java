/*
 * Fills an ActivityPageFragment's presenter and loading-dialog members from two providers, leaving
 * the field writes to BaseFragmentMembersInjector rather than the activity variant. Callers obtain
 * an instance through create and call injectMembers once the fragment object exists.
 */
package app.selrarex.activitypage;

import app.common.LoadingDialog;
import app.mvp.BaseFragmentMembersInjector;
import com.sybetor.union.selrarex.activitypage.ActivityPageFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityPageFragmentInjector implements MembersInjector<ActivityPageFragment> {
  private final Provider<ActivityPagePresenter> presenterProvider;
  private final Provider<LoadingDialog> commonProvider;

  public ActivityPageFragmentInjector(Provider<ActivityPagePresenter> presenterProvider, Provider<LoadingDialog> commonProvider) {
    this.presenterProvider = presenterProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public void injectMembers(ActivityPageFragment instance) {
    // A null fragment fails here, before either provider is touched or any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    BaseFragmentMembersInjector.injectView(instance, commonProvider);
  }

  public static MembersInjector<ActivityPageFragment> create(
      Provider<ActivityPagePresenter> presenterProvider, Provider<LoadingDialog> commonProvider) {
    return new ActivityPageFragmentInjector(presenterProvider, commonProvider);
  }
}
