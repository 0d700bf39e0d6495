/*
 * Empty view interface that adds nothing to BaseView.
 */
package app.view.pay;

import app.mvp.BaseView;

public interface PayView extends BaseView {
}
