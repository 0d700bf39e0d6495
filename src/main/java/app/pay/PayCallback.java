/*
 * Outcome hooks the payment helpers call when a payment result arrives.
 */
package app.pay;

public interface PayCallback {
    /**
     * 支付成功
     */
    void onPaySucceeded();

    /**
     * 支付失败
     */
    void onPayFailed();

}
