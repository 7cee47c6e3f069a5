/*
 * Works as a RecyclerView decoration whose onDrawOver runs after every frame: it takes the first
 * visible row, draws a band titleHeight tall holding that row's category name, and lifts the band
 * as the next category's title row comes up beneath it. It then compares the row's tag with
 * currentTag. currentTag is static, so every instance shares it, and it can also be set from
 * outside through setCurrentTag. The listener is called only when the tag differs from it, and
 * data must be the same list the adapter shows, since positions index into it.
 */
package com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.food.data.menu.model.MenuCategory;

import java.util.List;

/**
 * Keeps the title of the category that the menu's first visible row belongs to pinned at the top
 * of the menu, and tells the listener when the menu scrolls into another category.
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /** The tag (category index) of the category last checked. */
    private static String currentTag = "0";

    private List<MenuCategory> data;
    private CategoryCheckListener checkListener;
    private final int titleHeight;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemHeaderDecoration(Context context, List<MenuCategory> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        // 30 dp in pixels, e.g. 90 px at density 3.
        titleHeight = (int) (30 * density);
        backgroundPaint.setColor(Color.parseColor("#f9f9f9"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(13 * density);
    }

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    public void setCheckListener(CategoryCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public ItemHeaderDecoration setData(List<MenuCategory> data) {
        this.data = data;
        return this;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (data == null || data.isEmpty() || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // This is -1 when no row is laid out, which the check below turns away.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0 || position >= data.size()) {
            return;
        }
        MenuCategory row = data.get(position);
        String tag = row.getTag();
        int offset = 0;
        // The next category's title pushes the pinned one up as it reaches it.
        if (position + 1 < data.size() && data.get(position + 1).isTitle()) {
            View child = parent.findViewHolderForLayoutPosition(position) == null ? null : parent.findViewHolderForLayoutPosition(position).itemView;
            if (child != null && child.getBottom() < titleHeight) {
                // Example: with titleHeight 90 and the row's bottom at 40, offset is -50, so the
                // band is drawn 50 px higher and only 40 px of it shows.
                offset = child.getBottom() - titleHeight;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + titleHeight, backgroundPaint);
        // The ascent is negative and the descent positive, so subtracting half their sum centres
        // the text vertically in the band.
        float baseline = parent.getPaddingTop() + titleHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The text is inset from the left padding by half the band height.
        canvas.drawText(row.getTitleName() == null ? "" : row.getTitleName(), parent.getPaddingLeft() + titleHeight / 2f, baseline, textPaint);
        // Restoring undoes the translate, so the offset does not carry into later drawing.
        canvas.restore();
        if (tag != null && !tag.equals(currentTag)) {
            currentTag = tag;
            if (checkListener != null) {
                // The tag must parse as an integer; toRows makes tags from the menu index. isClick
                // is false because the change came from scrolling.
                checkListener.onCategoryChecked(Integer.parseInt(tag), false);
            }
        }
    }
}
