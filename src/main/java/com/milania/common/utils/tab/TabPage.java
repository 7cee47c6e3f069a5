package com.milania.common.utils.tab;

/**
 * A page shown as one tab of a home tab bar: tapping its tab again brings it back to its top.
 */
public interface TabPage {
    void backToTop();
}
