/*
 * Marker view type that adds no callbacks to BaseView.
 */
package app.lordevik.presenter;

import app.mvp.BaseView;

public interface VerifyTraveLicenseView extends BaseView {}
