/*
 * Keeps one BaseView from construction and returns it unchanged from getConfig.
 */
package app.di.provider;

import app.mvp.BaseView;

public class ConfigModule {
    public BaseView config;

    public ConfigModule(BaseView view) {
        config = view;
    }

    public BaseView getConfig() {
        return config;
    }
}
