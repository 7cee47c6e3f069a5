/*
 * Shows the product review summary: a header with the total count, an optional good-rate line, and
 * one featured review with avatar, VIP mark, stars, spec text, image, body and official reply.
 * setCommentInfo turns the API record into a ProductCommentEntity and passes it to renderComment,
 * which sets the visibility and text of each part. A tap opens the review page for the spuId
 * stored by the last renderComment call. With no reviews the view is disabled, so taps do nothing.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CommentInformation;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.entity.ProductCommentEntity;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

/**
 * 评论
 */
public class EvaluateView extends YitProductStyleLinearLayout {
    /**
     * Read by the click listener; renderComment sets it on each call.
     */
    private int spuId;

    private TextView specView, commentView, feedbackView, degreeView, userNameView, nameView;
    private ImageView arrowView, vipIconView;
    private LinearLayout commentLayout;
    private RoundImageView photoView;
    private RatingBarView ratingBar;
    private SelectableRoundedImageView commentImageView;

    public EvaluateView(Context context) {
        this(context,null);
    }


    public EvaluateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_evaluate, this, true);
        bindViews();
        // Hidden until a comment record is rendered.
        this.setVisibility(GONE);

        setOnClickListener(v -> {
            RouteRequest request = Navigator.build("https://h5.shop.example/apponly_product_evaluate.html", new String[0]);
            request.withInt("spuId", spuId);
            request.navigate(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void bindViews() {
        nameView = findViewById(R.id.tv_evaluateNm);
        degreeView = findViewById(R.id.tv_degree);
        arrowView = findViewById(R.id.iv_arrow);
        commentLayout = findViewById(R.id.ll_commnet);
        photoView = findViewById(R.id.iv_photo);
        vipIconView = findViewById(R.id.iv_vipIcon);
        ratingBar = findViewById(R.id.ratingBar);
        userNameView = findViewById(R.id.title);
        specView = findViewById(R.id.tv_timeAndSpec);
        commentImageView = findViewById(R.id.iv_img);
        commentView = findViewById(R.id.tv_comment);
        feedbackView = findViewById(R.id.tv_fadeback);
    }

    public void setCommentInfo(Api_NodePRODUCT_CommentInformation commentInfo, int spuId) {
        // A null record returns without showing the view.
        if(commentInfo == null) { return; }
        ProductCommentEntity commentEntity = new ProductCommentEntity();
        commentEntity.setCommentId(commentInfo.commentId);
        // A totalCount of 0 or less takes the no-review branch, which fills only the flag and the
        // header.
        if (commentInfo.totalCount > 0) {
            commentEntity.setHasComment(true);
            commentEntity.setCommentHeadStr("评价（" + commentInfo.totalCount + "）");
            // The rate is shown only when it contains a percent sign and its number is at least
            // 50. Example: "96%" parses to 96.0 and is shown in red with the label, while "45%"
            // gives null, which hides the rate line.
            if(!StringUtils.isEmpty(commentInfo.veryGoodCommentRate) && commentInfo.veryGoodCommentRate.contains("%")) {
                double degree = Double.parseDouble(commentInfo.veryGoodCommentRate.replaceAll("%",""));
                if(degree >= 50) {
                    commentEntity.setDegreeStr(Html.fromHtml("<font color='#c13b38'>" + commentInfo.veryGoodCommentRate + "</font> 好评率"));
                } else {
                    commentEntity.setDegreeStr(null);
                }
            } else {
                commentEntity.setDegreeStr(null);
            }
            commentEntity.setShowComment(commentInfo.showComment);
            commentEntity.setUseImg(commentInfo.headImgUrl);
            commentEntity.setShowVipIcon(commentInfo.isCustomerVip);
            // The rating is cast to int, which drops any fraction, so 4.5 stars render as 4.
            commentEntity.setStarNm((int) commentInfo.rating);
            commentEntity.setUseName(commentInfo.nickname);
            // Attributes are joined with a full-width comma and the trailing comma is cut.
            // Example: ["Red", "L"] builds "Red，L，" and ends as "Red，L".
            if(!CollectionUtils.isEmpty(commentInfo.attributeList)) {
                String specStr = "";
                for (String spec : commentInfo.attributeList) {
                    specStr = specStr + spec + "，";
                }
                if (!StringUtils.isEmpty(specStr)) {
                    commentEntity.setSpecStr(specStr.substring(0, specStr.length() - 1));
                } else {
                    commentEntity.setSpecStr("");
                }
            } else {
                commentEntity.setSpecStr("");
            }
            // The official reply is shown only when a replier name exists; the colored name is
            // followed by a colon and the reply text.
            if(!StringUtils.isEmpty(commentInfo.officialName)) {
                commentEntity.setOfficialFadeback(Html.fromHtml("<font color='#333333'>" + commentInfo.officialName + "：</font>" + commentInfo.officialReplyContext));
            } else {
                commentEntity.setOfficialFadeback(null);
            }

            commentEntity.setCommentStr(commentInfo.comment);
            commentEntity.setCommentImg(commentInfo.imgUrl);
        } else {
            commentEntity.setHasComment(false);
            commentEntity.setCommentHeadStr("暂无评价");
        }

        renderComment(commentEntity, spuId);
    }

    /**
     * Public, so an entity that is already built can be rendered directly. It always makes the
     * view visible and stores spuId for the click route.
     */
    public void renderComment(ProductCommentEntity info, int spuId) {
        this.setVisibility(VISIBLE);
        this.spuId = spuId;
        info.getCommentId();
        nameView.setText(info.getCommentHeadStr());
        if (info.isHasComment()) {
            // Enabled only when there are reviews, so the click listener fires only when there is
            // something to open.
            this.setEnabled(true);
            arrowView.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(info.getDegreeStr())) {
                degreeView.setVisibility(VISIBLE);
                degreeView.setText(info.getDegreeStr());
            } else {
                degreeView.setVisibility(GONE);
            }

            // The featured-review block shows only when the record allows it; otherwise only the
            // header, the rate and the arrow remain.
            if(info.isShowComment()) {
                commentLayout.setVisibility(VISIBLE);
                //头像
                Glide.with(getContext())
                        .load(info.getUseImg())
                        .placeholder(R.mipmap.img_userdef)
                        .into(photoView);
                // VIP users get the icon and a different name color. Both branches set the color,
                // so a later non-VIP render does not keep the VIP color.
                if (info.isShowVipIcon()) {
                    vipIconView.setVisibility(VISIBLE);
                    userNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ac8849));
                } else {
                    vipIconView.setVisibility(GONE);
                    userNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                }
                ratingBar.setRating(info.getStarNm());
                userNameView.setText(info.getUseName());

                // Each optional part (spec, image, body and reply) is hidden when empty, so a
                // value from an earlier render never stays on screen.
                if (!TextUtils.isEmpty(info.getSpecStr())) {
                    specView.setText(info.getSpecStr());
                    specView.setVisibility(VISIBLE);
                } else {
                    specView.setVisibility(GONE);
                }

                if (!TextUtils.isEmpty(info.getCommentImg())) {
                    commentImageView.setVisibility(VISIBLE);
                    ImageLoader.loadImage(commentImageView, info.getCommentImg(), R.drawable.ic_loading_default);
                } else {
                    commentImageView.setVisibility(GONE);
                }

                if (!TextUtils.isEmpty(info.getCommentStr())) {
                    commentView.setText(info.getCommentStr());
                    commentView.setVisibility(VISIBLE);
                } else {
                    commentView.setVisibility(GONE);
                }

                if (!TextUtils.isEmpty(info.getOfficialFadeback())) {
                    feedbackView.setVisibility(VISIBLE);
                    feedbackView.setText(info.getOfficialFadeback());
                } else {
                    feedbackView.setVisibility(GONE);
                }
            } else {
                commentLayout.setVisibility(GONE);
            }
        } else {
            // With no reviews the view is disabled and reduced to the header.
            this.setEnabled(false);
            degreeView.setVisibility(GONE);
            commentLayout.setVisibility(GONE);
            arrowView.setVisibility(GONE);
        }
    }
}
