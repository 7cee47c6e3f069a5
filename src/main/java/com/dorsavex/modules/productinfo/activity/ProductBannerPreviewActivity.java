/*
 * Full-screen preview of product videos and images in one pager. Each video gets its own page, and
 * all images share a single ImagePreviewFragment page placed right after the last video. Inputs
 * come from injected intent fields, with DataStore as a fallback and as the only source of labels
 * and comment text. onPostCreate URL-decodes and parses the JSON lists, builds the fragments and
 * adapter, and picks the start page from a combined position that counts videos first, then
 * images. Two page listeners keep the tabs, the "n/total" counter and the option label in step:
 * one on the outer pager, one inside the image fragment.
 */
package com.dorsavex.modules.productinfo.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.adapter.ProductBannerPreviewAdapter;
import com.dorsavex.modules.productinfo.entity.BannerPreviewSpms;
import com.dorsavex.modules.productinfo.fragment.ImagePreviewFragment;
import com.dorsavex.modules.productinfo.fragment.VideoPreviewFragment;
import com.milania.common.base.TransparentActivity;
import com.milania.common.image.PreviewImageData;
import com.milania.common.utils.ContextUtils;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.YitViewPager;
import com.milania.navigator.data.DataStore;
import com.milania.utils.DisplayUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ProductBannerPreviewActivity extends TransparentActivity {

    private RelativeLayout topLayout;
    private TextView videoTab;
    private TextView imageTab;
    private TextView labelText;
    private YitViewPager viewPager;
    private TextView countText;
    private ImagePreviewFragment imageFragment;
    private List<String> videoUrls;
    private List<String> imageUrls;

    private List<VideoPreviewFragment> videoFragments;
    private List<String> labelList;
    private ImageView closeButton;
    private ViewGroup commentLayout;
    private TextView commentText;
    private BannerPreviewSpms spms;

    String videoJson;

    String imgJson;

    /**
     * Combined index: 0 to videos-1 are videos and the rest are images, so with 2 videos, position
     * 3 is the second image.
     */
    int position;

    String spmJson;

    boolean mute;

    boolean enableSaving;

    boolean ignoreMaxImageHeight = false;

    boolean isLandScape = false;

    /**
     * Set only from the DataStore object in onCreate, never by the injector.
     */
    String labelJson;
    String content;

    /**
     * Called by the fragments when the preview is tapped; it returns true if the tap toggled the
     * comment panel, or false when there is no comment text.
     */
    public interface ToggleCondition {
        boolean onCommentTap();
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    /**
     * Given to the image fragment, so arg0 indexes images only. The label index is offset by the
     * video count, so with 2 videos, image 1 uses label 3.
     */
    private ViewPager.OnPageChangeListener imagePageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int arg0) {
            selectImageTab();
            updateCount(arg0, imageUrls.size());
            setOptionLabel(videoUrls.size() + arg0);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    private ViewPager.OnPageChangeListener videoPageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int arg0) {
            // Pages below the video count are videos. Moving to one resets the image fragment to
            // its first image and calls the video fragment's onResume directly.
            if (arg0 < videoUrls.size() && !StringUtils.isEmptyList(videoUrls)) {
                //视频
                selectVideoTab();
                updateCount(arg0, videoUrls.size());
                // 切换视频的时候将图集切换至第一张
                if (imageFragment != null) {
                    imageFragment.goToFirstPage();
                }
                videoFragments.get(arg0).onResume();
            } else {
                //图集
                selectImageTab();
                // Arriving at the image page from a video always counts from the first image.
                updateCount(0, imageUrls.size());
            }

            // Labels are looked up by the outer page index, so the image page shows the first
            // image's label. A missing or empty label hides the text.
            String optionLabel = CollectionUtils.getOrDefault(arg0, labelList, null);
            if (TextUtils.isEmpty(optionLabel)) {
                labelText.setVisibility(View.GONE);
            } else {
                labelText.setVisibility(View.VISIBLE);
                labelText.setText(optionLabel);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * An index past the label list or an empty label hides the label view.
     */
    private void setOptionLabel(int position) {
        String optionLabel = CollectionUtils.getOrDefault(position, labelList, null);
        if (TextUtils.isEmpty(optionLabel)) {
            labelText.setVisibility(View.GONE);
        } else {
            labelText.setVisibility(View.VISIBLE);
            labelText.setText(optionLabel);
        }
    }

    /**
     * The selected tab is white with the shape_tab drawable under it, and the other tab is grey
     * with no drawable; selectVideoTab mirrors this.
     */
    private void selectImageTab() {
        videoTab.setTextColor(Color.parseColor("#999999"));
        videoTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        imageTab.setTextColor(Color.parseColor("#ffffff"));
        Drawable selectedImageDrawable = getResources().getDrawable(R.drawable.shape_tab);
        imageTab.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, selectedImageDrawable);
    }

    private void selectVideoTab() {
        videoTab.setTextColor(Color.parseColor("#ffffff"));
        Drawable selectedVideoDrawable = getResources().getDrawable(R.drawable.shape_tab);
        videoTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selectedVideoDrawable);
        imageTab.setTextColor(Color.parseColor("#999999"));
        imageTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_preview);
        // Intent values win for imgJson and videoJson; labelJson and content come only from here.
        Object object = DataStore.getInstance().get("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT");
        if (object instanceof PreviewImageData) {
            PreviewImageData imageData = (PreviewImageData) object;
            if (TextUtils.isEmpty(imgJson)) {
                imgJson = imageData.getImgJson();
            }
            if (TextUtils.isEmpty(videoJson)) {
                videoJson = imageData.getVideoJson();
            }
            labelJson = imageData.getLabelJson();
            content = imageData.getContent();
        }
        labelText = findViewById(R.id.tv_label);
        topLayout = findViewById(R.id.rl_top);
        viewPager = findViewById(R.id.v_pager);
        videoTab = findViewById(R.id.tv_video);
        imageTab = findViewById(R.id.tv_img);
        countText = findViewById(R.id.tv_count);
        closeButton = findViewById(R.id.iv_close);
        commentLayout = findViewById(R.id.fl_comment);
        commentText = findViewById(R.id.tv_comment);

        // Closing behaves like the back button.
        closeButton.setOnClickListener(this::close);
    }

    @SensorsDataInstrumented
    public void close(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        StatusBarUtils.setTranslucentForView(this, 0, topLayout);
        StatusBarUtils.setLightStatusBar(this, true);

        // Each JSON string is URL-decoded as UTF-8 before parsing. On failure the error is logged
        // and the list stays null until it is replaced with an empty list below.
        if (!TextUtils.isEmpty(imgJson)) {
            Log.i("PRODUCT_IMG_PREVIEW", "imgJson=" + imgJson);
            try {
                imageUrls = JsonUtils.parseArray(URLDecoder.decode(imgJson, "UTF-8"), String.class);
            } catch (Exception e) {
                Logger.error("PRODUCT_IMG_PREVIEW", e.getMessage());
            }
        }

        if (!TextUtils.isEmpty(videoJson)) {
            try {
                videoUrls = JsonUtils.parseArray(URLDecoder.decode(videoJson, "UTF-8"), String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(labelJson)) {
            try {
                labelList = JsonUtils.parseArray(URLDecoder.decode(labelJson, "UTF-8"), String.class);
            } catch (Exception e) {
                Logger.error("PRODUCT_IMG_PREVIEW", e.getMessage());
            }
        }
        // Shows the label for the starting combined position.
        setOptionLabel(position);

        if (!TextUtils.isEmpty(content)) {
            commentLayout.setVisibility(View.VISIBLE);
            commentText.setMovementMethod(ScrollingMovementMethod.getInstance());
            commentText.setText(content);
        }

        if (!TextUtils.isEmpty(spmJson)) {
            try {
                spms = JsonUtils.parseObject(URLDecoder.decode(spmJson, "UTF-8"), BannerPreviewSpms.class);
            } catch (Exception e) {
                Logger.error("PRODUCT_IMG_PREVIEW", e.getMessage());
            }
        }

        // Null or empty lists become empty lists, so the size() calls and loops below never see
        // null.
        if (StringUtils.isEmptyList(videoUrls)) {
            videoUrls = new ArrayList<>();
        }

        if (StringUtils.isEmptyList(imageUrls)) {
            imageUrls = new ArrayList<>();
        }

        // With N videos there are at most N+1 pages, so a limit of N keeps every page attached
        // from any page.
        viewPager.setOffscreenPageLimit(videoUrls.size());
        // One shared condition: taps toggle the comment panel only when comment text exists.
        ToggleCondition option = () -> {
            if (!TextUtils.isEmpty(content)) {
                toggleComment();
                return true;
            }
            return false;
        };
        this.videoFragments = new ArrayList<>();
        for (String videoUrl : videoUrls) {
            VideoPreviewFragment fragment = VideoPreviewFragment.newInstance(
                    videoUrl, mute, isLandScape, spms, option);
            videoFragments.add(fragment);
        }

        // The image fragment exists only when there are images; otherwise the adapter gets null
        // and the pager holds only video pages.
        if (!StringUtils.isEmptyList(imageUrls)) {
            imageFragment = ImagePreviewFragment.newInstanceWithSpms(
                    imageUrls, enableSaving, spms, imagePageListener, option, ignoreMaxImageHeight);
        }

        ProductBannerPreviewAdapter productBannerPreviewAdapter = new ProductBannerPreviewAdapter(
                getSupportFragmentManager(), !StringUtils.isEmptyList(videoUrls), imageFragment, videoFragments);
        viewPager.setAdapter(productBannerPreviewAdapter);
        viewPager.addOnPageChangeListener(videoPageListener);
        viewPager.setPageMargin(getResources().getDimensionPixelSize(com.milania.common.R.dimen.activity_horizontal_margin));
        // With no videos, pager page 0 is the image page and the inner fragment jumps to position.
        // The tabs are hidden, and position 2 of 4 images shows "3/4".
        if (StringUtils.isEmptyList(videoUrls)) {
            selectImageTab();
            viewPager.setCurrentItem(0);
            if (imageFragment != null) {
                imageFragment.setCurrentItem(position);
            }
            videoTab.setVisibility(View.GONE);
            imageTab.setVisibility(View.GONE);
            updateCount(position, imageUrls.size());
        } else {
            selectVideoTab();
            videoTab.setVisibility(View.VISIBLE);

            // Example with 2 videos and 3 images: position 3 selects pager page 2 and image index
            // 1, and the counter shows "2/3".
            if (position < videoUrls.size()) {
                viewPager.setCurrentItem(position);
                updateCount(position, videoUrls.size());
            } else {
                viewPager.setCurrentItem(videoUrls.size());
                if (imageFragment != null) {
                    imageFragment.setCurrentItem(position - videoUrls.size());
                }
                updateCount(position - videoUrls.size(), imageUrls.size());
            }

            // With videos only, both tabs are hidden because there is nothing to switch to.
            if (StringUtils.isEmptyList(imageUrls)) {
                imageTab.setVisibility(View.GONE);
                videoTab.setVisibility(View.GONE);
            }
        }

        // Jumps to the image page, which sits right after the last video, and counts from the
        // first image when arriving from a video.
        imageTab.setOnClickListener(v -> {
            selectImageTab();
            // This is read before setCurrentItem moves the pager; afterwards the check would
            // always be true.
            boolean onImagePage = viewPager.getCurrentItem() == videoUrls.size();
            viewPager.setCurrentItem(videoUrls.size(), true);
            if (!onImagePage) {
                updateCount(0, imageUrls.size());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Returns to the first video and resets the image fragment, so the counter restarts at
        // "1/N".
        videoTab.setOnClickListener(v -> {
            viewPager.setCurrentItem(0, true);
            if (imageFragment != null) {
                imageFragment.goToFirstPage();
            }
            selectVideoTab();
            updateCount(0, videoUrls.size());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // In landscape, the orientation is forced and the top bar's top margin is set to 10dp.
        if (isLandScape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.topLayout.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, DisplayUtils.dp2px(10.0F), layoutParams.rightMargin, layoutParams.bottomMargin);
            this.topLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Toggles between VISIBLE and INVISIBLE, so the panel keeps its space. Any other state,
     * including GONE, becomes VISIBLE.
     */
    private void toggleComment() {
        if (commentLayout.getVisibility() == View.VISIBLE) {
            commentLayout.setVisibility(View.INVISIBLE);
        } else {
            commentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fade transition and, in landscape, full screen are applied again on every resume.
        overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
        if (isLandScape) {
            ContextUtils.enterFullScreen(this);
        }
    }

    /**
     * The counter is 1-based and hidden for zero or one item, so index 2 of 5 shows "3/5".
     */
    private void updateCount(int index, int total) {
        if (total > 1) {
            countText.setVisibility(View.VISIBLE);
            countText.setText((index + 1) + "/" + total);
        } else {
            countText.setVisibility(View.GONE);
        }
    }
}
