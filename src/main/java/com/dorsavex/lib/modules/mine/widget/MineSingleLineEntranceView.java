/*
 * Vertical list of title rows built from a MineEntranceGroup, with dividers between rows, hidden
 * when the group is null or empty.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.AttributeSet;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.m.app.client.api.resp.MineEntranceGroup;
import com.milania.utils.ListUtils;

public class MineSingleLineEntranceView extends LinearLayoutCompat {

    public MineSingleLineEntranceView(Context context) {
        this(context, null);
    }

    public MineSingleLineEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.line_h_linearlayoutcompat_mine));
        // Dividers appear only between rows, not above the first row or below the last.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setVisibility(GONE);
    }

    public void setData(final MineEntranceGroup data) {
        if (data == null || ListUtils.isEmpty(data.entries)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Rebuilds from scratch so repeated setData calls replace the rows instead of adding to
        // them.
        removeAllViews();
        for (int i = 0; i < data.entries.size(); i++) {
            BtnALayout entranceLayout = new BtnALayout(getContext());
            // Every row gets its entry's title and the same "查看更多" hint.
            entranceLayout.setTitleAndHint(data.entries.get(i).title, "查看更多");
            // Each row's listener keeps the whole group plus its index i.
            entranceLayout.setOnClickListener(new MineSingleLineEntranceClickListener(this, data, i));
            addView(entranceLayout);
        }
    }

}
