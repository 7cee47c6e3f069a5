/*
 * Adapter for the floor video list: every entry, whatever its type, is shown with a new VideoItem
 * row.
 */
package com.dorsavex.modules.video.adapter;

import android.support.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.FloorVideoEntry;
import com.dorsavex.modules.video.adapter.item.VideoItem;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.adapter.CommonRcvAdapter;

public class FloorAdapter extends CommonRcvAdapter<FloorVideoEntry> {
    @NonNull
    @Override
    public AdapterItem<FloorVideoEntry> createItem(Object type) {
        return new VideoItem();
    }
}
