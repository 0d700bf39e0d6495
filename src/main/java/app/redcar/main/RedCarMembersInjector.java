/*
 * Fills the injected members of the red car map activity. The presenter and loading dialog go
 * through the shared base-activity helpers, then GreenDaoUtils and LocationHelper are set straight
 * on the activity's fields. The four providers are fixed at construction, and each is queried once
 * per injectMembers call.
 */
package app.redcar.main;

import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.redcar.redcarmain.RedCarActivity;

import app.common.LoadingDialog;
import app.common.LocationHelper;
import app.mvp.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RedCarMembersInjector implements MembersInjector<RedCarActivity> {
    public final Provider<RedCarPresenter> presenterProvider;
    public final Provider<LoadingDialog> viewProvider;
    public final Provider<GreenDaoUtils> greenDaoUtilsProvider;
    public final Provider<LocationHelper> modelProvider;

    public RedCarMembersInjector(Provider<RedCarPresenter> presenterProvider, Provider<LoadingDialog> viewProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider, Provider<LocationHelper> modelProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.greenDaoUtilsProvider = greenDaoUtilsProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<RedCarActivity> create(Provider<RedCarPresenter> presenterProvider, Provider<LoadingDialog> viewProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider, Provider<LocationHelper> modelProvider) {
        return new RedCarMembersInjector(presenterProvider, viewProvider, greenDaoUtilsProvider, modelProvider);
    }

    @Override
    public void injectMembers(RedCarActivity instance) {
        // A null activity fails fast with a NullPointerException before any provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider);
            BaseActivityMembersInjector.injectView(instance, this.viewProvider);
            instance.greenDaoUtils = this.greenDaoUtilsProvider.get();
            // The LocationHelper comes from the field named modelProvider, so changing the binding
            // behind that provider changes what the activity receives here.
            instance.locationHelper = this.modelProvider.get();
        }
    }
}
