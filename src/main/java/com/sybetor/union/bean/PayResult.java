/*
 * Keeps only resultStatus from the raw map: a null map leaves it null, and every other key is
 * dropped.
 */
package com.sybetor.union.bean;

import java.util.Map;

/**
 * Result map handed back by the Alipay PayTask; "9000" in resultStatus means paid.
 */
public class PayResult {

    public String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
