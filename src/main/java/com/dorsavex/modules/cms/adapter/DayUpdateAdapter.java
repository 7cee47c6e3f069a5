/*
 * Shows a daily new-arrivals block of three entries, with a control that pages to the next three.
 * bindPage wires the next control for the single DayUpdateData. bindPageItems picks the page to
 * show and records it in a static map keyed by page id, and bindItem fills each of the three
 * slots. Because that map is static, the remembered page outlives this adapter and is shared by
 * every instance, so a later bind restores the page last shown for that id.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.DayUpdateEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.DayUpdateData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;

import java.util.HashMap;
import java.util.List;

/**
 * 每日上新
 */
public class DayUpdateAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Page index last shown for each page id, shared across all instances of this adapter.
     */
    private static HashMap<String, Integer> pageIndexes = new HashMap<>(5);

    public static DayUpdateAdapter create(DayUpdateData page) {
        return new DayUpdateAdapter(page);
    }

    private DayUpdateAdapter(DayUpdateData page) {
        itemDataList.add(page);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Only view type 34 inflates the day-update layout; other types return null.
        if (viewType == 34) {
            return inflater.inflate(R.layout.yit_cms_suite_day_update, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CmsItem itemData = itemDataList.get(position);
        if (itemData instanceof DayUpdateData) {
            bindPage(holder, (DayUpdateData) itemData);
        }
    }

    private void bindPage(RecyclerHolder holder, final DayUpdateData page) {
        final View content1 = holder.findView(R.id.item_day_update_content1);
        final View content2 = holder.findView(R.id.item_day_update_content2);
        final View content3 = holder.findView(R.id.item_day_update_content3);
        View next = holder.findView(R.id.ll_day_update_next);
        // 绑定数据
        bindPageItems(page, content1, content2, content3, false);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click advances the index on the data object first, so the bind that follows
                // reads the new index and stores it.
                page.setPageIndex(page.getPageIndex() + 1);
                bindPageItems(page, content1, content2, content3, true);
            }
        });
    }


    /**
     * 按页绑定三个条目，并按 id 记住当前页码
     */
    private void bindPageItems(DayUpdateData page, View content1, View content2, View content3, boolean nextPage) {
        String id = page.getId();
        List<DayUpdateEntity> subItems;
        // On a plain bind, a stored index wins over the index on the data; for example, an id
        // stored at 2 sets the page back to 2. A next-page bind, or an id not yet seen, takes the
        // data's current index and stores it.
        if (!nextPage && pageIndexes.containsKey(id)) {
            page.setPageIndex(pageIndexes.get(id));
            subItems = page.getPageItems(pageIndexes.get(id));
        } else {
            int index = page.getPageIndex();
            subItems = page.getPageItems(index);
            pageIndexes.put(id, index);
        }
        // Each page is expected to hold at least three entries; fewer makes get throw.
        DayUpdateEntity item1 = subItems.get(0);
        DayUpdateEntity item2 = subItems.get(1);
        DayUpdateEntity item3 = subItems.get(2);
        bindItem(content1, item1);
        bindItem(content2, item2);
        bindItem(content3, item3);
        // 合并三个条目的 spm
        page.setSpm(item1.getSpm() + "," + item2.getSpm() + "," + item3.getSpm());
    }

    private void bindItem(View view, DayUpdateEntity item) {
        LoadImageView imageView = view.findViewById(R.id.iv_day_update_image);
        TextView tag = view.findViewById(R.id.tv_day_update_title);
        TextView title = view.findViewById(R.id.tv_day_update_subtitle);
        imageView.loadImage(item.getImageUrl());
        tag.setText(item.getTitle());
        // The subtitle is hidden for every entry, so only the image and title are shown.
        title.setVisibility(View.GONE);

        final String detailLink = item.getDetailLink();
        final String spm = item.getSpm();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click reports this entry's own spm and link before navigating.
                CMSAdapter.reportExposure(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
            }
        });
    }

}
