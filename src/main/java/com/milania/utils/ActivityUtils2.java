package com.milania.utils;

/** The screen helpers under the name some modules use; see {@link ActivityUtils}. */
public class ActivityUtils2 extends ActivityUtils {
}
