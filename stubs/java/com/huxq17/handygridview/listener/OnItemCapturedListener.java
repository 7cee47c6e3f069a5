// Stand-in for the HandyGridView library (not served by any registry): only the members the app calls.
package com.huxq17.handygridview.c;

import android.view.View;

/** Told when a dragged cell is let go (a) and when it is picked up (b). */
public interface b {
    void a(View view, int position);

    void b(View view, int position);
}
