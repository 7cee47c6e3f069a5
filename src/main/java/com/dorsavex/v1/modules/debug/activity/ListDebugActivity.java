/*
 * Debug screen with a two-row, horizontally scrolling staggered grid whose cells show their
 * position and a text from items. A button's listener refills items with random text and spm ids.
 * The list starts empty, and items is only filled by that listener.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.v1.R;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.bi.spm.SpmTracker;

import java.util.ArrayList;
import java.util.List;

public class ListDebugActivity extends BaseActivity {
    RecyclerView recyclerView;
    private TextView button;
    List<String> items = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_debug);

        button = this.findViewById(R.id.btn);
        recyclerView = this.findViewById(R.id.rv_list_content);
        // With HORIZONTAL orientation, a span count of 2 gives two rows rather than two columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));

        final RecyclerSingleAdapter adapter = new RecyclerSingleAdapter(this) {
            @Override
            public View createItemView(ViewGroup parent, int viewType) {
                return View.inflate(ListDebugActivity.this.baseActivity, R.layout.item_debug_v, null);
            }

            @Override
            public void onBindViewHolder(RecyclerHolder holder, int position) {
                // Reads items directly by position, so it must stay the same list that the button
                // listener fills and hands to setItemData.
                holder.setText(R.id.tv, "position:" + position + "\n" + items.get(position));
            }
        };

        recyclerView.setAdapter(adapter);

//        spm
        final SpmTracker spmTracker = SpmTracker.bind(recyclerView);

        button.setOnClickListener(new ListDebugActivity$2(this, adapter, spmTracker));

    }

    @Override
    public String getLegacyPageName() { return null; }
}
