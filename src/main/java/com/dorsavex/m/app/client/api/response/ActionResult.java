package com.dorsavex.m.app.client.api.response;

/**
 * The answer to cancelling, deleting or setting a reminder on a collect-thumb.
 */
public class ActionResult {
    public boolean success;
    public String message;
}
