/*
 * Shows one ArtLabelView header row built in code and bound with the title image, page link and
 * data source strings given to the constructor.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.dorsavex.modules.v3.widget.ArtLabelView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

public class ArtLabelAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * These three values are stored once and applied again on every bind, so a recycled label
     * always shows the constructor's values.
     */
    private String titleImage;
    private String pageLink;
    private String dataSource;

    public ArtLabelAdapter(String titleImage, String pageLink, String dataSource) {
        this.titleImage = titleImage;
        this.pageLink = pageLink;
        this.dataSource = dataSource;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = new j();
        layoutHelper.setPaddingLeft(Dimens.contentPadding);
        layoutHelper.setPaddingRight(Dimens.contentPadding);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for every position, distinct from the other adapters in this set.
        return 2003;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built in code without a layout file; top pagePadding and bottom contentPadding space the
        // header from the sections around it.
        ArtLabelView view = new ArtLabelView(parent.getContext());
        view.setPadding(0, Dimens.pagePadding, 0, Dimens.contentPadding);
        return RecyclerHolder.create(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // The holder's root view is the ArtLabelView itself, so it is cast directly instead of
        // being looked up by id.
        ArtLabelView artLabelView = (ArtLabelView) holder.getItemView();
        artLabelView.bind(titleImage, pageLink, dataSource);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
