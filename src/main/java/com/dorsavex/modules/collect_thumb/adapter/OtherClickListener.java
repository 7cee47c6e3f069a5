package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.modules.collect_thumb.activity.CollectThumbActivity;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;

/**
 * 其他状态下的按钮，回到活动首页
 */

class OtherClickListener implements View.OnClickListener {
    private ExposureTracker tracker;
    private CollectThumbMineAdapter adapter;

    OtherClickListener(CollectThumbMineAdapter adapter, ExposureTracker tracker) {
        this.adapter = adapter;
        this.tracker = tracker;
    }

    @Override
    public void onClick(View view) {
        // The tracker is reported only when the fragment sits in a CollectThumbActivity. In any
        // other host, the click does nothing.
        if(adapter
                .fragment.getActivity() instanceof CollectThumbActivity){
            BiTracker.get().report(tracker);
            CollectThumbActivity activity = (CollectThumbActivity) adapter
                    .fragment.getActivity();
            // A finishing activity is left alone. The tracker has already been reported by this
            // point.
            if(activity == null || activity.isFinishing()){
                return;
            }

            // Asks the activity to show its home page, passing true for both arguments.
            activity.showHome(true, true);
        }
    }
}
