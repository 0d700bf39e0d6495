/*
 * Dagger factory with one shared INSTANCE, which create returns; its get() makes a new
 * MapOverlayBuilder on each call.
 */
package ui.maparea;

import dagger.internal.Factory;

public final class MapOverlayBuilder_Factory implements Factory<MapOverlayBuilder> {
  public static final MapOverlayBuilder_Factory INSTANCE = new MapOverlayBuilder_Factory();

  @Override
  public MapOverlayBuilder get() {  
    return new MapOverlayBuilder();
  }

  public static Factory<MapOverlayBuilder> create() {  
    return INSTANCE;
  }
}
