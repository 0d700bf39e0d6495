package app.callback;

/**
 * @class describe : 字符串结果的回调
 */
public interface StringCallback {
    /**
     * Receives the resolved string; the parameter name suggests an address.
     */
    void onResult(String address);
}
