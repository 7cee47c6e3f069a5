// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the sticky section.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.i.n;

/**
 * A one-row section that the real library pins to the list's top (or bottom) once scrolled past;
 * the stand-in lays it out as an ordinary row, so it is never stuck.
 */
public class StickyLayoutHelper extends n {
    private final boolean stickyStart;

    public StickyLayoutHelper() {
        this(true);
    }

    public StickyLayoutHelper(boolean stickyStart) {
        this.stickyStart = stickyStart;
    }

    /** Whether the row is pinned now. */
    public boolean isStickyNow() {
        return false;
    }

    /** Told when the row is pinned or let go; the stand-in never pins, so it never tells. */
    public interface StickyListener {
        void onSticky(int position, android.view.View stickyView);

        void onUnSticky(int position, android.view.View stickyView);
    }

    private int offset;
    private StickyListener stickyListener;

    /** The distance from the list's top at which the row would be pinned. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStickyListener(StickyListener stickyListener) {
        this.stickyListener = stickyListener;
    }
}
