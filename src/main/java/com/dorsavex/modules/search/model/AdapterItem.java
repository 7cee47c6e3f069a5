package com.dorsavex.modules.search.model;

/**
 * A row of the brand page's list: its view type (0 product, 7 brand header, ...), its data, and
 * for a product the search's source and id that it came from.
 */
public class AdapterItem {
    public int type;
    public Object data;
    public String source;
    public String searchUid;
    /** A product recommended in place of matches (not one that matched). */
    public boolean recommended;

    public AdapterItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public AdapterItem(int type, Object data, String source, String searchUid, boolean recommended) {
        this(type, data);
        this.source = source;
        this.searchUid = searchUid;
        this.recommended = recommended;
    }
}
