/*
 * Fills a RefundListActivity's dependencies. The shared base-activity injector receives the
 * presenter and loading-dialog providers, and the activity's own refundListPresenter field is then
 * set from the presenter provider. A null activity gets nothing and causes a NullPointerException.
 */
package d.f.a.s.refund;

import com.sybetor.union.selrarex.refundlist.RefundListActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefundListActivityInjector implements MembersInjector<RefundListActivity> {
    public final Provider<LoadingDialog> loadingDialogProvider;
    public final Provider<RefundListPresenter> presenterProvider;

    public RefundListActivityInjector(Provider<RefundListPresenter> provider, Provider<LoadingDialog> provider2) {
        this.presenterProvider = provider;
        this.loadingDialogProvider = provider2;
    }

    public static MembersInjector<RefundListActivity> create(Provider<RefundListPresenter> provider, Provider<LoadingDialog> provider2) {
        return new RefundListActivityInjector(provider, provider2);
    }

    @Override
    public void injectMembers(RefundListActivity refundListActivity) {
        if (refundListActivity != null) {
            BaseActivityMembersInjector.injectPresenter(refundListActivity, this.presenterProvider);
            BaseActivityMembersInjector.injectView(refundListActivity, this.loadingDialogProvider);
            // This is a separate get() call, so the field holds the same object as any presenter
            // the base injector set only if the provider returns one shared instance.
            refundListActivity.refundListPresenter = this.presenterProvider.get();
        } else
            throw new NullPointerException("Cannot inject members into a null reference");
    }
}
