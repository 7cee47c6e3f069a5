/*
 * A chat keyboard panel with two menu entries, each forwarding its tap to the registered
 * ChatBoardListener as an integer code: the images entry sends 0 and the photo entry sends 1. The
 * listener can be set before or after the view is built, since it is only read when a tap arrives.
 */
package com.dorsavex.module.im.chat.board;

import android.view.View;
import android.widget.LinearLayout;

import com.dorsavex.module.im.chat.ChatBoardListener;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.base.BaseFragment;

public class ChatFunctionFragment extends BaseFragment {

    /**
     * May stay null, in which case taps are dropped in dispatchOperation.
     */
    private ChatBoardListener operationListener;
    private LinearLayout imagesMenu;
    private LinearLayout photoMenu;

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_live_chat_keyboard_item_menu;
    }

    public void setOnOperationListener(ChatBoardListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    public void initView(View view) {
        // Both views must exist in the layout, because the click listeners are attached to them
        // right away.
        imagesMenu = view.findViewById(R.id.chat_menu_images);
        photoMenu = view.findViewById(R.id.chat_menu_photo);

        imagesMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchOperation(0);
            }
        });
        photoMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchOperation(1);
            }
        });
    }

    // 0 = pick images, 1 = take photo
    private void dispatchOperation(int type) {
        // Read at click time, so a listener set after initView still receives taps.
        if (operationListener != null) {
            operationListener.onOperation(type);
        }
    }
}
