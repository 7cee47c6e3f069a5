/*
 * Shows a video's title, duration and play count in a layout inflated into this view. setInfo only
 * ever makes a text view visible when its value is non-empty. It never hides the title or
 * duration, so values from an earlier call stay on screen. The play count also depends on a global
 * web config flag that can hide it outright.
 */
package com.dorsavex.modules.video.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavex.modules.video.R;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.utils.StringUtils;

public class FloorDetailsInfoView extends RelativeLayout {

    private TextView titleView;
    private TextView playCountView;
    private TextView durationView;

    private boolean collect;

    public FloorDetailsInfoView(Context context) {
        this(context, null);
    }

    public FloorDetailsInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the child views are always inflated and looked
     * up before any setter runs.
     */
    public FloorDetailsInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * The layout is inflated with attach set to true, so its children become this view's own
     * children and the lookups below can find them.
     */
    private void initViews() {
        // inflate the layout
        LayoutInflater.from(getContext()).inflate(R.layout.view_floor_details_info, this, true);

        // find all views
        titleView = findViewById(R.id.tv_video_title);
        playCountView = findViewById(R.id.tv_play_count);
        durationView = findViewById(R.id.tv_duration);
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /**
     * A null or empty argument leaves the matching view as it was rather than clearing it.
     */
    public void setInfo(String title, String playCount, String duration) {
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }

        if (!StringUtils.isEmpty(duration)) {
            durationView.setText(duration);
            durationView.setVisibility(VISIBLE);
        }

        // The config flag wins: when it is off, the play count is hidden even if non-empty; when
        // it is on but the value is empty, visibility is left unchanged.
        if (WebConfigManager.getConfig().showPlayCount()) {
            if (!StringUtils.isEmpty(playCount)) {
                playCountView.setText(playCount);
                playCountView.setVisibility(VISIBLE);
            }
        } else {
            playCountView.setVisibility(GONE);
        }
    }
}
