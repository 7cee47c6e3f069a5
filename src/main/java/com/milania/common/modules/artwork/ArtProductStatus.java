package com.milania.common.modules.artwork;

/**
 * The status label of an artwork card (price reduced, sold out, off shelf): its text and colours.
 */
public class ArtProductStatus {
    public final String text;
    public final int textColor;
    public final int backgroundColor;

    public ArtProductStatus(String text, int textColor, int backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
