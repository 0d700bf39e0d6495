/*
 * Holds three public strings, Code, UDID and GPSCoords, with no accessors or logic.
 */
package com.sybetor.union.bean;

public class WebSocketQuitMessage {
    public String Code;
    public String UDID;
    public String GPSCoords;

}
