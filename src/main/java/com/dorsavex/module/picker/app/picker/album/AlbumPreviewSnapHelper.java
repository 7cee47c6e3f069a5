/*
 * Extends PagerSnapHelper and records the position it picks for each fling in targetPosition,
 * which callers can read or overwrite.
 */
package com.dorsavex.module.picker.app.picker.album;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class AlbumPreviewSnapHelper extends PagerSnapHelper {

    private int targetPosition;

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        return targetPosition;
    }

    int getTargetPosition() {
        return targetPosition;
    }

    void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

}
