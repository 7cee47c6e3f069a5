/*
 * Shows a fixed set of emoji strings in a grid and passes the tapped one to a listener. Every
 * constructor ends in the three-argument one, which adds a single RecyclerView child through
 * initRecyclerView. Its adapter reads the emojis array and itemPadding. Each cell's click handler
 * reads emojiSelectListener at tap time, so a listener set after construction still gets clicks.
 * The column count is chosen once, from the orientation at construction.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.utils.DisplayUtils;

public class EmojiView extends FrameLayout {
    /**
     * Receives the exact string of the tapped cell, as stored in the emojis array.
     */
    public interface EmojiSelectListener {
        void onEmojiSelected(String emoji);
    }

    /**
     * Top and bottom padding of each cell, 8dp converted to pixels. Field initializers run before
     * the constructor body calls initRecyclerView, so this value is ready when the cells are
     * built.
     */
    private final int itemPadding = DisplayUtils.dpToPx(8f);
    private EmojiSelectListener emojiSelectListener;
    public void setOnEmojiSelect(EmojiSelectListener listener) {
        this.emojiSelectListener= listener;
    }
    public EmojiView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * One grid cell per entry, in this order. An entry may span several UTF-16 units and is passed
     * to the listener unchanged. The 68 entries fill 9 rows at 8 columns (68 / 8 = 8.5, rounded
     * up) or 6 rows at 12 columns.
     */
    private String[] emojis = new String[]{
            "\ud83d\ude00", "\ud83d\ude0d", "\ud83e\udd23", "\ud83e\udd29", "\ud83d\udc4d",
            "\ud83d\udc4f", "\u2764\ufe0f", "\ud83c\udf4b", "\ud83d\udc31", "\ud83d\udc36", "\ud83e\udd1d",
            "\u270c\ufe0f", "\ud83d\udc4c", "\ud83d\udcaa", "\u270a", "\ud83d\ude4f", "\ud83d\ude42", "\ud83d\ude05",
            "\ud83d\ude02", "\ud83d\ude0a", "\ud83d\ude0e", "\ud83d\ude0d", "\ud83d\ude1c", "\ud83d\ude2d",
            "\ud83e\udd24", "\ud83d\ude33", "\ud83d\ude31", "\ud83e\udd14", "\ud83d\ude44", "\ud83d\ude34",
            "\u26ab\ufe0f", "\u26aa\ufe0f", "\u25fc\ufe0f", "\u25fb\ufe0f", "\ud83d\udc40", "\ud83d\udcaf",
            "\ud83c\udf75", "\u2615\ufe0f", "\ud83c\udf77", "\ud83e\udd42", "\ud83c\udf7d",
            "\ud83e\uddd8\u200d\u2640\ufe0f", "\ud83c\udfa8", "\ud83d\udcf7", "\ud83d\udd8b", "\ud83d\udcd6",
            "\ud83c\udfb5", "\ud83c\udfe0", "\ud83d\udd25", "\u2757\ufe0f", "\u2753", "\ud83e\udd47", "\ud83d\udc08",
            "\ud83d\udc12", "\ud83e\udd33", "\ud83d\udc8b", "\ud83c\udf39", "\ud83c\udf3b", "\ud83c\udf38",
            "\ud83c\udf40", "\u2b50\ufe0f", "\u26a1\ufe0f", "\ud83c\udf08", "\ud83d\udcb0", "\ud83c\udf81",
            "\ud83d\udc8e", "\ud83c\udf89", "\ud83d\udc94",
    };

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initRecyclerView(@NonNull final Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(Color.parseColor("#EDEDED"));
        try {
            // Landscape gets 12 columns and anything else gets 8. The check runs only here, so a
            // later rotation keeps the old count unless the view is built again. An exception
            // while reading the configuration also falls back to 8.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                recyclerView.setLayoutManager(new GridLayoutManager(context, 12));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, 8));
            }
        } catch (Exception ex) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 8));
        }
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return emojis.length;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                // The cast relies on the holder made in onCreateViewHolder having that TextView as
                // its item view.
                TextView textView = (TextView) holder.itemView;
                textView.setText(emojis[position]);
                // Each bind sets a new listener that captures the position bound here. The array
                // never changes, so that position still names the right entry at tap time. A null
                // listener only skips the callback; the click is still reported to the analytics
                // helper.
                textView.setOnClickListener(v -> {
                    if (emojiSelectListener != null) {
                        emojiSelectListener.onEmojiSelected(emojis[position]);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);


                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(context);
                textView.setTextSize(22.0f);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(0, itemPadding, 0, itemPadding);
                // Each cell takes the full width of its column and wraps its height, so a row's
                // height is the text plus 8dp of padding above and below.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                return RecyclerHolder.create(textView);
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        addView(recyclerView, params);
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView(context);
    }
}
