/*
 * Dagger members injector for WorkBenchDetailAct. The presenter and the loading dialog go through
 * the shared BaseActivityMembersInjector helpers, the same way as for the other activities. The
 * map navigator is taken from its provider here and written straight into the activity's mapHelper
 * field. Each injectMembers call asks the map navigator provider for a value once.
 */
package app.client.core.reservationcar.workbench.detail;

import com.sybetor.union.selrarex.workbench.detail.WorkBenchDetailAct;

import app.client.core.features.workbench.presenter.WorkBenchDetailPresenter;
import app.common.LoadingDialog;
import app.map.MapNavigator;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter, loading dialog and map navigator into WorkBenchDetailAct.
 */
public final class WorkBenchDetailActMembersInjector implements MembersInjector<WorkBenchDetailAct> {
    public final Provider<WorkBenchDetailPresenter> presenterProvider;
    public final Provider<LoadingDialog> loadingDialogProvider;
    public final Provider<MapNavigator> mapNavigatorProvider;

    public WorkBenchDetailActMembersInjector(Provider<WorkBenchDetailPresenter> presenterProvider,
                                             Provider<LoadingDialog> loadingDialogProvider,
                                             Provider<MapNavigator> mapNavigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.loadingDialogProvider = loadingDialogProvider;
        this.mapNavigatorProvider = mapNavigatorProvider;
    }

    /**
     * Static entry point used in place of the constructor; the three providers keep the same order
     * as in the constructor.
     */
    public static MembersInjector<WorkBenchDetailAct> create(Provider<WorkBenchDetailPresenter> presenterProvider,
                                                             Provider<LoadingDialog> loadingDialogProvider,
                                                             Provider<MapNavigator> mapNavigatorProvider) {
        return new WorkBenchDetailActMembersInjector(presenterProvider, loadingDialogProvider, mapNavigatorProvider);
    }

    @Override
    public void injectMembers(WorkBenchDetailAct instance) {
        if (instance == null) {
            // A null activity is rejected before any provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, loadingDialogProvider);
        // mapHelper must be a field this injector can write directly; it is set last, after the
        // presenter and the dialog.
        instance.mapHelper = mapNavigatorProvider.get();
    }
}
