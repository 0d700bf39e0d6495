/*
 * Marker view type for bank card screens; it adds nothing to BaseView.
 */
package app.bankcard.base;

import app.mvp.BaseView;

public interface BankCardBaseView extends BaseView {
}
