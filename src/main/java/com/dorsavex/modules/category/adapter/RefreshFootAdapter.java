/*
 * Turns an upward drag past the last row into a growing footer and, if the drag is released far
 * enough, a load-more callback. The constructor installs a touch listener on the list view that
 * records where the pull starts, maps drag distance to pullOffset and rebinds the last row. On
 * release or cancel, a background thread shrinks pullOffset back to rest height in steps posted to
 * the list view. Subclasses read pullOffset when binding the footer.
 */
package com.dorsavex.modules.category.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.modules.category.widgets.CategoryProductListView;
import com.milania.utils.DisplayUtils;

public abstract class RefreshFootAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Rest height of the footer: 50 dp converted to pixels, computed once when the class loads.
     */
    private static final int FOOTER_HEIGHT = DisplayUtils.dpToPx(50.0F);

    /**
     * Footer height in pixels, written by the touch listener and by runnables posted to the list
     * view.
     */
    protected volatile int pullOffset = FOOTER_HEIGHT;

    private int touchY;
    /**
     * Y where the current pull began; 0 means no pull is in progress, and the final snap in
     * animateReset checks for that.
     */
    private int touchStartY;
    private Runnable loadMoreListener;
    
    protected CategoryProductListView listView;

    public RefreshFootAdapter(final CategoryProductListView listView) {
        this.listView = listView;
        listView.setCategoryProductListViewOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        touchY = (int) event.getY();
                        // A pull counts only when the last visible row is the last adapter row;
                        // otherwise the start point is cleared so that a later pull starts fresh.
                        if (getItemCount() == listView.getLastVisibleItemPosition() + 1) {
                            if (touchStartY == 0) {
                                touchStartY = touchY;
                            }
                            int increment = touchY - touchStartY;
                            // An upward drag gives a negative increment, so it is negated and
                            // damped by 1.3: a 130-pixel drag upward adds 100 pixels to the
                            // footer.
                            applyPullDistance((int) ((-increment) / 1.3f));

                        } else {
                            touchStartY = 0;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Load more runs only when the footer has grown more than 100 pixels past
                        // rest height; the reset animation runs in either case.
                        if (loadMoreListener != null && pullOffset - FOOTER_HEIGHT > 100) {
                            loadMoreListener.run();
                        }
                        animateReset();
                        touchStartY = 0;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        animateReset();
                        touchStartY = 0;
                        break;
                }
                // Returning false leaves the event to the list view, so normal scrolling
                // continues.
                return false;
            }
        });
    }

    public void setOnLoadMoreListener(Runnable runnable) {
        loadMoreListener = runnable;
    }

    private void applyPullDistance(int dy) {
        // Downward or zero drags are ignored, so a drag never sets the footer below rest height.
        if (dy <= 0 ) return;
        pullOffset = dy + FOOTER_HEIGHT;
        // Only the last row is rebound, which applies the new height.
        notifyItemChanged(getItemCount() - 1);
    }

    private void animateReset() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The excess is split into 30 steps: an excess of 100 pixels gives steps of 3, and
                // the final snap covers the 10 pixels left over.
                final int stepSize = (pullOffset - FOOTER_HEIGHT) / 30;
                int step = 30;
                // Each step posts its decrement to the list view, so pullOffset changes and
                // redraws run on the view's thread, roughly 8 ms apart.
                while (step-- > 0 && pullOffset > FOOTER_HEIGHT) {
                    listView.post(new Runnable() {
                        @Override
                        public void run() {
                            pullOffset -= stepSize;
                            notifyDataSetChanged();
                        }
                    });
                    try {
                        Thread.sleep(8);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A final snap to the rest height covers what the integer step division
                        // leaves over, unless a new drag has started meanwhile.
                        if (touchStartY == 0) {
                            pullOffset = FOOTER_HEIGHT;
                            notifyDataSetChanged();
                        }
                    }
                });

            }
        }).start();
    }
}
