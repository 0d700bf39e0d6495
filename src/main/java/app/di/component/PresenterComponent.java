/*
 * Exposes two accessors: one turns a ConfigModule into an ActivityInjector, and the other returns
 * a LocationServiceInjector.
 */
package app.di.component;

import app.di.provider.ConfigModule;
import app.inject.LocationServiceInjector;

public interface PresenterComponent {
    ActivityInjector presenterModule(ConfigModule presenterModule);
    LocationServiceInjector activityComponent();}
