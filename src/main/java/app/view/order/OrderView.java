/*
 * Empty view interface that adds nothing to BaseView.
 */
package app.view.order;

import app.mvp.BaseView;

public interface OrderView extends BaseView {
}
