/*
 * A pager adapter for the chat input board that supplies both the pages and their tab icons. In
 * mode 1 there is one emoji page plus one page per image directory. Every other mode has a single
 * ChatFunctionFragment page. Each page gets the operation listener only when it is created, so the
 * listener should be set before pages are built. Tab icons map index 0 to a built-in drawable and
 * index i to the directory at i-1.
 */
package com.dorsavex.module.im.chat.board;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorsavex.module.im.chat.ChatBoardListener;
import com.dorsavex.module.im.chat.board.emoji.EmojiPageFragment;
import com.dorsavex.module.im.chat.widget.PagerSlidingTabStrip;
import com.dorsavex.modules.yit_live.R;

import java.io.File;
import java.util.List;

public class FaceCategroyAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.ImageTabProvider {

    private List<String> imageDirs;
    private ChatBoardListener operationListener;
    /**
     * Fixed at construction and decides both the page count and the page type.
     */
    private final int mode;

    public FaceCategroyAdapter(FragmentManager fm, int mode) {
        super(fm);
        this.mode = mode;
    }

    // Tab 0 shows the built-in emoji icon; other tabs show the first image found in their directory.
    @Override
    public void loadTabIcon(int index, ImageView iv) {
        if (index == 0) {
            iv.setImageResource(R.drawable.icon_face_click);
        } else {
            // Offset by one because tab 0 is the built-in emoji tab; for example, index 2 reads
            // imageDirs.get(1).
            File file = new File(imageDirs.get(index - 1));
            String fileName = null;
            // Stops at the first .png, .jpg or .jpeg entry. If none matches, fileName ends as the
            // last listed name.
            for (int i = 0; i < file.list().length; i++) {
                fileName = file.list()[i];
                if (fileName.endsWith(".png") || fileName.endsWith(".jpg")
                        || fileName.endsWith(".jpeg")) {
                    break;
                }
            }
            String name = file.getAbsolutePath() + "/" + fileName;
            Bitmap bitmap = BitmapFactory.decodeFile(name);
            iv.setImageBitmap(bitmap);
        }
    }

    @Override
    public int getCount() {
        int count = 0;

        // Only mode 1 counts directories. For example, mode 1 with 3 directories gives 4 pages,
        // while any other mode gives 1.
        if (mode == 1) {
            count = imageDirs == null ? 0 : imageDirs.size();
        }

        return count + 1;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (mode == 1) {
            // Every position in mode 1 gets an EmojiPageFragment, and the current listener is
            // copied into it now.
            fragment = new EmojiPageFragment();
            ((EmojiPageFragment) fragment).setOnOperationListener(operationListener);
        } else {
            fragment = new ChatFunctionFragment();
            ((ChatFunctionFragment) fragment).setOnOperationListener(operationListener);
        }
        return fragment;
    }

    public void setOnOperationListener(ChatBoardListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setImageDirs(@Nullable List<String> imageDirs) {
        // A null list keeps the previous one. A non-null list triggers notifyDataSetChanged so the
        // pager re-reads getCount.
        if (imageDirs == null) return;
        this.imageDirs = imageDirs;
        notifyDataSetChanged();
    }
}
