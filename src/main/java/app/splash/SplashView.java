/*
 * View contract for the splash screen, with nothing beyond BaseView.
 */
package app.splash;

import app.mvp.BaseView;

public interface SplashView extends BaseView {

}
