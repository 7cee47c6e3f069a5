/*
 * Hosts the product comment list as a full-panel overlay inside a BaseActivity. Construction
 * inflates the layout, sends back-button clicks to the activity's back handling and starts hidden.
 * showComments puts a new ProductCommentsFragment into the inner container and reveals the panel,
 * and hideComments hides it again. Both keep commentListVisible in step with the visibility, so
 * isCommentListVisible reports what the user sees.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.comment.ProductCommentsFragment;
import com.milania.common.base.BaseActivity;
import com.milania.common.widgets.YitIconTextView;

public class ProductCommentListWrapperView extends FrameLayout {

    private YitIconTextView backButton;

    private boolean commentListVisible = false;

    public ProductCommentListWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundColor(getResources().getColor(R.color.white));

        LayoutInflater.from(getContext()).inflate(R.layout.view_product_details_commentlist, this, true);

        backButton = findViewById(R.id.yic_product_detail_comment_list_back);

        // The context must be a BaseActivity or this cast throws ClassCastException on click; the
        // analytics helper records the click after the back press runs.
        backButton.setOnClickListener(v -> {
            ((BaseActivity) getContext()).onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Starts hidden so the flag and the visibility agree before any showComments call.
        hideComments();
    }
    public boolean isCommentListVisible() {
        return commentListVisible;
    }

    public void showComments(String productId, String skuId, int sizeType, String fromType) {
        // replace on the container drops any fragment from an earlier call, so repeated calls
        // never stack lists. commitAllowingStateLoss commits even after the activity saved its
        // state, but that change can be lost if the activity is recreated.
        ProductCommentsFragment fragment = ProductCommentsFragment.newInstance(productId, skuId, sizeType, fromType);
        ((BaseActivity) getContext())
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_product_detail_comment_list_container, fragment, "productDetailCommentFragment")
                .commitAllowingStateLoss();
        setVisibility(View.VISIBLE);
        commentListVisible = true;
    }

    public void hideComments() {
        setVisibility(View.GONE);
        commentListVisible = false;
    }
}
