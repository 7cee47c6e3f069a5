/*
 * Shows an optional footer row with a title and, when the item carries a link, a tap target that
 * opens that link. create wraps the private constructor, which adds the item to itemDataList only
 * when it is non-null, so a null item leaves the adapter with no rows. View type 1 inflates the
 * footer layout. Binding styles the root LinearLayout and wires its click to a FooterClickListener
 * that carries the item's spm and link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsTheme;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.FooterItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.utils.StringUtils;

public class FooterAdapter extends CMSAdapter<RecyclerHolder> {
    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 1:
                return inflater.inflate(R.layout.yit_cms_suite_footer, parent, false);
        }
        return null;
    }

    private FooterAdapter(FooterItem footerItem) {
        if (footerItem == null) {
            return;
        }
        itemDataList.add(footerItem);
    }

    public static FooterAdapter create(FooterItem footerItem) {
        return new FooterAdapter(footerItem);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem itemVO = itemDataList.get(position);
        if (itemVO instanceof FooterItem) {
            FooterItem item = (FooterItem) itemVO;
            bindFooter(holder, item);
        }
    }

    private void bindFooter(RecyclerHolder holder, final FooterItem item) {
        LinearLayout container = (LinearLayout) holder.getItemView();

        TextView titleView = holder.getView(R.id.tv_footer_title);
        // Top padding is applied only when the item asks for it; horizontal padding is always
        // CONTENT_PADDING and the bottom is always zero.
        if (item.needTopPadding()) {
            container.setPadding(CmsTheme.CONTENT_PADDING, CmsTheme.CONTENT_PADDING, CmsTheme.CONTENT_PADDING, 0);
        } else {
            container.setPadding(CmsTheme.CONTENT_PADDING, 0, CmsTheme.CONTENT_PADDING, 0);
        }
        // Opaque white is the alternative value passed to parseColorOr for the item's background
        // colour.
        int bgColor = parseColorOr(item.getItemBgColor(), 0xFFFFFFFF);
        container.setBackgroundColor(bgColor);
        String title = item.getTitle();
        if (StringUtils.isEmpty(title)) {
            // INVISIBLE rather than GONE keeps the title's space, so the footer keeps its height
            // when it has no title.
            titleView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        String link = item.getMoreLink();
        final String spm = item.getSpm();

        if (StringUtils.isEmpty(link)) {
            // Holders are recycled, so clearing the listener stops a row bound earlier with a link
            // from still opening that old link.
            container.setOnClickListener(null);
        } else {
            container.setOnClickListener(new FooterClickListener(this, spm, link));
        }
    }
}
