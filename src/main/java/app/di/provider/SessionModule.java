/*
 * Supplies MapNavigator by delegating to MapNavigator.getInstance(); holds no state.
 */
package app.di.provider;

import app.map.MapNavigator;

public class SessionModule {

    public SessionModule(){

    }

    public MapNavigator provideSession() {
        return MapNavigator.getInstance();
    }
}
