package com.milania.module.flutterlib.page;

import java.io.Serializable;

/**
 * The Flutter route a hybrid page opens: the page path (a link as the navigator knows it).
 */
public class FlutterRouteOptions implements Serializable {

    public final String path;

    private FlutterRouteOptions(String path) {
        this.path = path;
    }

    public static class Builder {
        private final String path;

        public Builder(String path) {
            this.path = path == null ? "" : path;
        }

        public FlutterRouteOptions build() {
            return new FlutterRouteOptions(path);
        }
    }
}
