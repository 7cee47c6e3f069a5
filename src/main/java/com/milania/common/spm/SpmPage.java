package com.milania.common.spm;

/** A page that names its spm page code (the b part of its spm). */
public interface SpmPage {
    String getSpmB();
}
