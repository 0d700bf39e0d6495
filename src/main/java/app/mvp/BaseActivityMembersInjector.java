/*
 * Static helpers that fill a BaseActivity's presenter and loadingDialog fields, each calling its
 * provider's get() once per call and assigning the result directly.
 */
package app.mvp;

import com.sybetor.union.common.base.BaseActivity;

import app.common.LoadingDialog;

/**
 * 注入com.sybetor.union.common.base.BaseActivity的成员
 */

public final class BaseActivityMembersInjector<P extends BasePresenter> {

    public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> instance, javax.inject.Provider<P> presenter) {
        instance.presenter = presenter.get();
    }

    /**
     * Despite its name, it assigns the loading dialog and does not set a view.
     */
    public static <P extends BasePresenter> void injectView(BaseActivity<P> instance, javax.inject.Provider<LoadingDialog> loadingDialog) {
        instance.loadingDialog = loadingDialog.get();
    }
}
