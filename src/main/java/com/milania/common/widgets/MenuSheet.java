/*
 * Dialog fragment that lists text menu items and closes itself after an item tap or a tap on its
 * root view. show() creates a new instance, hands it the caller's list and adds it under a tag.
 * initViews then binds that list into a RecyclerView whose rows run each item's action before
 * dismissing. The list is only a plain field, so a recreated sheet shows no rows.
 */
package com.milania.common.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.base.BaseDialogFragment;

import java.util.List;

public class MenuSheet extends BaseDialogFragment {
    /**
     * One row: its label text and an optional action that runs on tap before the sheet closes.
     */
    public static class MenuItem {
        public String label;
        public View.OnClickListener clickListener;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.sheet_menu;
    }

    @Override
    protected void initViews() {
        LinearLayout wrapper = rootView.findViewById(R.id.ll_sheet_menu_content);
        RecyclerView itemView = rootView.findViewById(R.id.rv_sheet_menu_items);
        // A tap on the root view closes the sheet, and the analytics helper is told of the click
        // afterwards.
        rootView.setOnClickListener( it -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        } );

        wrapper.setVisibility(View.VISIBLE);
        // Padding is cleared so the rows reach the list's edges whatever padding the layout sets.
        itemView.setPadding(0, 0, 0, 0);
        itemView.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                // items is set only by show(), before the transaction that adds the fragment is
                // committed. A recreated sheet has no items and shows an empty list.
                return items == null ? 0 : items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView content = holder.itemView.findViewById(R.id.tv_sheet_menu_item_content);
                View divider = holder.itemView.findViewById(R.id.v_sheet_menu_item_divider);
                // items is non-null here, because rows are only bound when getItemCount returned
                // more than zero.
                MenuItem item = items.get(position);
                content.setText(item.label);
                // The item's action runs first and the sheet closes after it; a null action only
                // closes the sheet.
                content.setOnClickListener((View v) -> {
                    if (item.clickListener != null) {
                        item.clickListener.onClick(v);
                    }
                    dismissAllowingStateLoss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // The last row hides its divider as INVISIBLE, so every row keeps the same height.
                if (position == items.size() - 1) {
                    divider.setVisibility(View.INVISIBLE);
                } else{
                    divider.setVisibility(View.VISIBLE);
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.sheet_menu_item, parent, false);
                // ViewHolder is abstract, hence the empty anonymous subclass; the row's views are
                // looked up by id on each bind.
                return new RecyclerView.ViewHolder(itemView) {};
            }
        });
    }

    /**
     * The same list object the caller passed to show(), not a copy, so edits made to it before
     * rows are bound show up in them.
     */
    private List<MenuItem> items;

    public static void show(@NonNull AppCompatActivity activity, @NonNull List<MenuItem> items) {
        MenuSheet menuSheet = new MenuSheet();
        menuSheet.items = items;
        // Each call adds another instance under the same tag without checking for one already
        // showing; commitAllowingStateLoss lets the commit go through even after the activity has
        // saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(menuSheet, "menu_sheet_fragment").commitAllowingStateLoss();
    }
}
