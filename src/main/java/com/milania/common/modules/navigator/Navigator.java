package com.milania.common.modules.navigator;

/** The navigator under the name the common module uses; see {@link com.milania.navigator.Navigator}. */
public class Navigator extends com.milania.navigator.Navigator {
    /** A web screen; see {@link com.milania.navigator.WebScreen}. */
    public interface NavigatorCallback extends com.milania.navigator.WebScreen {
    }
}
