package com.milania.common.modules.navigator;

import com.milania.navigator.Navigator;

/** The navigator under the name the common module calls it by; see {@link Navigator}. */
public class Navigator2 extends Navigator {
}
