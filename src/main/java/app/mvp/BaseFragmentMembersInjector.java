/*
 * Static helpers that fill a BaseFragment's presenter and loadingDialog fields, each calling its
 * provider's get() once per call and assigning the result directly.
 */
package app.mvp;

import com.sybetor.union.common.base.BaseFragment;

import app.common.LoadingDialog;

/**
 * 注入com.sybetor.union.common.base.BaseFragment的成员
 */

public final class BaseFragmentMembersInjector<P extends BasePresenter> {
    public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance, javax.inject.Provider<P> presenter) {
        instance.presenter = presenter.get();
    }

    /**
     * Despite its name, it assigns the loading dialog and does not set a view.
     */
    public static <P extends BasePresenter> void injectView(BaseFragment<P> instance, javax.inject.Provider<LoadingDialog> loadingDialog) {
        instance.loadingDialog = loadingDialog.get();
    }
}
