/*
 * Shows one day-update block of three entries, with a button that pages to the next three. The
 * single DayUpdateData goes into the item list. Binding looks up three content views and the next
 * button, fills the views through refreshItems, and gives the button a NextPageClickListener that
 * holds the same views. refreshItems picks the page, binds each entry with its own
 * DayUpdateClickListener and writes the three spm values back onto the data. A static map keyed by
 * the data's id keeps the last page across rebinds.
 */
package com.dorsavex.modules.cms.ui.adapter;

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

import java.util.HashMap;
import java.util.List;

public class DayUpdateAdapter extends CMSAdapter<RecyclerHolder> {
    //需要区分不同的多个相同模板
    private static HashMap<String, Integer> pageIndexMap = new HashMap<>(5);

    private DayUpdateAdapter(DayUpdateData dayUpdate) {
        itemDataList.add(dayUpdate);
    }

    public static DayUpdateAdapter create(DayUpdateData dayUpdate) {
        return new DayUpdateAdapter(dayUpdate);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, LayoutInflater.from(parent.getContext()), viewType);
        return RecyclerHolder.create(itemView);
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 34: {
                return inflater.inflate(R.layout.yit_cms_suite_day_update, parent, false);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem mItem = itemDataList.get(position);
        if (mItem instanceof DayUpdateData) {
            bindDayUpdate(holder, (DayUpdateData) mItem);
        }
    }

    private void bindDayUpdate(RecyclerHolder holder, DayUpdateData dayUpdate) {

        View contentView1 = holder.getView(R.id.item_day_update_content1);
        View contentView2 = holder.getView(R.id.item_day_update_content2);
        View contentView3 = holder.getView(R.id.item_day_update_content3);

        View nextBtn = holder.getView(R.id.ll_day_update_next);

        refreshItems(dayUpdate, contentView1, contentView2, contentView3, false);

        nextBtn.setOnClickListener(new NextPageClickListener(this, dayUpdate, contentView1, contentView2, contentView3));
    }

    /**
     * The data's current page index is used and recorded on the first bind for an id, or when next
     * is true. Otherwise the recorded index is copied back onto the data. Example: the user taps
     * next to reach page 2, then the row scrolls off and is rebound with next false. The map's 2
     * is restored, so page 2 shows again.
     */
    final void refreshItems(DayUpdateData dayUpdate, View contentView1, View contentView2, View contentView3, boolean next) {
        String id = dayUpdate.getId();
        List<DayUpdateEntity> daysList;
        if (next || !pageIndexMap.containsKey(id)) {
            int pageIndex = dayUpdate.getPageIndex();
            daysList = dayUpdate.getPageItems(pageIndex);
            pageIndexMap.put(id, pageIndex);
        } else {
            int pageIndex = pageIndexMap.get(id);
            dayUpdate.setPageIndex(pageIndex);
            daysList = dayUpdate.getPageItems(pageIndex);
        }

        // getPageItems must return at least three entries, because the first three are read by
        // index and a shorter list throws IndexOutOfBoundsException.
        DayUpdateEntity data1 = daysList.get(0);
        DayUpdateEntity data2 = daysList.get(1);
        DayUpdateEntity data3 = daysList.get(2);

        bindItem(contentView1, data1);
        bindItem(contentView2, data2);
        bindItem(contentView3, data3);

        // The spm values are joined as "a,b,c" in the order of the three views, replacing whatever
        // the data held.
        dayUpdate.setSpm(data1.getSpm() + "," + data2.getSpm() + "," + data3.getSpm());
    }

    private void bindItem(View item, DayUpdateEntity data) {
        LoadImageView ivDayUpdate = item.findViewById(R.id.iv_day_update_image);
        TextView tvDayUpdateTitle = item.findViewById(R.id.tv_day_update_title);
        TextView tvDayUpdateSubtitle = item.findViewById(R.id.tv_day_update_subtitle);
        ivDayUpdate.loadImage(data.getImageUrl());
        tvDayUpdateTitle.setText(data.getTitle());
        // The subtitle is hidden on every bind, whatever the data holds.
        tvDayUpdateSubtitle.setVisibility(View.GONE);

        String detailLink = data.getDetailLink();
        String spm = data.getSpm();

        // Each entry gets a new listener, so after a page change a tap opens the link of the entry
        // now shown.
        item.setOnClickListener(new DayUpdateClickListener(this, spm, detailLink));
    }
}
