/*
 * Reports the authentication state of the identity card and the driving licence. It holds a status
 * string for each, a flag saying whether each may be submitted, and a message.
 */
package com.sybetor.union.bean;

public class  AuthInfoBean {

    public String message;
    public String driving_license_auth_status;
    /**
     * A boxed Boolean, so an unset value is null. Unboxing it in an if or with ! throws
     * NullPointerException, so check for null first.
     */
    public Boolean allow_idcard_auth;
    public Boolean allow_driving_license_auth;
    /**
     * The status is kept as text, and nothing here restricts which values it may take.
     */
    public String idcard_auth_status;

    public String getDriving_license_auth_status() {
        return driving_license_auth_status;
    }

    public String getIdcard_auth_status() {
        return idcard_auth_status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * An is-prefixed getter that returns a boxed Boolean, so it can return null.
     */
    public Boolean isAllow_driving_license_auth() {
        return allow_driving_license_auth;
    }

    public Boolean isAllow_idcard_auth() {
        return allow_idcard_auth;
    }

    public void setAllow_driving_license_auth(Boolean allow_driving_license_auth) {
        this.allow_driving_license_auth = allow_driving_license_auth;
    }

    public void setAllow_idcard_auth(Boolean allow_idcard_auth) {
        this.allow_idcard_auth = allow_idcard_auth;
    }

    public void setDriving_license_auth_status(String driving_license_auth_status) {
        this.driving_license_auth_status = driving_license_auth_status;
    }

    public void setIdcard_auth_status(String idcard_auth_status) {
        this.idcard_auth_status = idcard_auth_status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
