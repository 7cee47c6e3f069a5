/*
 * Binds a horizontal row of artist cards. Each card shows an avatar, a badge chosen by VIP type
 * and a nickname, and opens the artist's link when tapped. Margins are set per position so the row
 * is inset by the page margin at both ends, with item spacing between cards.
 */
package com.dorsavex.modules.social.art.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_UserInfo;
import com.dorsavex.module.social.R;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SafeClickListener;
import com.milania.navigator.Navigator;

public class ArtArticleArtistAdapter extends RecyclerSingleAdapter<Api_NodeSOCIAL_UserInfo> {

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // A position beyond itemData is left unbound instead of failing in itemData.get.
        if (position >= itemData.size()) return;
        final Api_NodeSOCIAL_UserInfo artistInfo = itemData.get(position);
        View itemView = holder.getItemView();
        ImageView iv_header = (ImageView) holder.findView(R.id.iv_art_article_artist_header);
        ImageView iv_vlogo = (ImageView) holder.findView(R.id.iv_art_article_artist_v);
        TextView tv_name = (TextView) holder.findView(R.id.tv_art_article_artist_name);
        // The item's existing layout params are cast to MarginLayoutParams and edited in place.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Example with three items: position 0 gets pageMargin on the left, position 1 gets
        // itemSpacing on the left, and position 2 gets itemSpacing on the left and pageMargin on
        // the right. With a single item only this first branch runs, so it gets no right margin.
        if (position == 0) {
            params.leftMargin = Dimens.pageMargin;
            params.rightMargin = 0;
        } else if (position == getItemCount() - 1) {
            params.leftMargin = Dimens.itemSpacing;
            params.rightMargin = Dimens.pageMargin;
        } else {
            params.leftMargin = Dimens.itemSpacing;
            params.rightMargin = 0;
        }

        // R.mipmap.img_userdef is passed as the placeholder for the avatar.
        ImageLoader.loadWithPlaceholder(iv_header, artistInfo.avatar, R.mipmap.img_userdef);

        // Only the exact strings "BLUE_VIP" and "RED_VIP" show a badge. Any other value, null
        // included, hides it, which also clears a badge left over on a recycled view.
        if ("BLUE_VIP".equals(artistInfo.userVipType)) {
            iv_vlogo.setVisibility(View.VISIBLE);
            iv_vlogo.setImageResource(R.drawable.icon_social_blue_v);
        } else if ("RED_VIP".equals(artistInfo.userVipType)) {
            iv_vlogo.setVisibility(View.VISIBLE);
            iv_vlogo.setImageResource(R.drawable.icon_social_red_v);
        } else {
            iv_vlogo.setVisibility(View.GONE);
        }

        tv_name.setText(artistInfo.nickname);

        // A new listener is set on every bind, so the captured artistInfo matches the current
        // position after recycling.
        itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                Navigator.navigate(ArtArticleArtistAdapter.this.context, artistInfo.linkUrl);
            }
        });
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return layoutInflater.inflate(R.layout.wgt_social_art_article_artist, parent, false);
    }

    protected ArtArticleArtistAdapter() {
        super(null);
    }
}
