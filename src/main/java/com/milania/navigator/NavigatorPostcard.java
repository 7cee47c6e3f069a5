package com.milania.navigator;

/** A route request handed to another screen (as JSON in {@link Navigator#EXTRA_POSTCARD}), e.g. to open after login. */
public class NavigatorPostcard extends RouteRequest {
}
