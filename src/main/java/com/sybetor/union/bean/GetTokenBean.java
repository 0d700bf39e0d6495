/*
 * Holds a single Token string with a plain getter and setter.
 */
package com.sybetor.union.bean;

public class GetTokenBean {
    public String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
