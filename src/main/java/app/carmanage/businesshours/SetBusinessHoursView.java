/*
 * View contract for business hours, adding no methods to BaseView.
 */
package app.carmanage.businesshours;

import app.mvp.BaseView;

public interface SetBusinessHoursView extends BaseView {
}
