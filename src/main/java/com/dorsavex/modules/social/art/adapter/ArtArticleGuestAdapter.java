/*
 * DelegateAdapter section that lists the guest users of an art showroom detail, one
 * ArtArticleGuestView per entry. setArtDetail stores the detail together with its
 * artisanUserInfoList. Each bind passes the guest, the whole detail and the position to the view.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_UserInfo;
import com.dorsavex.modules.social.art.widget.ArtArticleGuestView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;

import java.util.List;

public class ArtArticleGuestAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

    private Api_NodeSOCIAL_GetArtShowroomDetailsResponse artDetail;
    /**
     * Taken from artDetail.artisanUserInfoList; it stays null until setArtDetail is called, so the
     * section reports zero items before then.
     */
    private List<Api_NodeSOCIAL_UserInfo> guests;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper is constructed with Dimens.itemSpacing and padded by Dimens.pageMargin on the
        // left and right.
        MarginLayoutHelper layoutHelper = new j(Dimens.itemSpacing);
        layoutHelper.setPaddingLeft(Dimens.pageMargin);
        layoutHelper.setPaddingRight(Dimens.pageMargin);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return guests == null ? 0 : guests.size();
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArtArticleGuestView tempView = new ArtArticleGuestView(parent.getContext());
        return RecyclerHolder.create(tempView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        ((ArtArticleGuestView) holder.getItemView()).bind(guests.get(position), artDetail, position);
    }

    /**
     * Replaces both fields together, so the item count follows the new detail's
     * artisanUserInfoList.
     */
    public void setArtDetail(Api_NodeSOCIAL_GetArtShowroomDetailsResponse artDetail) {
        this.artDetail = artDetail;
        this.guests = this.artDetail.artisanUserInfoList;
    }
}
