package app.selrarex.activitypage;

import app.mvp.BaseView;

/**
 * 活动页面
 */

public interface ActivityPageView extends BaseView {



}
