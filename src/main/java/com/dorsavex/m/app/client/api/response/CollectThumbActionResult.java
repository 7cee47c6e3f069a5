package com.dorsavex.m.app.client.api.response;

/**
 * The answer to buying from a collect-thumb detail page: success, or the message to show.
 */
public class CollectThumbActionResult {
    public boolean success;
    public String message;
    public String link;
}
