/*
 * Holds one public spm string for each banner preview element or action, all starting as null.
 */
package com.dorsavex.modules.productinfo.entity;

public class BannerPreviewSpms {
    public String video;
    public String image;
    public String play;
    public String retry;
    public String pause;
    public String exit;
    public String empty;
}
