// Stand-in for the GravitySnapHelper library's pager helper (no registry serves the library), the
// member the category banner calls: a page-at-a-time snap (androidx PagerSnapHelper); the gravity
// is kept, and pages as wide as the list snap to its start as they snap to its centre.
package com.github.rubensousa.gravitysnaphelper;

import androidx.recyclerview.widget.PagerSnapHelper;

public class GravityPagerSnapHelper extends PagerSnapHelper {
    private final int gravity;

    public GravityPagerSnapHelper(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
