package com.dorsavex.modules.cms.data.style;

/**
 * A CMS floor's background: its colour ("#RRGGBB").
 */
public class BackgroundStyle {

    public String bgColor;

    public BackgroundStyle(String bgColor) {
        this.bgColor = bgColor;
    }
}
