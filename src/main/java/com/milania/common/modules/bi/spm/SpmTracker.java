package com.milania.common.modules.bi.spm;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milania.bi.BIType;
import com.milania.bi.BiTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exposure of a list's rows: each row has an spm code (setItemSpms, by adapter position; an empty
 * code is not tracked), and a row on screen is reported once as an exposure when the list scrolls
 * or refresh() runs, while the group is enabled. New codes start the count again.
 */
public class SpmTracker {

    private final RecyclerView recyclerView;
    private final List<String> itemSpms = new ArrayList<>();
    private final Set<String> exposed = new HashSet<>();
    private boolean groupEnabled = true;
    private String page = "";

    private SpmTracker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                refresh();
            }
        });
    }

    public static SpmTracker attach(RecyclerView recyclerView) {
        return new SpmTracker(recyclerView);
    }

    public static SpmTracker bind(RecyclerView recyclerView) {
        return attach(recyclerView);
    }

    /** The page the exposures belong to (sent as their "page" parameter). */
    public SpmTracker bindPage(String page) {
        this.page = page == null ? "" : page;
        return this;
    }

    public void setItemSpms(List<String> spms) {
        itemSpms.clear();
        if (spms != null) {
            itemSpms.addAll(spms);
        }
        exposed.clear();
        recyclerView.post(this::refresh);
    }

    public void setGroupEnabled(boolean enabled) {
        groupEnabled = enabled;
        if (enabled) {
            refresh();
        }
    }

    public void refresh() {
        if (!groupEnabled) {
            return;
        }
        Map<String, String> params = page.isEmpty() ? null : Collections.singletonMap("page", page);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
            if (position < 0 || position >= itemSpms.size()) {
                continue;
            }
            String spm = itemSpms.get(position);
            if (spm != null && !spm.isEmpty() && exposed.add(spm)) {
                BiTracker.get().record(BIType.EXPOSE, spm, params);
            }
        }
    }
}
