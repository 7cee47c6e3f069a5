/*
 * Shows a full-screen pager of comment images, with a page counter and the comment text below it.
 * imageUrls, position and comment are read in onPostCreate, so they must be set before it runs.
 * onCreate binds the views. onPostCreate then sets up the text, parses the JSON image list, adds
 * an ImagePreviewFragment and jumps to the start index. The fragment's page listener keeps the
 * counter in step with the visible page.
 */
package com.dorsavex.modules.productinfo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.fragment.ImagePreviewFragment;
import com.dorsavex.modules.productinfo.utils.ExpandTextHelper;
import com.milania.common.base.TransparentActivity;
import com.milania.utils.DisplayUtils;
import com.milania.utils.JsonUtils;
import com.milania.utils.statusbar.StatusBarUtils;

import java.util.List;

@Deprecated
public class ProductCommentImgPreviewActivity extends TransparentActivity {
    private ImagePreviewFragment previewFragment;
    private TextView commentText;
    private TextView pageCountText;
    private RelativeLayout bottomLayout;
    /**
     * True while the comment is capped at two lines; a click on a long comment lifts or restores
     * the cap and flips this flag.
     */
    private boolean expanded = true;

    /**
     * JSON array of image URLs, parsed into a list of strings in onPostCreate; position is the
     * zero-based index of the first page shown.
     */
    String imageUrls;
    int position;
    String comment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_img_preview);
        commentText = findViewById(R.id.tv_comment);
        pageCountText = findViewById(R.id.tv_count);
        bottomLayout = findViewById(R.id.rl_bottom);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        StatusBarUtils.setColor(this,0,null);
        StatusBarUtils.setDarkMode(this,true);

        // An empty comment hides the text view; together with a single image it also hides the
        // whole bottom bar further down.
        if (TextUtils.isEmpty(comment)) {
            commentText.setVisibility(View.GONE);
        } else {
            if(expanded) {
                commentText.setMaxLines(2);
            }
            commentText.setText(comment);
            // The line count is only known after layout, so the check runs in a posted runnable
            // rather than right after setText.
            commentText.post(new Runnable() {
                @Override
                public void run() {
                    if (commentText.getLineCount() > 2) {
                        // 文字大于2行时，可以点击展开或收起
                        commentText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                if(expanded){
                                    // Expanding removes the line cap and widens the bottom padding
                                    // to 15dp; collapsing returns to two lines and 5dp.
                                    commentText.setPadding(commentText.getPaddingLeft(),commentText.getPaddingTop(),commentText.getPaddingRight(), DisplayUtils.dpToPx(15f));
                                    ExpandTextHelper.changeMaxLines(commentText,Integer.MAX_VALUE);
                                }else {
                                    commentText.setPadding(commentText.getPaddingLeft(),commentText.getPaddingTop(),commentText.getPaddingRight(), DisplayUtils.dpToPx(5f));
                                    ExpandTextHelper.changeMaxLines(commentText,2);
                                }
                                expanded = !expanded;
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                }
            });
        }

        final List<String> images = JsonUtils.parseList(imageUrls, String.class);

        // The counter appears only with two or more images, for example "1/3" when position is 0
        // and there are three images, since position + 1 is added before the string concatenation.
        if (images.size() > 1) {
            pageCountText.setVisibility(View.VISIBLE);
            pageCountText.setText(position + 1 + "/" + images.size());
        } else {
            pageCountText.setVisibility(View.GONE);
            if (images.size() <= 1 && TextUtils.isEmpty(comment)) {
                bottomLayout.setVisibility(View.GONE);
            }
        }

        previewFragment = ImagePreviewFragment.newInstance(images, true, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Refreshed only while visible, so a single-image list never gets a counter; the
                // zero-based page index is shown plus one.
                if (pageCountText.getVisibility() == View.VISIBLE) {
                    pageCountText.setText(i + 1 + "/" + images.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, accepting that the change can be lost if the activity is restored from that
        // state.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_img_contains, previewFragment)
                .show(previewFragment)
                .commitAllowingStateLoss();

        previewFragment.setCurrentItem(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the fade-in and fade-out resources as the transition each time the screen
        // resumes.
        overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
    }
}
