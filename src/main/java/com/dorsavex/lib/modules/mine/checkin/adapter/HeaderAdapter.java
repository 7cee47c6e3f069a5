/*
 * Shows one optional section header. Once setData supplies a CheckinHeader, the count becomes one
 * and the holder shows its title. The subtitle appears only when it is non-empty. A "more" area
 * appears only when moreLink is set; clicking it tracks the click and navigates to that link.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.checkin.model.CheckinHeader;
import com.dorsavex.lib.modules.mine.util.ClickTracker;
import com.milania.bi.BiHelper;
import com.milania.common.widgets.YitTextView;
import com.milania.navigator.Navigator;

public class HeaderAdapter extends DelegateAdapter.Adapter<HeaderAdapter.HeaderViewHolder> {

    /**
     * Null until setData is called, and while it stays null the section has no rows.
     */
    private CheckinHeader headerData;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Zero rows while headerData is null, which also ensures bind never receives a null
        // header.
        return headerData == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setData(CheckinHeader headerData) {
        this.headerData = headerData;
    }

    @Override
    public @NonNull
    HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeaderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_checkin_adapter_common_header, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        holder.bind(headerData);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        YitTextView titleText;
        YitTextView subtitleText;
        ViewGroup moreContainer;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.check_in_header_title);
            subtitleText = itemView.findViewById(R.id.check_in_header_subtitle);
            moreContainer = itemView.findViewById(R.id.ll_header_more);
        }

        void bind(final CheckinHeader headerData) {
            BiHelper.bindSpm(itemView, headerData.getSpm());
            titleText.setText(headerData.getTitle());
            if (TextUtils.isEmpty(headerData.getSubTitle())) {
                // INVISIBLE rather than GONE keeps the subtitle's space, so the header height is
                // the same with or without it.
                subtitleText.setVisibility(View.INVISIBLE);
            } else {
                subtitleText.setVisibility(View.VISIBLE);
                subtitleText.setText(headerData.getSubTitle());
            }
            // The listener is set only when a link exists. Without a link the container is GONE,
            // and a GONE view receives no clicks, so a listener left from an earlier bind cannot
            // fire.
            if (!TextUtils.isEmpty(headerData.getMoreLink())) {
                moreContainer.setOnClickListener(v -> {
                    // Product id 0 is tracked because the header has no product; the link itself
                    // is sent as the target.
                    ClickTracker.trackClick(v, headerData.getSpm(), 0, headerData.getMoreLink());
                    Navigator.build(headerData.getMoreLink())
                            .navigate(v.getContext());
                });
                moreContainer.setVisibility(View.VISIBLE);
            } else {
                moreContainer.setVisibility(View.GONE);
            }
        }
    }
}
