/*
 * Supplies the cells of the emoji grid. Each cell shows the value text of one emoji from a list
 * loaded when the adapter is built, is sized to an eighth of the display width, and gets a click
 * listener tied to its position. The owning fragment provides the inflation context and, through
 * that listener, the selection callback.
 */
package com.dorsavex.module.im.chat.board.emoji;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.im.chat.bean.EmojiBean;
import com.dorsavex.modules.yit_live.R;
import com.milania.utils.DensityUtils;

import java.util.List;

class EmojiAdapter extends RecyclerView.Adapter<EmojiPageFragment.EmojiViewHolder> {
    /**
     * Loaded once per adapter instance; getItemCount and every click listener's position index
     * this same list.
     */
    List<EmojiBean> emojis = DisplayRules.getAllByType();
    final EmojiPageFragment fragment;

    EmojiAdapter(EmojiPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return this.emojis.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiPageFragment.EmojiViewHolder holder, int position) {
        // A fresh listener is set on each bind, so a recycled view always reports the position it
        // is bound to now.
        holder.itemView.setOnClickListener(new EmojiClickListener(this, position));
        holder.itemText.setText(this.emojis.get(position).getValue());
    }

    @Override
    @NonNull
    public EmojiPageFragment.EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root view may have no layout params yet, which the
        // null branch below handles.
        View view = View.inflate(this.fragment.activity, R.layout.yit_live_chat_emoji_keyboard_item, null);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Eight cells per row; each cell is slightly shorter than it is wide.
        int itemSize = DensityUtils.getDisplayWidth() / 8;
        if (params == null) {
            // For example, on a display 1080 pixels wide itemSize is 135, giving cells 135 wide
            // and 125 high.
            params = new ViewGroup.LayoutParams(itemSize, itemSize - 10);
        } else {
            params.width = itemSize;
            params.height = itemSize - 10;
        }
        view.setLayoutParams(params);
        return new EmojiPageFragment.EmojiViewHolder(view);
    }
}
