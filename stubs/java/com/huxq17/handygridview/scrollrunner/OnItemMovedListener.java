// Stand-in for the HandyGridView library (not served by any registry): only the members the app calls.
package com.huxq17.handygridview.scrollrunner;

/** An adapter whose items a drag reorders: onItemMoved(from, to) moves one item; isFixed(position) says the item stays put. */
public interface OnItemMovedListener {
    void onItemMoved(int from, int to);

    boolean isFixed(int position);
}
