package com.dorsavex.modules.cms.model.item;

import com.dorsavex.modules.cms.data.item.entity.DayUpdateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A daily-new floor (view type 34): its articles three a page, "next" turning to the following
 * page and after the last back to the first; a short last page is filled from the start.
 */
public class DayUpdateData extends CmsItem {

    public static final int PAGE_SIZE = 3;

    private final String id;
    private final List<DayUpdateEntity> items;
    private int pageIndex;

    public DayUpdateData(String id, List<DayUpdateEntity> items) {
        super(34);
        this.id = id;
        this.items = items;
    }

    public String getId() {
        return id;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /** The three articles of a page (the page number counted round the pages there are). */
    public List<DayUpdateEntity> getPageItems(int index) {
        int pages = (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int start = pages == 0 ? 0 : (index % pages) * PAGE_SIZE;
        List<DayUpdateEntity> page = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE && !items.isEmpty(); i++) {
            page.add(items.get((start + i) % items.size()));
        }
        return page;
    }
}
