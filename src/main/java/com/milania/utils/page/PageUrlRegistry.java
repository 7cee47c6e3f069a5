package com.milania.utils.page;

import java.util.concurrent.ConcurrentHashMap;

/** The link each page class was last shown with, by class name. */
public final class PageUrlRegistry {
    public static final PageUrlRegistry INSTANCE = new PageUrlRegistry();

    private final ConcurrentHashMap<String, String> urls = new ConcurrentHashMap<>();

    private PageUrlRegistry() {
    }

    public void register(String pageClassName, String url) {
        urls.put(pageClassName, url == null ? "" : url);
    }
}
