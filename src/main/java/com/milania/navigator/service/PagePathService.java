package com.milania.navigator.service;

/** The path of the page shown before the current one, as registered with DebugFlags.getService. */
public interface PagePathService {
    String getPrePath();
}
