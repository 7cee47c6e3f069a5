// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): the sticky section under
// the obfuscated name the app's code uses.
package com.alibaba.android.vlayout.i;

/**
 * A one-row section that the real library pins to the list's top (or bottom) once scrolled past;
 * the stand-in lays it out as an ordinary row, so it is never stuck.
 */
public class p extends n {
    private final boolean stickyStart;

    public p() {
        this(true);
    }

    public p(boolean stickyStart) {
        this.stickyStart = stickyStart;
    }

    /** Whether the row is pinned now. */
    public boolean c() {
        return false;
    }

    /** Told when the row is pinned (a) or let go (b); the stand-in never pins, so it never tells. */
    public interface a_2 {
        void a(int position, android.view.View stickyView);

        void b(int position, android.view.View stickyView);
    }

    private int offset;
    private a_2 stickyListener;

    /** The distance from the list's top at which the row would be pinned. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStickyListener(a_2 stickyListener) {
        this.stickyListener = stickyListener;
    }
}
