/*
 * Wraps one string of request parameters, read by getRequestParams and replaced by
 * setRequestParams.
 */
package com.sybetor.union.bean;

public class AlipayResult {

    public String RequestParams;

    public String getRequestParams() {
        return RequestParams;
    }

    public void setRequestParams(String RequestParams) {
        this.RequestParams = RequestParams;
    }
}
