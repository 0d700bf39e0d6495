/*
 * Creates a new ActivityPagePresenter on each get call from the view and ApiService providers,
 * then applies the members injector to it before returning it. The static create method only wraps
 * the constructor.
 */
package app.selrarex.activitypage;

import app.mvp.BaseView;
import app.net.ApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ActivityPagePresenterFactory implements Factory<ActivityPagePresenter> {
  private final MembersInjector<ActivityPagePresenter> membersInjector;

  private final Provider<BaseView> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ActivityPagePresenterFactory(MembersInjector<ActivityPagePresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActivityPagePresenter get() {
    // If the view provider returns something other than an ActivityPageView, the presenter's cast
    // throws here before member injection runs.
    return MembersInjectors.injectMembers(membersInjector, new ActivityPagePresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ActivityPagePresenter> create(MembersInjector<ActivityPagePresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider) {
    return new ActivityPagePresenterFactory(membersInjector, viewProvider, apiServiceProvider);
  }
}
