package com.milania.common.utils;

import com.milania.common.modules.bi.BiPage;

import java.util.UUID;

/** A new page view id each time a page is shown. */
public class PvidGenerator {
    public static String generate(BiPage page) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
