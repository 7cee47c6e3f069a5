/*
 * ButterKnife binding for EvaluateView. The constructor looks up fourteen required views by id in
 * the source view: texts, images, a rating bar, the comment container and two dividers. It assigns
 * each directly to a field of the target, so the target's fields must be visible in this package.
 * unbind nulls the same fields and drops the target reference, so the views can be released. A
 * later unbind is rejected.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.SelectableRoundedImageView;

public class EvaluateView_ViewBinding implements Unbinder {
    private EvaluateView target;

    @UiThread
    public EvaluateView_ViewBinding(EvaluateView target, View source) {
        this.target = target;
        // Each lookup both finds and casts the view. A missing id or a view of another type fails
        // at once with a message built from the quoted field name, so the layout and these
        // declarations must change together.
        target.mTvEvaluateNm = Utils.findRequiredViewAsType(source, R.id.tv_evaluateNm, "field 'mTvEvaluateNm'", TextView.class);
        target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        // The field is bound to the id as it is spelled here; renaming the id in the layout means
        // changing it here too.
        target.mLlcomment = Utils.findRequiredViewAsType(source, R.id.ll_commnet, "field 'mLlcomment'", LinearLayout.class);
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", RoundImageView.class);
        target.mIvVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vipIcon, "field 'mIvVipIcon'", ImageView.class);
        // RatingBarView and DividerView are resolved without imports because they live in this
        // same widget package.
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBarView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvTimeAndSpec = Utils.findRequiredViewAsType(source, R.id.tv_timeAndSpec, "field 'mTvTimeAndSpec'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", SelectableRoundedImageView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        target.mTvFadeback = Utils.findRequiredViewAsType(source, R.id.tv_fadeback, "field 'mTvFadeback'", TextView.class);
        target.mTopDivider = Utils.findRequiredViewAsType(source, R.id.topDivider, "field 'mTopDivider'", DividerView.class);
        target.mBottomDivider = Utils.findRequiredViewAsType(source, R.id.bottomDivider, "field 'mBottomDivider'", DividerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateView target = this.target;
        // The field is cleared before the target's views are nulled, so any repeat call stops at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvEvaluateNm = null;
        target.mTvDegree = null;
        target.mIvArrow = null;
        target.mLlcomment = null;
        target.mIvPhoto = null;
        target.mIvVipIcon = null;
        target.mRatingBar = null;
        target.mTitle = null;
        target.mTvTimeAndSpec = null;
        target.mIvImg = null;
        target.mTvComment = null;
        target.mTvFadeback = null;
        target.mTopDivider = null;
        target.mBottomDivider = null;
    }
}
