/*
 * Renders one navigation tab either as an image or as colored text, chosen by whether the
 * navigation item has a normal image URL. bindNavigation fixes the mode and the content.
 * setSelected and setTextColors then re-render through updateView, which either recolors the title
 * or reloads the image for the current selection. In image mode the bitmap arrives through a Glide
 * target that sizes the image view to the bitmap's aspect ratio at a fixed height.
 */
package com.dorsavex.modules.cms.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation;
import com.dorsavex.modules.cms.R;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

public class CMSNavigationTabCustomView extends RelativeLayout {
    public CMSNavigationTabCustomView(Context context) {
        this(context, null);
    }

    public CMSNavigationTabCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    ImageView imageView;
    TextView titleView;

    String title;
    String selectedImageUrl;
    String normalImageUrl;
    boolean selected = false;
    /**
     * Set by bindNavigation; true means the title view is shown and the image view is gone.
     */
    public boolean textMode;
    String selectedTextColor = "#AD0E11";
    String normalTextColor = "#666666";
    private SimpleTarget<Bitmap> imageTarget;

    public CMSNavigationTabCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.yit_cms_tab_view, this, true);
        //bindView
        imageView = findViewById(R.id.iv_tab);
        titleView = findViewById(R.id.tv_title);
    }

    public void bindNavigation(Api_CMS_CmsNavigation navigation, boolean isSelected) {
        selected = isSelected;
        // Only normalImgUrl decides the mode. selectedImgUrl is taken as is, so it may be empty
        // while the tab is in image mode.
        if (!TextUtils.isEmpty(navigation.normalImgUrl)) {
            textMode = false;
            selectedImageUrl = navigation.selectedImgUrl;
            normalImageUrl = navigation.normalImgUrl;
            imageView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            // 预加载一下图片
            Glide.with(getContext())
                    .load(navigation.selectedImgUrl)
                    .preload();
            Glide.with(getContext())
                    .load(navigation.normalImgUrl)
                    .preload();
            loadImage();
        } else {
            textMode = true;
            title = navigation.title;
            // Text mode restores the default colors, dropping any colors set earlier through
            // setTextColors.
            selectedTextColor = "#AD0E11";
            normalTextColor = "#666666";
            imageView.setVisibility(GONE);
            titleView.setVisibility(VISIBLE);

            this.showTextTab();
        }
    }

    @Override
    public void setSelected(boolean isSelected) {
        // Records the flag and re-renders this tab for the new state.
        selected = isSelected;
        updateView();
    }

    public void setTextColors(String selectedColor, String normalColor) {
        selectedTextColor = selectedColor;
        normalTextColor = normalColor;
        this.updateView();
    }

    private void updateView() {
        if (textMode) {
            showTextTab();
        } else {
            loadImage();
        }
    }

    private void showTextTab() {
        titleView.setText(title);
        titleView.setTextColor(CollectionUtils.parseColor(selected ? selectedTextColor : normalTextColor));
    }

    private void loadImage() {
        RequestBuilder<Bitmap> builder = Glide.with(getContext()).asBitmap();
        String imageUrl = selected ? selectedImageUrl : normalImageUrl;
        builder.load(imageUrl);
        // Clearing the previous target stops an earlier, possibly slower request from later
        // setting the other state's bitmap over this one.
        if (imageTarget != null) {
            Glide.with(getContext()).clear(imageTarget);
        }
        imageTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> aTransition) {
                float imageWidth = bitmap.getWidth();
                float imageHeight = bitmap.getHeight();
                int viewHeightPx = DensityUtils.dp2px(42f);
                int viewWidthPx;
                if (imageHeight != 0) {
                    // Height is fixed at 42dp and width follows the bitmap's ratio. If dp2px(42f)
                    // gives 126, a 200x100 bitmap gets width 252. A zero-height bitmap falls back
                    // to 16:9, giving 224.
                    viewWidthPx = (int) ((imageWidth / imageHeight) * viewHeightPx);
                } else {
                    float imageRatio = (float) 16 / 9;
                    viewWidthPx = (int) (imageRatio * viewHeightPx);
                }
                // Fresh params replace any earlier ones, so the image keeps MATCH_PARENT height
                // and a 2dp bottom margin after every load.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewWidthPx, ViewGroup.LayoutParams.MATCH_PARENT);
                params.bottomMargin = DensityUtils.dp2px(2f);
                imageView.setLayoutParams(params);
                imageView.setImageBitmap(bitmap);
            }
        };
        builder.into(imageTarget);
    }

}
