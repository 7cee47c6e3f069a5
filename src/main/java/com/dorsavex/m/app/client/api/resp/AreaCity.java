package com.dorsavex.m.app.client.api.resp;

/**
 * A city of an area restriction.
 */
public class AreaCity {
    public String name;
}
