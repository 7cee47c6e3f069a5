package com.dorsavex.m.app.client.api.resp;

/**
 * The stock reminder of the activity page: a message and the user collect-thumbs it is about.
 */
public class RemindInfo {
    public int[] ids;
    public String image;
    public String message;
}
