package com.dorsavex.m.app.client.api.resp;

/**
 * The answer to opening a user collect-thumb from the mine list.
 */
public class CollectThumbActionResult {
    public boolean success;
    public String message;
}
