/*
 * Construction only checks, through the cast, that the injected view is an ActivityPageView; a
 * view of any other type throws ClassCastException.
 */
package app.selrarex.activitypage;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.di.selrarex.SelraRexModule;

public class ActivityPagePresenter extends BasePresenter {

    public ActivityPagePresenter(BaseView view, ApiService apiService) {
        ActivityPageView pageView = (ActivityPageView) view;
        new SelraRexModule();

    }
}
