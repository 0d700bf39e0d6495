/*
 * Dagger members injector for YueCheGetCarPhotoAct. It keeps a presenter provider and a
 * loading-dialog provider. On each injectMembers call it hands both to BaseActivityMembersInjector
 * for the given activity. The static create method and the constructor give the same result.
 */
package app.client.core.reservationcar.takephoto;

import com.sybetor.union.selrarex.yuechegetcartakephone.YueCheGetCarPhotoAct;

import app.common.LoadingDialog;
import app.getcar.inject.GetCarPresenter;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a YueCheGetCarPhotoAct's presenter and loading dialog from its providers.
 */
public final class YueCheGetCarPhotoActMembersInjector implements MembersInjector<YueCheGetCarPhotoAct> {
    public final Provider<GetCarPresenter> presenterProvider;
    public final Provider<LoadingDialog> loadingDialogProvider;

    public YueCheGetCarPhotoActMembersInjector(Provider<GetCarPresenter> presenterProvider,
                                               Provider<LoadingDialog> loadingDialogProvider) {
        this.presenterProvider = presenterProvider;
        this.loadingDialogProvider = loadingDialogProvider;
    }

    /**
     * Factory method for generated component code; it only wraps the constructor.
     */
    public static MembersInjector<YueCheGetCarPhotoAct> create(Provider<GetCarPresenter> presenterProvider,
                                                               Provider<LoadingDialog> loadingDialogProvider) {
        return new YueCheGetCarPhotoActMembersInjector(presenterProvider, loadingDialogProvider);
    }

    @Override
    public void injectMembers(YueCheGetCarPhotoAct instance) {
        // Fails fast with a clear message before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers, not values from them, are passed on; the presenter goes in first and the
        // loading dialog second.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, loadingDialogProvider);
    }
}
