package com.milania.utils;

/** The saved settings under the name some modules use; see {@link PrefsUtils}. */
public class KeyValueStore extends PrefsUtils {
}
