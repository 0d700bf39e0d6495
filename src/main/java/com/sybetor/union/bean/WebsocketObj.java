/*
 * Holds a Code and a Message string; the sample Message is array text.
 */
package com.sybetor.union.bean;

public class WebsocketObj {

    /**
     * Message : [197.0,343.0,456.0,517.0,567.0]
     * Code : ComParam
     */

    public String Message;
    public String Code;
}
