package com.milania.navigator;

/**
 * A screen that shows a web page: the name of its web container (the "navigatorWebcontainer"
 * extra) and the link it loads.
 */
public interface WebScreen {
    String getIdentifier();

    String getLoadUrl();
}
