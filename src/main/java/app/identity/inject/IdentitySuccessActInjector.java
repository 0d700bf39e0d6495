/*
 * Fills an IdentitySuccessAct with its presenter and loading dialog. The two providers are stored
 * at creation. injectMembers runs a null check and then passes them to BaseActivityMembersInjector
 * in a fixed order.
 */
package app.identity.inject;

import com.sybetor.union.activity.userinformation.IdentitySuccessAct;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import app.telralia.presenter.TelraLiaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a TelraLiaPresenter and a loading dialog into IdentitySuccessAct, sharing the
 * face-identity presenter type.
 */
public final class IdentitySuccessActInjector implements MembersInjector<IdentitySuccessAct> {

    /**
     * Handed on as a provider, not an instance, to injectPresenter.
     */
    public final Provider<TelraLiaPresenter> presenterProvider;
    public final Provider<LoadingDialog> dataManagerProvider;

    public IdentitySuccessActInjector(Provider<TelraLiaPresenter> presenterProvider,
                                      Provider<LoadingDialog> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Only wraps the providers.
     */
    public static MembersInjector<IdentitySuccessAct> create(Provider<TelraLiaPresenter> presenterProvider,
                                                             Provider<LoadingDialog> dataManagerProvider) {
        return new IdentitySuccessActInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(IdentitySuccessAct instance) {
        // A null target fails with NullPointerException before either helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter step comes first, and then the LoadingDialog provider goes to injectView.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, dataManagerProvider);
    }
}
