/*
 * Shows one trial review using the item_trial_single layout, with a picture, text, avatar, name
 * and VIP badge. The two-argument constructor inflates the layout, stores the context for Glide,
 * and then looks up the child views in initViews. bindReview fills those views from a review and
 * calls updateVipLevel to choose the badge and the name color. Its binding follows the same steps
 * as TrialItem, only with a different layout.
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

public class TrialSingleItem extends LinearLayout {
    private RoundImageView avatarView;
    private ImageView vipLevelView;
    private TextView contentView;
    private TextView nameView;
    private Context context;
    private SelectableRoundedImageView reviewImage;

    public TrialSingleItem(Context context) {
        this(context, null);
    }

    // vipLevel looks like "V3": the part after the first character is the level number
    private void updateVipLevel(String vipLevel) {
        // Holds the chosen drawable id; it stays zero unless the level is 1 to 5.
        int i = 0;
        // An empty level hides the badge at once and skips the parsing below.
        if (StringUtils.isEmpty(vipLevel)) {
            vipLevelView.setVisibility(View.GONE);
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            String substring = vipLevel.substring(1);
            // For example, "V5" gives the substring "5" and the level 5, so v5 is shown, while
            // "V0" or "V7" fall through to zero.
            int intCheck = StringUtils.toInt(substring);
            if (intCheck > 0) {
                if (intCheck == 1) {
                    i = R.drawable.v1;
                } else if (intCheck == 2) {
                    i = R.drawable.v2;
                } else if (intCheck == 3) {
                    i = R.drawable.v3;
                } else if (intCheck == 4) {
                    i = R.drawable.v4;
                } else if (intCheck == 5) {
                    i = R.drawable.v5;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            // A non-zero id shows the badge and switches the name to color_ac8849; zero hides the
            // badge and restores color_333333.
            if (i > 0) {
                vipLevelView.setImageResource(i);
                vipLevelView.setVisibility(View.VISIBLE);
                nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ac8849));

            } else {
                vipLevelView.setVisibility(View.GONE);
                nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            }
        }

    }

    public void bindReview(Api_NodePRODUCT_ReviewList review) {
        Api_NodePRODUCT_TrialUser trialUser = review.trialUser;
        // Missing user or review data leaves the views untouched.
        if (trialUser == null) {
            return;
        }
        if (review.trialReview == null) {
            return;
        }
        updateVipLevel(trialUser.vipLevel);
        contentView.setText(review.trialReview.content);
        nameView.setText(review.trialUser.name);
        ((RequestBuilder) Glide.with(context).load(review.trialUser.avatar).placeholder(R.mipmap.img_userdef)).into(avatarView);
        // The review picture is loaded only for a non-empty url.
        if (!StringUtils.isEmpty(review.trialReview.url)) {
            ImageLoader.displayWithPlaceholder(reviewImage, review.trialReview.url, com.milania.common.R.drawable.ic_loading_default);
        }
    }

    /**
     * Must run after the layout is inflated, because these lookups search this view's children.
     */
    private void initViews() {
        reviewImage = findViewById(R.id.iv_img);
        contentView = findViewById(R.id.tv_title);
        avatarView = findViewById(R.id.iv_photo);
        nameView = findViewById(R.id.tv_name);
        vipLevelView = findViewById(R.id.iv_vipLevel);
    }

    public TrialSingleItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_trial_single, this, true);
        // Stored before initViews; bindReview needs it for the Glide request.
        this.context = context;
        initViews();
    }

}
