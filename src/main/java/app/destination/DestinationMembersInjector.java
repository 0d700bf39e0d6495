/*
 * Dagger MembersInjector for DestinationActivity. It holds two providers and passes the activity
 * to BaseActivityMembersInjector with each of them: the DestinationPresenter2 provider through
 * injectPresenter, and the LoadingDialog provider through injectView. create is a static factory
 * that only wraps the constructor.
 */
package app.destination;

import com.sybetor.union.chosebackcaroption.DestinationActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DestinationMembersInjector implements MembersInjector<DestinationActivity> {
    /**
     * Handed to injectPresenter in injectMembers.
     */
    public final Provider<DestinationPresenter2> mapViewProvider;
    /**
     * Handed to injectView in injectMembers.
     */
    public final Provider<LoadingDialog> repositoryProvider;

    public DestinationMembersInjector(Provider<DestinationPresenter2> mapViewProvider, Provider<LoadingDialog> repositoryProvider) {
        this.mapViewProvider = mapViewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<DestinationActivity> create(Provider<DestinationPresenter2> mapViewProvider, Provider<LoadingDialog> repositoryProvider) {
        return new DestinationMembersInjector(mapViewProvider,repositoryProvider);
    }


    @Override
    public void injectMembers(DestinationActivity instance) {
        // A null activity fails fast with NullPointerException before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.mapViewProvider);
            BaseActivityMembersInjector.injectView(instance, this.repositoryProvider);
        }
    }
}
