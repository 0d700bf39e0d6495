/*
 * Dagger factory that creates a new MapAreaPresenter on each get() from the view, ApiService and
 * MapOverlayBuilder providers, then runs the members injector on it.
 */
package ui.maparea;

import app.net.ApiService;

import app.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapAreaPresenter_Factory implements Factory<MapAreaPresenter> {
  public final MembersInjector<MapAreaPresenter> membersInjector;

  public final Provider<BaseView> baseViewProvider;

  public final Provider<ApiService> apiProvider;

  public final Provider<MapOverlayBuilder> overlayBuilderProvider;

  public MapAreaPresenter_Factory(MembersInjector<MapAreaPresenter> membersInjector, Provider<BaseView> baseViewProvider, Provider<ApiService> apiProvider, Provider<MapOverlayBuilder> overlayBuilderProvider) {  
      this.membersInjector = membersInjector;
      this.baseViewProvider = baseViewProvider;
      this.apiProvider = apiProvider;
      this.overlayBuilderProvider = overlayBuilderProvider;
  }

  @Override
  public MapAreaPresenter get() {  
    // Providers are read in the constructor's order: view, api, overlay builder. The constructor
    // casts the view to MapAreaView, so the provided view must implement that interface.
    return MembersInjectors.injectMembers(membersInjector, new MapAreaPresenter(baseViewProvider.get(), apiProvider.get(), overlayBuilderProvider.get()));
  }

  public static Factory<MapAreaPresenter> create(MembersInjector<MapAreaPresenter> membersInjector, Provider<BaseView> baseViewProvider, Provider<ApiService> apiProvider, Provider<MapOverlayBuilder> overlayBuilderProvider) {  
    return new MapAreaPresenter_Factory(membersInjector, baseViewProvider, apiProvider, overlayBuilderProvider);
  }
}
