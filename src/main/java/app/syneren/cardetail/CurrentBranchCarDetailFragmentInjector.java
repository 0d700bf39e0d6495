/*
 * Dagger members injector that fills in a CurrentBranchCarDetailFragment's dependencies after the
 * fragment has been created. create builds it from three providers. Each injectMembers call asks
 * every provider for a value: the presenter and LoadingDialog providers go to
 * BaseFragmentMembersInjector, and the GreenDaoUtils value is assigned straight to the fragment's
 * greenDaoUtils field.
 */
package app.syneren.cardetail;

import app.common.LoadingDialog;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.syneren.cardetail.CurrentBranchCarDetailFragment;

import app.mvp.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentBranchCarDetailFragmentInjector implements MembersInjector<CurrentBranchCarDetailFragment> {
    public final Provider<CurrentBranchCarDetailPresenter> presenterProvider;
    public final Provider<LoadingDialog> serviceProvider;
    public final Provider<GreenDaoUtils> utilsProvider;

    public CurrentBranchCarDetailFragmentInjector(Provider<CurrentBranchCarDetailPresenter> presenterProvider,
                                                  Provider<LoadingDialog> serviceProvider,
                                                  Provider<GreenDaoUtils> utilsProvider) {
        this.presenterProvider = presenterProvider;
        this.serviceProvider = serviceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public void injectMembers(CurrentBranchCarDetailFragment instance) {
        // A null fragment fails fast with a NullPointerException before any provider is asked for
        // a value, so no dependency is created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
            BaseFragmentMembersInjector.injectView(instance, serviceProvider);
            // The fragment lives in another package, so greenDaoUtils must stay public on it for
            // this assignment to compile.
            instance.greenDaoUtils = utilsProvider.get();
        }
    }

    public static MembersInjector<CurrentBranchCarDetailFragment> create(Provider<CurrentBranchCarDetailPresenter> presenterProvider,
                                                                         Provider<LoadingDialog> serviceProvider,
                                                                         Provider<GreenDaoUtils> utilsProvider) {
        return new CurrentBranchCarDetailFragmentInjector(presenterProvider, serviceProvider, utilsProvider);
    }
}
