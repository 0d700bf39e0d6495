/*
 * Supplies a GetCarViewPhoto with a GetCarPresenter and a loading dialog. create wraps the
 * providers, and injectMembers rejects null before handing them to the BaseActivityMembersInjector
 * helpers.
 */
package app.getcar.inject;

import com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhoto;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCarViewPhotoInjector implements MembersInjector<GetCarViewPhoto> {

    public final Provider<GetCarPresenter> presenterProvider;
    public final Provider<LoadingDialog> dataManagerProvider;

    public GetCarViewPhotoInjector(Provider<GetCarPresenter> presenterProvider,
                                   Provider<LoadingDialog> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Only wraps the providers; nothing is handed on until injectMembers runs.
     */
    public static MembersInjector<GetCarViewPhoto> create(Provider<GetCarPresenter> presenterProvider,
                                                          Provider<LoadingDialog> dataManagerProvider) {
        return new GetCarViewPhotoInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(GetCarViewPhoto instance) {
        // A null target throws NullPointerException before either helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is injected first, and then the LoadingDialog provider goes to injectView.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, dataManagerProvider);
    }
}
