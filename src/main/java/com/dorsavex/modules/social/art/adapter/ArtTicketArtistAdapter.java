/*
 * Lists exhibition artists, each showing an avatar, a verification badge and a nickname, and
 * opening the artist's link when tapped. The constructor hands the given list straight to the base
 * class's itemData, and onBindViewHolder reads it per position. Margins are set so the first item
 * gets the outer margin on the left, the last gets it on the right, and the others are separated
 * by a gap.
 */
package com.dorsavex.modules.social.art.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo;
import com.dorsavex.module.social.R;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.SafeClickListener;
import com.milania.navigator.Navigator;

import java.util.List;

public class ArtTicketArtistAdapter extends RecyclerSingleAdapter<Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo> {
    public ArtTicketArtistAdapter(Context context,List<Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo> userInfos) {
        super(context);
        // The list is stored by reference, so later changes to the caller's list show after a
        // notify.
        this.itemData = userInfos;
    }

    @Override
    public View createItemView(ViewGroup viewGroup, int viewType) {
        return layoutInflater.inflate(R.layout.wgt_social_art_article_artist, viewGroup,false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // Positions outside the list are left unbound.
        if(position>=itemData.size()){
            return;
        }
        final Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo userInfo = itemData.get(position);
        View view = holder.getItemView();
        ImageView imgHeader = (ImageView) holder.findView(R.id.iv_art_article_artist_header);
        ImageView imgV = (ImageView) holder.findView(R.id.iv_art_article_artist_v);
        TextView textName = (TextView) holder.findView(R.id.tv_art_article_artist_name);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The right margin is cleared first because a reused view may still carry the last item's
        // right margin.
        layoutParams.rightMargin = 0;
        // Example with three artists: position 0 gets ITEM_MARGIN on the left, position 1 gets
        // ITEM_GAP, and position 2 gets ITEM_GAP on the left plus ITEM_MARGIN on the right; a
        // single artist takes only the first branch.
        if (position == 0) {
            //第一个
            layoutParams.leftMargin = Dimens.ITEM_MARGIN;
        } else if (position == getItemCount() - 1) {
            //最后一个
            layoutParams.leftMargin = Dimens.ITEM_GAP;
            layoutParams.rightMargin = Dimens.ITEM_MARGIN;
        } else {
            layoutParams.leftMargin = Dimens.ITEM_GAP;
        }
        // The default user image shows as a placeholder while the avatar loads.
        ImageLoader.loadWithPlaceholder(imgHeader,userInfo.avatar,R.mipmap.img_userdef);
        // Only these two VIP types show a badge; any other value, including null, hides it, so a
        // recycled view never keeps a stale badge.
        if ("BLUE_VIP".equals(userInfo.userVipType)) {
            imgV.setVisibility(View.VISIBLE);
            imgV.setImageResource(R.drawable.icon_social_blue_v);
        } else if ("RED_VIP".equals(userInfo.userVipType)) {
            imgV.setVisibility(View.VISIBLE);
            imgV.setImageResource(R.drawable.icon_social_red_v);
        } else {
            imgV.setVisibility(View.GONE);
        }
        textName.setText(userInfo.nickname);
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                Navigator.navigate(context,userInfo.linkUrl);
            }
        });

    }
}
