/*
 * Shows one trial review as a row with an optional review picture, the review text, the reviewer's
 * avatar and name, and a VIP badge. The constructor inflates item_trial into this layout and keeps
 * its child views. bindReview then fills those views from one review, calling updateVipLevel first
 * to pick the badge and the name color.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ReviewList;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_TrialUser;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.utils.StringUtils;

public class TrialItem extends LinearLayout {
    /**
     * Kept for Glide in bindReview; it is the same context the view was built with.
     */
    private Context context;
    private TextView contentView;
    private RoundImageView avatarView;
    private TextView nameView;
    private SelectableRoundedImageView reviewImage;
    private ImageView vipLevelView;

    public TrialItem(Context context) {
        this(context, null);
    }

    public TrialItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaches item_trial to this view, so the findViewById lookups below must come after it
        // or they return null.
        LayoutInflater.from(context).inflate(R.layout.item_trial, this, true);
        this.reviewImage = findViewById(R.id.iv_img);
        this.contentView = findViewById(R.id.tv_title);
        this.avatarView = findViewById(R.id.iv_photo);
        this.nameView = findViewById(R.id.tv_name);
        this.vipLevelView = findViewById(R.id.iv_vipLevel);
        this.context = context;
    }

    // vipLevel looks like "V3": the part after the first character is the level number
    private void updateVipLevel(String vipLevel) {
        // Zero means no badge. An empty vipLevel, or any level outside 1 to 5, leaves it at zero.
        int resId = 0;

        if (!StringUtils.isEmpty(vipLevel)) {
            // For "V3" the substring is "3" and the level is 3, which selects v3.
            int level = StringUtils.toInt(vipLevel.substring(1));
            if (level > 0) {
                if (level == 1) {
                    resId = R.drawable.v1;
                } else if (level == 2) {
                    resId = R.drawable.v2;
                } else if (level == 3) {
                    resId = R.drawable.v3;
                } else if (level == 4) {
                    resId = R.drawable.v4;
                } else if (level == 5) {
                    resId = R.drawable.v5;
                }
            }
        }
        // Android resource ids are positive, so any picked drawable passes this check. Otherwise
        // the badge is hidden and the name goes back to color_333333.
        if (resId > 0) {
            vipLevelView.setImageResource(resId);
            vipLevelView.setVisibility(View.VISIBLE);
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ac8849));
        } else {
            vipLevelView.setVisibility(View.GONE);
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }

    }

    public void bindReview(Api_NodePRODUCT_ReviewList review) {
        Api_NodePRODUCT_TrialUser trialUser = review.trialUser;
        // A review without its user or its review part binds nothing, so the views keep what they
        // showed before.
        if (trialUser == null) {
            return;
        }
        if (review.trialReview == null) {
            return;
        }
        updateVipLevel(trialUser.vipLevel);
        this.contentView.setText(review.trialReview.content);
        this.nameView.setText(review.trialUser.name);
        ((RequestBuilder) Glide.with(this.context).load(review.trialUser.avatar).placeholder(R.mipmap.img_userdef)).into(this.avatarView);
        // With an empty url the review image view is not touched.
        if (!StringUtils.isEmpty(review.trialReview.url)) {
            ImageLoader.displayWithPlaceholder(this.reviewImage, review.trialReview.url, com.milania.common.R.drawable.ic_loading_default);
        }
    }

}
