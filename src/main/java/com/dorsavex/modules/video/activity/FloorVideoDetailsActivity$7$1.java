/*
 * Delayed task that opens the comment screen for the loaded post, using its id, its author's id
 * and the "SF" id type. The detail callback posts it when the activity was opened with
 * presentComments set.
 */
package com.dorsavex.modules.video.activity;

import com.dorsavex.modules.video.model.FloorVideoDetail;

class FloorVideoDetailsActivity$7$1 implements Runnable {
    final FloorVideoDetailsActivity$7 callback;
    final FloorVideoDetail detail;

    FloorVideoDetailsActivity$7$1(FloorVideoDetailsActivity$7 callback, FloorVideoDetail detail) {
        this.callback = callback;
        this.detail = detail;
    }

    @Override
    public void run() {
        callback.activity.wgt_tools_comment.navigateToComments(
                detail.post.id, detail.getPostUserId(), "SF");
    }
}
