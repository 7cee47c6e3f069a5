/*
 * Chat input bar that combines a text field with three bottom states: the soft keyboard, an emoji
 * panel, and a "more" panel holding album, camera and art entries plus an optional quick-reply
 * list. Each button handler first hides the other panel. It then either hides the keyboard and
 * shows its panel 200 ms later, or closes its panel and raises the keyboard after 100 ms. Text
 * reaches SendListener from the keyboard's send action or from a quick-reply tap. The other click
 * listeners are optional callbacks that run after the built-in handling.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.KeyboardUtils;
import com.milania.common.utils.SafeClickListener;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.List;

@SuppressWarnings("unused")
public class ChatInputView extends LinearLayout {

    private ImageView moreButton;
    private ImageView emojiButton;
    private EditText editText;
    private FrameLayout moreLayout;
    private LinearLayout albumLayout;
    private LinearLayout cameraLayout;
    private LinearLayout artLayout;
    private EmojiView emojiView;
    private TextView quickButton;
    private RecyclerView quickRecycler;

    private View.OnClickListener moreClickListener;
    private View.OnClickListener quickClickListener;
    private View.OnClickListener editClickListener;
    private View.OnClickListener albumClickListener;
    private View.OnClickListener cameraClickListener;
    private View.OnClickListener artClickListener;
    /**
     * Read each time the send action fires. QuickAdapter copies this value when setQuick runs, so
     * setOnSendListener must come before setQuick for quick replies to send.
     */
    private SendListener sendListener;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        setupListeners();
    }

    private void initViews(@NonNull Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // inflate attaches the layout to this view, so root is this view and the lookups below
        // search its new children.
        View root = inflate(context, R.layout.wgt_chat_input, this);
        moreButton = root.findViewById(R.id.iv_chat_input_more);
        emojiButton = root.findViewById(R.id.iv_chat_input_emoji);
        editText = root.findViewById(R.id.et_chat_input_edit);
        moreLayout = root.findViewById(R.id.fl_chat_input_more);
        albumLayout = root.findViewById(R.id.ll_chat_input_more_album);
        cameraLayout = root.findViewById(R.id.ll_chat_input_more_camera);
        artLayout = root.findViewById(R.id.ll_chat_input_more_art);
        emojiView = root.findViewById(R.id.wgt_chat_input_more_emoji);
        quickButton = root.findViewById(R.id.tv_chat_input_quick);
        quickRecycler = root.findViewById(R.id.rv_chat_input_more_quick);
    }

    private void setupListeners() {
        // Together with the three-line cap, this lets long text wrap and grow up to three lines
        // instead of scrolling sideways.
        editText.setHorizontallyScrolling(false);
        editText.setMaxLines(3);
        // Gaining focus by any path closes both panels and resets the emoji icon, which returns
        // the bar to keyboard mode.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (moreLayout.getVisibility() == VISIBLE) {
                    moreLayout.setVisibility(GONE);
                }
                if (emojiView.getVisibility() == VISIBLE) {
                    emojiView.setVisibility(GONE);
                    emojiButton.setImageResource(R.drawable.ic_chat_input_emoji);
                }
            }
        });
        // The click is handled as well because tapping a field that already has focus causes no
        // focus change, yet open panels still need closing.
        editText.setOnClickListener(v -> {
            if (moreLayout.getVisibility() == VISIBLE) {
                moreLayout.setVisibility(GONE);
            }
            if (emojiView.getVisibility() == VISIBLE) {
                emojiView.setVisibility(GONE);
                emojiButton.setImageResource(R.drawable.ic_chat_input_emoji);
            }
            if (editClickListener != null) {
                editClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only IME_ACTION_SEND is consumed, and it is consumed even when nothing is sent. Text is
        // trimmed and blank input is ignored. The field is cleared only when a listener receives
        // the text, so typed text stays if no listener is set. Index -1 marks typed text, while
        // quick replies pass their list position.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    if (sendListener != null) {
                        sendListener.onSend(editText.getText().toString().trim(), -1);
                        editText.setText("");
                    }
                }
                return true;
            }
            return false;
        });
        // Three cases. Panel open with the quick list showing: only the list hides, leaving the
        // album, camera and art entries. Panel open without the list: the panel closes and the
        // keyboard returns after 100 ms. Panel closed: the keyboard hides, and after 200 ms the
        // panel opens with the list hidden.
        moreButton.setOnClickListener(v -> {
            if (emojiView.getVisibility() != GONE) {
                emojiView.setVisibility(GONE);
                emojiButton.setImageResource(R.drawable.ic_chat_input_emoji);
            }
            if (moreLayout.getVisibility() == VISIBLE) {
                if (quickRecycler.getVisibility() == VISIBLE) {
                    quickRecycler.setVisibility(GONE);
                } else {
                    moreLayout.setVisibility(GONE);
                    ThreadUtils.getMain().postDelayed(() -> {
                        // Focus is taken before the keyboard is shown for editText. Gaining focus
                        // also runs the focus listener, which closes any panel that is still open.
                        if (!editText.hasFocus()) {
                            editText.requestFocus();
                        }
                        KeyboardUtils.showKeyboard(editText, getContext());
                    }, 100);
                }
            } else {
                KeyboardUtils.hideKeyboard(editText, getContext());
                ThreadUtils.getMain().postDelayed(() -> {
                    quickRecycler.setVisibility(GONE);
                    moreLayout.setVisibility(VISIBLE);
                }, 200);
            }
            if (moreClickListener != null) {
                moreClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Mirrors the more button with the list's role reversed. Panel open without the list: the
        // list shows. Panel open with the list: the panel closes and the keyboard returns after
        // 100 ms. Panel closed: the keyboard hides, and after 200 ms the panel opens with the
        // list.
        quickButton.setOnClickListener(v -> {
            if (emojiView.getVisibility() != GONE) {
                emojiView.setVisibility(GONE);
                emojiButton.setImageResource(R.drawable.ic_chat_input_emoji);
            }
            if (moreLayout.getVisibility() == VISIBLE) {
                if (quickRecycler.getVisibility() != VISIBLE) {
                    quickRecycler.setVisibility(VISIBLE);
                } else {
                    moreLayout.setVisibility(GONE);
                    ThreadUtils.getMain().postDelayed(() -> {
                        if (!editText.hasFocus()) {
                            editText.requestFocus();
                        }
                        KeyboardUtils.showKeyboard(editText, getContext());
                    }, 100);
                }
            } else {
                KeyboardUtils.hideKeyboard(editText, getContext());
                ThreadUtils.getMain().postDelayed(() -> {
                    quickRecycler.setVisibility(VISIBLE);
                    moreLayout.setVisibility(VISIBLE);
                }, 200);
            }
            if (quickClickListener != null) {
                quickClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The emoji button's icon also marks state: it shows the keyboard icon while the emoji
        // panel is open, and every path that closes that panel resets it.
        emojiButton.setOnClickListener(v -> {
            if (moreLayout.getVisibility() != GONE) {
                moreLayout.setVisibility(GONE);
            }
            if (emojiView.getVisibility() == VISIBLE) {
                emojiView.setVisibility(GONE);
                emojiButton.setImageResource(R.drawable.ic_chat_input_emoji);
                ThreadUtils.getMain().postDelayed(() -> {
                    if (!editText.hasFocus()) {
                        editText.requestFocus();
                    }
                    KeyboardUtils.showKeyboard(editText, getContext());
                }, 100);
            } else {
                KeyboardUtils.hideKeyboard(editText, getContext());
                ThreadUtils.getMain().postDelayed(() -> {
                    emojiView.setVisibility(VISIBLE);
                    emojiButton.setImageResource(R.drawable.ic_chat_input_keyboard);
                }, 200);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        albumLayout.setOnClickListener(v -> {
            if (albumClickListener != null) {
                albumClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cameraLayout.setOnClickListener(v -> {
            if (cameraClickListener != null) {
                cameraClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        artLayout.setOnClickListener(v -> {
            if (artClickListener != null) {
                artClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The emoji is inserted at the selection start, so with a selection it goes in front of
        // the selected text instead of replacing it. The append branch covers a null Editable.
        emojiView.setOnEmojiSelect(emoji -> {
            Editable editable = editText.getText();
            if (editable == null) {
                editText.append(emoji);
            } else {
                editable.insert(editText.getSelectionStart(), emoji);
            }
        });
    }

    /**
     * Closes everything: focus is dropped, both panels are hidden with the emoji icon reset, and
     * the keyboard is hidden. Clearing focus first means the focus listener sees a loss of focus
     * and does nothing.
     */
    public void hidePanels() {
        editText.clearFocus();
        if (moreLayout.getVisibility() == VISIBLE) {
            moreLayout.setVisibility(GONE);
        }
        if (emojiView.getVisibility() == VISIBLE) {
            emojiView.setVisibility(GONE);
            emojiButton.setImageResource(R.drawable.ic_chat_input_emoji);
        }
        KeyboardUtils.hideKeyboard(editText, getContext());
    }

    public void setEditText(String text) {
        editText.setText(text);
    }

    public void setOnAlbumClickListener(View.OnClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }

    public void setOnArtClickListener(View.OnClickListener artClickListener) {
        this.artClickListener = artClickListener;
    }

    public void setOnCameraClickListener(View.OnClickListener cameraClickListener) {
        this.cameraClickListener = cameraClickListener;
    }

    public void setOnEditClickListener(View.OnClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public void setOnMoreClickListener(View.OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public void setOnQuickClickListener(View.OnClickListener quickClickListener) {
        this.quickClickListener = quickClickListener;
    }

    public void setOnSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * When StringUtils.isEmpty reports the list empty, both the quick button and the list are
     * hidden. Otherwise each call builds a new adapter, and performClick runs the quick button
     * handler at once. With the panel closed, that hides the keyboard and opens the panel with the
     * list after 200 ms.
     */
    public void setQuick(List<String> quicks) {
        if (StringUtils.isEmpty(quicks)) {
            quickButton.setVisibility(GONE);
            quickRecycler.setVisibility(GONE);
        } else {
            quickButton.setVisibility(VISIBLE);
            quickRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            quickRecycler.setAdapter(new QuickAdapter(getContext(), quicks, moreLayout, sendListener));
            quickButton.performClick();
        }
    }

    /**
     * index is the quick reply's list position, or -1 for text typed in the field.
     */
    public interface SendListener {
        void onSend(String content, int index);
    }

    /**
     * Single-type list of quick replies. It keeps the panel and listener it was given at
     * construction, and tapping an item sends that item's text.
     */
    static class QuickAdapter extends RecyclerSingleAdapter<String> {

        private FrameLayout moreLayout;
        private SendListener sendListener;

        QuickAdapter(Context context, List<String> quicks, FrameLayout moreLayout, SendListener sendListener) {
            super(context);
            setItemData(quicks);
            this.moreLayout = moreLayout;
            this.sendListener = sendListener;
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            TextView content = holder.findView(R.id.tv_chat_input_item_quick);
            content.setText(itemData.get(position));
            holder.setItemViewOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(@NonNull View v) {
                    // With no listener a tap does nothing, not even closing the panel. With one,
                    // the panel closes before onSend receives the text and its position.
                    if (sendListener != null) {
                        moreLayout.setVisibility(GONE);
                        sendListener.onSend(itemData.get(position), position);
                    }
                }
            });
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return layoutInflater.inflate(R.layout.wgt_chat_input_quick, parent, false);
        }
    }
}
