/*
 * Copies the launching Intent's string extras into the detail activity's fields. "progress" is
 * converted to an int and "presentComments" to a boolean through ListUtils, and the rest are
 * stored as strings. onCreate builds the first video from these fields, so they must be filled
 * before it reads them.
 */
package com.dorsavex.modules.video.activity;

import router.core.autowired.api.AutowiredInjector;
import com.milania.utils.ListUtils;

public class FloorVideoDetailsActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object object) {
        FloorVideoDetailsActivity activity = (FloorVideoDetailsActivity) object;
        activity.videoId = activity.getIntent().getStringExtra("id");
        activity.progress = ListUtils.parseInt(activity.getIntent().getStringExtra("progress"));
        activity.videoUrl = activity.getIntent().getStringExtra("videoUrl");
        activity.firstViewUrl = activity.getIntent().getStringExtra("firstViewUrl");
        activity.videoTitle = activity.getIntent().getStringExtra("videoTitle");
        activity.videoSize = activity.getIntent().getStringExtra("videoSize");
        activity.presentComments = ListUtils.parseBoolean(activity.getIntent().getStringExtra("presentComments"));
    }
}
