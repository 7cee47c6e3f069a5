/*
 * A page-view event built fluently. of or create takes the path, the with* setters add the spm
 * page code, module, block and page view id, and getSpm gives the code that BiTracker.track
 * records the view under.
 */
package com.milania.common.modules.bi.event;

import com.milania.bi.utils.BizParameter;

/** A page view: the page's link, its spm code, page view id and business parameters. */
public class BiPageEvent {
    private final String path;
    private String spmB;
    /**
     * Module and block default to "s0", the same placeholder SpmCode puts in for an empty part.
     */
    private String module = "s0";
    private String block = "s0";
    private String spm;
    private String pvid;
    private BizParameter bizParameter;

    private BiPageEvent(String path) {
        // A null path is kept as "", so getPath never returns null.
        this.path = path == null ? "" : path;
    }

    public static BiPageEvent of(String path) { return new BiPageEvent(path); }
    public static BiPageEvent create(String path) { return new BiPageEvent(path); }

    public BiPageEvent withSpmB(String spmB) { this.spmB = spmB; return this; }
    public BiPageEvent withModule(String module) { this.module = module; return this; }
    public BiPageEvent withBlock(String block) { this.block = block; return this; }
    public BiPageEvent withPvid(String pvid) { this.pvid = pvid; return this; }
    public void setPvid(String pvid) { this.pvid = pvid; }
    public void setSpm(String spm) { this.spm = spm; }
    public void setBizParameter(BizParameter bizParameter) { this.bizParameter = bizParameter; }

    public String getPath() { return path; }
    public String getPvid() { return pvid; }
    public BizParameter getBizParameter() { return bizParameter; }

    /** The explicit spm, else the one made of page code, module and block. */
    public String getSpm() {
        // An spm set through setSpm wins outright. Otherwise spmB "p1" with the default module and
        // block gives "p1.s0.s0", and a null spmB gives "s0.s0.s0".
        return spm != null ? spm : new SpmCode(spmB, module, block).toString();
    }
}
