/*
 * Keeps the two providers given to create or to the constructor. On injectMembers it rejects a
 * null TelraLiaAct, then hands the presenter provider and then the view provider to
 * BaseActivityMembersInjector, in that order.
 */
package app.telralia.presenter;

import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger member injector for TelraLiaAct; it fills the presenter and the loading dialog
 * through the shared base activity helpers.
 */
public final class TelraLiaActMembersInjector implements MembersInjector<TelraLiaAct> {
    public final Provider<TelraLiaPresenter> presenterProvider;
    /**
     * Named viewProvider, but it supplies a LoadingDialog; it is passed to
     * BaseActivityMembersInjector.injectView.
     */
    public final Provider<LoadingDialog> viewProvider;

    public TelraLiaActMembersInjector(Provider<TelraLiaPresenter> presenterProvider,
                                          Provider<LoadingDialog> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<TelraLiaAct> create(Provider<TelraLiaPresenter> presenterProvider,
                                                          Provider<LoadingDialog> viewProvider) {
        return new TelraLiaActMembersInjector(presenterProvider, viewProvider);
    }

    @Override
    public void injectMembers(TelraLiaAct instance) {
        // The null check runs before either provider is passed on, so a null instance gets no
        // partial injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, viewProvider);
    }
}
