package app.di.provider;

import app.map.MapNavigator;

import e.b.b_2;
import e.b.d_2;

/**
 * Dagger-style factory that provides the value of SessionModule#provideSession.
 */
public final class SessionFactory implements b_2<MapNavigator> {
  public final SessionModule module;

  public SessionFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public MapNavigator get() {
    MapNavigator mapNavigator = module.provideSession();
    // The shared MapNavigator instance is checked with d_2.a before it is handed out.
    d_2.a(mapNavigator,
                                 "Cannot return null from a non-@Nullable @Provides method");
    return mapNavigator;
  }

  public static b_2<MapNavigator> create(SessionModule module) {
    return new SessionFactory(module);
  }
}
