/*
 * Supplies a BackCarViewPhoto with its presenter and loading dialog. create only wraps the two
 * providers. injectMembers first rejects null, then passes the providers in a fixed order to the
 * shared BaseActivityMembersInjector helpers.
 */
package app.backcar.inject;

import com.sybetor.union.activity.toViewAndUploadPic.backcar.BackCarViewPhoto;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import app.getcar.inject.GetCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter type bound here is GetCarPresenter, the same type GetCarViewPhotoInjector binds.
 */
public final class BackCarViewPhotoInjector implements MembersInjector<BackCarViewPhoto> {

    public final Provider<GetCarPresenter> presenterProvider;
    public final Provider<LoadingDialog> dataManagerProvider;

    public BackCarViewPhotoInjector(Provider<GetCarPresenter> presenterProvider,
                                    Provider<LoadingDialog> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<BackCarViewPhoto> create(Provider<GetCarPresenter> presenterProvider,
                                                           Provider<LoadingDialog> dataManagerProvider) {
        return new BackCarViewPhotoInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(BackCarViewPhoto instance) {
        // A null instance fails at once with NullPointerException, before either provider is
        // handed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter provider goes in first, and then the LoadingDialog provider goes to
        // injectView.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, dataManagerProvider);
    }
}
