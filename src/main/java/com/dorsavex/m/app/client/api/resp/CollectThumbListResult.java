package com.dorsavex.m.app.client.api.resp;

import java.util.List;

/**
 * A page of the user's collect-thumbs: the activity code, the total and the page's items.
 */
public class CollectThumbListResult {
    public String cocode;
    public long total;
    public List<MineThumbItem> items;
}
