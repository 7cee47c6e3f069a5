package com.dorsavex.m.app.client.api.resp;

/**
 * The answer to starting a collect-thumb: status success, existed, orderToPay or another.
 */
public class CollectResult {
    public String status;
    public String message;
    public String link;
    public int userCollectThumbId;

    public String getMessage() {
        return message;
    }
}
