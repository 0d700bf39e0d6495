/*
 * Fills the injected members of the red car list activity. The presenter and loading dialog go
 * through the shared base-activity helpers, and the GreenDaoUtils field is set directly. The three
 * providers are held from construction and queried on each injectMembers call.
 */
package app.redcar.list;

import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.redcar.redcarlist.RedCarListActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RedCarListMembersInjector implements MembersInjector<RedCarListActivity> {
    public final Provider<RedCarListPresenter> presenterProvider;
    public final Provider<LoadingDialog> viewProvider;
    public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

    public RedCarListMembersInjector(Provider<RedCarListPresenter> presenterProvider, Provider<LoadingDialog> viewProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.greenDaoUtilsProvider = greenDaoUtilsProvider;
    }

    public static MembersInjector<RedCarListActivity> create(Provider<RedCarListPresenter> presenterProvider, Provider<LoadingDialog> viewProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        return new RedCarListMembersInjector(presenterProvider, viewProvider, greenDaoUtilsProvider);
    }

    @Override
    public void injectMembers(RedCarListActivity instance) {
        // A null activity is rejected before any provider is queried, so nothing is created for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
            BaseActivityMembersInjector.injectView(instance, this.viewProvider);
            // Takes a value from the provider on every injection; whether activities share it
            // depends on how that provider was bound.
            instance.greenDaoUtils = this.greenDaoUtilsProvider.get();
        }
    }
}
