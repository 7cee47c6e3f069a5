/*
 * Shows one page of the emoji keyboard as an eight-column vertical grid. The grid is filled by an
 * EmojiAdapter, which reads this fragment's activity when inflating cells and its listener when a
 * cell is tapped. The listener field is read only at click time, so setOnOperationListener works
 * before or after initView.
 */
package com.dorsavex.module.im.chat.board.emoji;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.module.im.chat.ChatBoardListener;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.base.BaseFragment;

public class EmojiPageFragment extends BaseFragment {
    ChatBoardListener operationListener;

    /**
     * Caches the emoji text view; if the item layout lacks itemEmoji, itemText is null and binding
     * fails.
     */
    static class EmojiViewHolder extends RecyclerView.ViewHolder {
        TextView itemText;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.itemEmoji);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_live_chat_face_keyboard;
    }

    public void setOnOperationListener(ChatBoardListener l) {
        this.operationListener = l;
    }

    @Override
    public void initView(View fragmentView) {
        RecyclerView emojiGridList = fragmentView.findViewById(R.id.keyboard_emoji_list);
        // Eight spans match the cell width in EmojiAdapter, an eighth of the display width.
        emojiGridList.setLayoutManager(new GridLayoutManager(activity, 8, RecyclerView.VERTICAL, false));
        emojiGridList.setAdapter(new EmojiAdapter(this));
    }
}
