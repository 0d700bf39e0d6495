/*
 * Adapts SessionModule.provideSession into a Factory of MapNavigator, calling the module on every
 * get() and rejecting a null result.
 */
package app.di.provider;

import app.map.MapNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<MapNavigator> {
  public final SessionModule module;

  public SessionFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public MapNavigator get() {
    // Whatever MapNavigator.getInstance() returns is passed straight through; this factory keeps
    // no reference to it.
    MapNavigator mapNavigator = module.provideSession();
    // The shared MapNavigator instance is checked with Preconditions.checkNotNull before it is handed out.
    Preconditions.checkNotNull(mapNavigator,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return mapNavigator;
  }

  public static Factory<MapNavigator> create(SessionModule module) {
    return new SessionFactory(module);
  }
}
