/*
 * Builds a table from a BaseAdapter as a vertical stack of horizontal rows, each holding
 * columnCount cells, with optional divider views between cells and between rows. The bind methods
 * store the adapter, column count, cell margin and border flag, then call buildTable. buildTable
 * removes all children and creates every cell again through adapter.getView, with no view reuse.
 * The border, line and click setters only change fields, so they affect the table built by the
 * next buildTable.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;
import com.milania.utils.DisplayUtils;

public class LinearLayoutForTable extends LinearLayout {
    private Context context;
    private BaseAdapter adapter;
    /**
     * Cells per row. It must be above 0 when buildTable runs, because buildTable divides by it.
     */
    private int columnCount = 0;
    /**
     * One params object shared by every cell after the first in each row, so a margin change
     * reaches all of them. Weight 1.0 lets the cells of a row share its width.
     */
    private LinearLayout.LayoutParams itemParams;
    private LinearLayout.LayoutParams firstItemParams;
    /**
     * Cell margin in raw pixels, used by setAdapter and bindAdapterWithColumns.
     */
    private int defaultMargin = 10;
    /**
     * Set only by bindAdapter. The other bind paths pass false, so they build tables without
     * dividers.
     */
    private boolean showBorders;
    private boolean bottomBorder = false;
    private boolean horizontalBorder = true;
    private int horizontalLineLeftMargin = 0;
    private int horizontalLineRightMargin = 0;
    private boolean verticalBorder = true;
    /**
     * -1 selects R.color.line. Any other value is used as a color resource id.
     */
    private int lineResId = -1;
    /**
     * Divider thickness in raw pixels, unlike the horizontal divider margins, which are in dp.
     */
    private int lineWidth = 1;
    private boolean clipChildren = true;
    private ItemClickListener onItemClickListener;

    public LinearLayoutForTable(Context context) {
        this(context, null);
    }

    private void setBackground(int color) {

        this.setBackgroundColor(context.getResources().getColor(color));
    }

    public boolean shouldClipChildren() {
        return this.clipChildren;
    }

    public int getLineWidth() {
        return this.lineWidth;
    }

    public ItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    /**
     * Uses 4 columns and the default margin, with no borders.
     */
    public void setAdapter(BaseAdapter adapter) {
        bindAdapterWithColumns(adapter, 4);
    }

    public void setAdapter(BaseAdapter adapter, int columnCount) {
        bindAdapterWithColumns(adapter, columnCount);
    }

    public void setBottomBorder(boolean bottomBorder) {
        this.bottomBorder = bottomBorder;
    }

    public void setClipChilden(boolean clipChildren) {
        this.clipChildren = clipChildren;
        setClipChildren(this.clipChildren);
    }

    public void setHorizontalBorder(boolean horizontalBorder) {
        this.horizontalBorder = horizontalBorder;
    }

    public void setHorizontalLineLeftMargin(int horizontalLineLeftMargin) {
        this.horizontalLineLeftMargin = horizontalLineLeftMargin;
    }

    public void setHorizontalLineRightMargin(int horizontalLineRightMargin) {
        this.horizontalLineRightMargin = horizontalLineRightMargin;
    }

    public void setLineResId(int lineId) {
        this.lineResId = lineId;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setOnItemClickLisntener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setVerticalBorder(boolean verticalBorder) {
        this.verticalBorder = verticalBorder;
    }

    public LinearLayoutForTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
        this.context = context;
        itemParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, 1.0f);
        firstItemParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, 1.0f);
    }

    private View createDivider(String mode) {
        // "h" gives a full-width divider lineWidth tall, "v" gives a full-height divider lineWidth
        // wide, and any other value gives null.
        if ("h".equals(mode)) {
            View view = new View(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, this.lineWidth));
            if (this.lineResId == -1) {
                view.setBackgroundColor(this.getResources().getColor(R.color.line));
            } else {
                view.setBackgroundColor(this.getResources().getColor(this.lineResId));
            }
            return view;
        } else if ("v".equals(mode)) {
            View view = new View(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    this.lineWidth, LayoutParams.MATCH_PARENT));
            if (this.lineResId == -1) {
                view.setBackgroundColor(this.getResources().getColor(R.color.line));
            } else {
                view.setBackgroundColor(this.getResources().getColor(this.lineResId));
            }
            return view;
        } else {
            return null;
        }
    }

    public void buildTable() {
        this.removeAllViews();
        // Needs a bound adapter. Cells are padded out to whole rows: 6 items in 4 columns give 8
        // cells, and 3 items give 4. The extra cells are invisible views built from the last item,
        // so they keep its size. With no items this would request position -1, which bindAdapter
        // prevents by returning early.
        final int itemCount = adapter.getCount();
        int count = itemCount;
        if (itemCount >= columnCount) {
            if (itemCount % columnCount != 0) {
                count += columnCount - count % columnCount;
            }
        } else {
            count = columnCount;
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setClipChildren(this.shouldClipChildren());
        ll.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < count; i++) {

            View view = null;
            if (i >= itemCount) {
                view = adapter.getView(itemCount - 1, null, null);
                view.setVisibility(View.INVISIBLE);

            } else {
                view = adapter.getView(i, null, null);

            }

            // The first cell of each row gets firstItemParams, with no left margin. Later cells
            // get a left margin and, when borders are on, a vertical divider before them.
            if (i % columnCount == 0) {
                view.setLayoutParams(firstItemParams);
            } else {
                view.setLayoutParams(itemParams);
                if (verticalBorder && showBorders) {
                    ll.addView(createDivider("v"));
                }
            }

            if (onItemClickListener != null) {
                // The listener receives the cell index, which equals the adapter position for real
                // cells.
                final int position = i;
                view.setOnClickListener(new OnClickListener() {

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
            }
            ll.addView(view);
            // A row is added once its last cell is placed. Because count is a whole number of
            // rows, every row gets added.
            if ((i + 1) % columnCount == 0) {
                this.addView(ll);
                // Horizontal dividers go only between rows, with their margins converted from dp.
                // A divider after the last row also needs bottomBorder.
                if (horizontalBorder && showBorders && (i + 1 != count)) {
                    // 加入水平的分割线
                    View view1 = createDivider("h");
                    addView(view1);
                    ((LinearLayout.LayoutParams) view1.getLayoutParams()).leftMargin = DisplayUtils.dpToPx(horizontalLineLeftMargin);
                    ((LinearLayout.LayoutParams) view1.getLayoutParams()).rightMargin = DisplayUtils.dpToPx(horizontalLineRightMargin);
                }
                if (bottomBorder && showBorders && (i + 1 == count)) {
                    addView(createDivider("h"));
                }
                ll = new LinearLayout(context);
                ll.setClipChildren(this.shouldClipChildren());
                ll.setOrientation(LinearLayout.HORIZONTAL);
            }
        }
    }

    public void bindAdapter(BaseAdapter adapter, int columnCount, int margin, boolean borders) {
        // A null or empty adapter clears the table and keeps the previous adapter and settings.
        if (adapter == null || adapter.getCount() == 0) {
            this.removeAllViews();
            return;
        }

        this.showBorders = borders;
        this.adapter = adapter;
        this.columnCount = columnCount;

        // Margins are in raw pixels. Every cell gets the margin below it, and cells after the
        // first in a row also get it on the left.
        itemParams.setMargins(margin, 0, 0, margin);
        firstItemParams.setMargins(0, 0, 0, margin);

        buildTable();
    }

    public void bindAdapterWithMargin(BaseAdapter adapter, int columnCount, int margin) {

        bindAdapter(adapter, columnCount, margin, false);

    }

    public void bindAdapterWithColumns(BaseAdapter adapter, int columnCount) {

        bindAdapterWithMargin(adapter, columnCount, defaultMargin);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
