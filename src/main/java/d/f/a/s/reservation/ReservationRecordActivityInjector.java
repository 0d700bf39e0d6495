/*
 * Fills a ReservationRecordActivity's dependencies by handing the presenter and loading-dialog
 * providers to the shared base-activity injector. Unlike the refund injector, it sets no presenter
 * field of its own.
 */
package d.f.a.s.reservation;

import com.sybetor.union.selrarex.record.ReservationRecordActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * This class never calls get() on either provider itself; it passes them on as they are.
 */
public final class ReservationRecordActivityInjector implements MembersInjector<ReservationRecordActivity> {
    public final Provider<LoadingDialog> loadingDialogProvider;
    public final Provider<ReservationRecordPresenter> presenterProvider;

    public ReservationRecordActivityInjector(Provider<ReservationRecordPresenter> provider, Provider<LoadingDialog> provider2) {
        this.presenterProvider = provider;
        this.loadingDialogProvider = provider2;
    }

    public static MembersInjector<ReservationRecordActivity> create(Provider<ReservationRecordPresenter> provider, Provider<LoadingDialog> provider2) {
        return new ReservationRecordActivityInjector(provider, provider2);
    }

    @Override
    public void injectMembers(ReservationRecordActivity reservationRecordActivity) {
        // A null activity skips both base injections and ends in a NullPointerException.
        if (reservationRecordActivity != null) {
            BaseActivityMembersInjector.injectPresenter(reservationRecordActivity, this.presenterProvider);
            BaseActivityMembersInjector.injectView(reservationRecordActivity, this.loadingDialogProvider);
        } else
            throw new NullPointerException("Cannot inject members into a null reference");
    }
}
