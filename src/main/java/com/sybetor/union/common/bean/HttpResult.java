/*
 * Generic envelope for one interface response: Code, Message and UDID as strings, plus a data
 * payload of type T, with plain getters and setters.
 */
package com.sybetor.union.common.bean;

/**
 * 接口返回结果
 */

public class HttpResult<T> {

    public String Code;
    public T data;
    public String Message;
    public String UDID;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getUDID() {
        return UDID;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }

    @Override
    public String toString() {
        // Example: Code "0", Message "ok" and data null give "error_code=0 reason=ok". The result
        // part is added only when data is non-null.
        StringBuilder sb = new StringBuilder();
        sb.append("error_code=").append(Code);
        sb.append(" reason=").append(Message);
        if (data != null) {
            sb.append(" result:").append(data.toString());
        }
        return sb.toString();
    }
}
