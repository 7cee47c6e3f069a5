package com.dorsavex.modules.cms.data.style;

/**
 * A CMS floor's spacing in dp: its padding (left/top/right/bottom) and its margins.
 */
public class SectionStyle {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
}
