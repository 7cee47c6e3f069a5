// Stand-in for the HandyGridView library (not served by any registry): only the members the app calls.
package com.huxq17.handygridview.d;

/** An adapter whose items a drag reorders: a(from, to) moves one item; a(position) says the item stays put. */
public interface b {
    void a(int from, int to);

    boolean a(int position);
}
