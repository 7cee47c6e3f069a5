package com.milania.common.service;

/** An optional service (DebugFlags.getService) told of a search that a screen starts, with its keyword. */
public interface SearchHandler {
    void onSearch(String keyword);
}
