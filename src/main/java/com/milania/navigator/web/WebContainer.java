package com.milania.navigator.web;

/** Web screens under the name the base module uses; see {@link com.milania.navigator.WebScreen}. */
public class WebContainer {
    public interface Identifiable extends com.milania.navigator.WebScreen {
    }
}
