/*
 * Full-screen preview, started by the album page with the paths of the folder on show and the
 * position that was tapped. A ViewPager builds one fragment per path, and each page change
 * rewrites the "n/total" label.
 */
package com.dorsavex.imagepicker.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.imagepicker.R;
import com.milania.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the album's images (ImagePreviewFragment each) from the one tapped; a tap on the
 * image shows or hides the bar with the back button and the page number.
 */
public class ImagePreviewActivity extends BaseActivity {
    private View controls;
    private TextView indexText;
    /**
     * Not null after onCreate: a missing extra becomes an empty list, so getCount and showIndex
     * still work.
     */
    private List<String> paths;

    public static void start(Activity activity, ArrayList<String> paths, int position) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("paths", paths);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        paths = getIntent().getStringArrayListExtra("paths");
        if (paths == null) {
            paths = new ArrayList<>();
        }
        controls = findViewById(R.id.ll_preview_bar);
        indexText = findViewById(R.id.tv_preview_index);
        findViewById(R.id.btn_preview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager pager = findViewById(R.id.vp_preview);
        // FragmentStatePagerAdapter keeps only the fragments near the current page and saves the
        // state of the rest, which suits albums with many images.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ImagePreviewFragment.newInstance(paths.get(position));
            }

            @Override
            public int getCount() {
                return paths.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // false jumps straight to the page without the scroll animation. The label is then set
        // directly, so it is right even if no page change is reported for the start page.
        pager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // One-based: position 0 of 12 images reads "1/12".
        indexText.setText((position + 1) + "/" + paths.size());
    }

    public void toggleControls() {
        // Flips the bar between visible and gone; GONE also frees the space the bar took in the
        // layout.
        controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
