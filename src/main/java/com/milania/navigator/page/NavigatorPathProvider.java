package com.milania.navigator.page;

/** A screen or tab opened through the navigator: the path (route or link) it was opened with. */
public interface NavigatorPathProvider {
    String getNavigatorPath();
}
