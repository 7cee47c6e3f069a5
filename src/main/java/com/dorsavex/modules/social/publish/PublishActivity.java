/*
 * Edits one post draft (media, title, body, topic, linked products and mentioned users), then
 * either saves it locally and starts a background publishing service, or asks on back whether to
 * keep it as a draft. onCreate loads the draft from the intent, binds views, wires listeners that
 * write back into the shared draft, and starts a 720p re-encode when the draft holds a local
 * video. Picker screens return through onActivityResult, where each branch changes the draft and
 * redraws the topic card, product list, body text or media strip. A bar above the keyboard
 * switches between the soft keyboard and an emoji panel, driven by emojiPanelShown and a watcher
 * on the visible window height.
 */
package com.dorsavex.modules.social.publish;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.dorsavex.module.picker.api.ActionRegistry;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.social.publish.adapter.PublishImageAdapter;
import com.dorsavex.modules.social.publish.bean.PublishDraft;
import com.dorsavex.modules.social.publish.bean.PublishProduct;
import com.dorsavex.modules.social.publish.bean.PublishTopic;
import com.dorsavex.modules.social.publish.bean.PublishUser;
import com.dorsavex.modules.social.publish.dialog.Guide;
import com.dorsavex.modules.social.publish.draft.PublishDraftManager;
import com.dorsavex.modules.social.publish.util.EditTextHelper;
import com.dorsavex.modules.social.publish.widget.CardProductView;
import com.dorsavex.modules.social.publish.widget.CardTopicView;
import com.dorsavex.modules.social.publish.widget.IconLabelView;
import com.dorsavex.modules.social.publish.widget.sheet.SheetProductActivity;
import com.dorsavex.modules.social.publish.widget.sheet.SheetTopicActivity;
import com.dorsavex.modules.social.publish.widget.sheet.SheetUserActivity;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.KeyboardUtils;
import com.milania.common.utils.HighlightUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.EmojiView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.FileUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.track.page.CurrentPageHelper;
import com.milania.utils.ActivityUtils;

import java.io.File;
import java.util.ArrayList;

public class PublishActivity extends BaseActivity {

    /**
     * Single draft edited in place by every listener and result handler; submit and save read it
     * back, so any field change here is what gets persisted.
     */
    public PublishDraft draft;
    /**
     * Output of the last successful compression; it is deleted when a newer compression succeeds,
     * so at most one such file is kept per screen.
     */
    private String compressedVideoPath;
    /**
     * Editor of the running compression, or null when none runs; the completion callback compares
     * against it by identity to drop results from replaced runs.
     */
    private TXVideoEditer videoEditor;
    /**
     * A height of zero on the emoji view means hidden; this is the height it gets when shown.
     */
    private int emojiPanelHeight = DisplayUtils.dp2px(278f);

    private TextView closeButton;
    private TextView submitButton;
    private ScrollView contentScrollView;
    private RecyclerView imageRecyclerView;
    private TextView imageHintView;
    private EditText titleEdit;
    private TextView titleCountView;
    private EditText contentEdit;
    private LinearLayout contentTipLayout;
    private TextView contentTipView;
    private LinearLayout topicLayout;
    private IconLabelView topicAddView;
    private LinearLayout productLayout;
    private IconLabelView productAddView;
    private RelativeLayout keyboardLayout;
    private LinearLayout userPanel;
    private LinearLayout emojiEntryLayout;
    private EmojiView emojiView;
    private ImageView emojiIcon;
    private TextView emojiLabel;
    private TextView keyboardHideButton;
    /**
     * Intended emoji state, read after a delay by hideKeyboard and by onKeyboardHidden; set it
     * before calling hideKeyboard.
     */
    private boolean emojiPanelShown;
    /**
     * Holds the last visible window frame height in pixels, not a keyboard height; 0 means no
     * baseline has been recorded yet.
     */
    private int lastKeyboardHeight;
    /**
     * Holds the media list shown in the strip; on submit its data replaces draft.mediaFiles.
     */
    private PublishImageAdapter imageAdapter;

    /**
     * Collapses the panel by zeroing its height (layout is only requested when not already zero),
     * clears the flag and restores the entry icon and label to their emoji state.
     */
    private void hideEmojiPanel() {
        emojiPanelShown = false;
        ViewGroup.LayoutParams params = emojiView.getLayoutParams();
        if (params.height > 0) {
            params.height = 0;
            emojiView.setLayoutParams(params);
        }
        emojiIcon.setImageResource(R.drawable.yit_social_emoji);
        emojiLabel.setText("表情");
    }

    /**
     * Hides the soft input, then waits 200 ms before applying emojiPanelShown, so the panel opens
     * only after the keyboard has gone instead of both taking space at once.
     */
    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(titleEdit, activityRef);
        ThreadUtils.getMain().postDelayed(() -> {
            if (emojiPanelShown) {
                showEmojiPanel();
            } else {
                hideEmojiPanel();
            }
        }, 200);
    }

    /**
     * Must run before bindViews and bindListeners, which read draft.mediaFiles directly; a missing
     * or unparsable extra yields an empty draft.
     */
    private void loadDraft() {
        draft = PublishDraft.fromJson(getIntent().getStringExtra("draft"));
        if (draft == null) {
            draft = new PublishDraft();
        }
        // For a versioned draft with exactly one media item and a cover file, the item's path is
        // copied into its video path and its cover is set from the cover file.
        if (draft.version > 0 && draft.mediaFiles != null && draft.mediaFiles.size() == 1 && draft.coverFile != null) {
            draft.mediaFiles.get(0).setVideoPath(draft.mediaFiles.get(0).getPath());
            draft.mediaFiles.get(0).setCover(draft.coverFile.getPath());
        }
        imageAdapter = new PublishImageAdapter(this);
        imageAdapter.setMediaFiles(draft.mediaFiles, draft.mediaType);
    }

    /**
     * setContentView has to come first, or every findViewById below returns null.
     */
    private void bindViews() {
        setContentView(R.layout.activity_social_publish);
        closeButton = findViewById(R.id.tv_publish_close);
        submitButton = findViewById(R.id.tv_publish_submit);
        contentScrollView = findViewById(R.id.sv_publish_content);
        imageRecyclerView = findViewById(R.id.rv_publish_image);
        imageHintView = findViewById(R.id.tv_publish_image_hint);
        titleEdit = findViewById(R.id.et_publish_title);
        titleCountView = findViewById(R.id.tv_publish_title_count);
        contentEdit = findViewById(R.id.et_publish_content);
        contentTipLayout = findViewById(R.id.ll_publish_content_tip);
        contentTipView = findViewById(R.id.tv_publish_content_tip);
        topicLayout = findViewById(R.id.ll_publish_topic);
        topicAddView = findViewById(R.id.wgt_publish_topic_add);
        productLayout = findViewById(R.id.ll_publish_product);
        productAddView = findViewById(R.id.wgt_publish_product_add);
        keyboardLayout = findViewById(R.id.rl_publish_keyboard);
        userPanel = findViewById(R.id.ll_publish_keyboard_user);
        emojiEntryLayout = findViewById(R.id.ll_publish_keyboard_emoji);
        emojiIcon = findViewById(R.id.iv_publish_keyboard_emoji);
        emojiLabel = findViewById(R.id.tv_publish_keyboard_emoji);
        emojiView = findViewById(R.id.wgt_publish_emoji);
        keyboardHideButton = findViewById(R.id.tv_publish_keyboard_hide);
    }

    /**
     * Infers the keyboard from changes in the visible frame height. Example: baseline 2000 px,
     * keyboard opens and the frame becomes 1200 px; the drop of 800 exceeds 200, so the baseline
     * becomes 1200 and onKeyboardShown runs. Going back to 2000 is a rise of 800 and calls
     * onKeyboardHidden. Changes of 200 px or less neither fire nor move the baseline.
     */
    private void registerKeyboardListener() {
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            getRootView().getWindowVisibleDisplayFrame(rect);
            int currentHeight = rect.height();
            // The first layout pass only records the baseline.
            if (lastKeyboardHeight == 0) {
                lastKeyboardHeight = currentHeight;
                return;
            }
            if (lastKeyboardHeight == currentHeight) {
                return;
            }
            if (lastKeyboardHeight - currentHeight > 200) {
                lastKeyboardHeight = currentHeight;
                onKeyboardShown();
                return;
            }
            if (currentHeight - lastKeyboardHeight > 200) {
                lastKeyboardHeight = currentHeight;
                onKeyboardHidden();
            }
        });
    }

    /**
     * The bar stays while the emoji panel is meant to be open, because the panel takes the
     * keyboard's place below it.
     */
    private void onKeyboardHidden() {
        if (!emojiPanelShown) {
            keyboardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the body field gets the bar; when the title has focus the keyboard shows without it.
     */
    private void onKeyboardShown() {
        if (contentEdit.hasFocus()) {
            keyboardLayout.setVisibility(View.VISIBLE);
        } else {
            keyboardLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Runs asynchronously. It returns without work for non-video drafts, an empty list, a null
     * first item, an empty path, a path starting with "http", or a path already ending in the
     * compressed suffix, so a finished output is never compressed again.
     */
    private void compressVideoIfNeeded() {
        if (!"VIDEO".equals(draft.mediaType)) {
            return;
        }
        if (StringUtils.isEmptyList(draft.mediaFiles)) {
            return;
        }

        MediaFile mediaFile = draft.mediaFiles.get(0);
        if (mediaFile == null) {
            return;
        }
        String inputPath = mediaFile.getPath();
        if (StringUtils.isEmpty(inputPath) || inputPath.startsWith("http") || inputPath.endsWith("_compress.mp4")) {
            return;
        }
        // Derives the target from a fresh output file by cutting its last four characters and
        // adding the suffix, e.g. ".../x.mp4" becomes ".../x_compress.mp4".
        String outputPath = ImageFileUtils.createOutputFile(this).getAbsolutePath();
        outputPath = outputPath.substring(0, outputPath.length() - 4) + "_compress.mp4";

        final String compressPath = outputPath;
        // A previous run is released first, so its listener is detached and only one editor exists
        // at a time.
        releaseVideoEditor();
        videoEditor = new TXVideoEditer(this);
        // Captured so the callback can tell whether it still belongs to the current run.
        final TXVideoEditer editor = videoEditor;
        videoEditor.setVideoPath(inputPath);

        //设置编码码率
        videoEditor.setVideoBitrate(6500);
        //设置视频生成的回调
        videoEditor.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateProgress(float progress) {

            }

            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult retCode) {
                // On success, the previous compressed file is deleted before its path is replaced.
                // The first media path is only replaced if the draft is still a video whose first
                // media is the compressed source.
                // The editor is released whether the run succeeded or failed.
                if (editor != videoEditor) {
                    // A callback from a replaced editor stops here, so it neither changes the
                    // paths nor releases the newer editor.
                    return;
                }
                // Only code 0 is treated as success; any other code just releases the editor.
                if (retCode.retCode == 0) {
                    if (!StringUtils.isEmpty(compressedVideoPath)) {
                        FileUtils.delete(new File(compressedVideoPath));
                    }
                    compressedVideoPath = compressPath;
                    if ("VIDEO".equals(draft.mediaType) && !StringUtils.isEmptyList(draft.mediaFiles)
                            && draft.mediaFiles.get(0) != null && inputPath.equals(draft.mediaFiles.get(0).getPath())) {
                        draft.mediaFiles.get(0).setPath(compressPath);
                    }
                }
                releaseVideoEditor();
            }
        });
        //视频压缩
        videoEditor.generateVideo(TXVideoEditConstants.VIDEO_COMPRESSED_720P, compressPath);//shortSide=720
    }

    /**
     * Detaches the listener before releasing so no callback arrives afterwards; it does nothing
     * when no editor exists and can be called repeatedly.
     */
    private void releaseVideoEditor() {
        if (videoEditor != null) {
            videoEditor.setVideoGenerateListener(null);
            videoEditor.release();
            videoEditor = null;
        }
    }

    /**
     * Media, topic, products and users already live in the draft; only the trimmed title and body
     * and the current user id are copied in before storing under that user id. Returns the store's
     * result.
     */
    private boolean saveDraft() {
        draft.userId = AppSession.getInstance().getUserId();
        draft.title = titleEdit.getText().toString().trim();
        draft.content = contentEdit.getText().toString().trim();
        return PublishDraftManager.save(activityRef, AppSession.getInstance().getUserId(), draft);
    }

    /**
     * Does not set emojiPanelShown; callers set it before reaching here.
     */
    private void showEmojiPanel() {
        ViewGroup.LayoutParams params = emojiView.getLayoutParams();
        if (params.height == 0) {
            params.height = emojiPanelHeight;
            emojiView.setLayoutParams(params);
        }
        emojiIcon.setImageResource(R.drawable.yit_social_keyboard);
        emojiLabel.setText("键盘");
    }

    /**
     * Requests the soft input, then collapses the panel, which also clears emojiPanelShown.
     */
    private void showKeyboard() {
        KeyboardUtils.showSoftInput(titleEdit, activityRef);
        hideEmojiPanel();
    }

    /**
     * Null or empty hides the tip with INVISIBLE, keeping its space. Otherwise a fixed
     * four-character suffix is appended and colored; the span end leftText.length() + 4 equals the
     * full text length because of that.
     */
    private void setContentTip(String leftText) {
        if (StringUtils.isEmpty(leftText)) {
            contentTipLayout.setVisibility(View.INVISIBLE);
            return;
        }
        contentTipLayout.setVisibility(View.VISIBLE);
        String text = leftText + "优质内容";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C13B38")), leftText.length(), leftText.length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        contentTipView.setText(spannableString);
    }

    /**
     * Shows the rounded-up weight over 20, e.g. 7.5 gives "8/20". The number is gray when it is 0
     * and dark otherwise; the "/20" part is always gray.
     */
    private void setTitleCount(double value) {
        String text = String.valueOf((int) Math.ceil(value));
        int blackColor = Color.parseColor("#333333"), grayColor = Color.parseColor("#999999");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan("0".equals(text) ? grayColor : blackColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append("/20");
        builder.setSpan(new ForegroundColorSpan(grayColor), text.length(), text.length() + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        titleCountView.setText(builder);
    }

    /**
     * Rebuilds the section from scratch: a null topic or one with an empty name shows the add
     * view; otherwise a card that reopens the topic sheet on click and clears and redraws on
     * delete.
     */
    private void refreshTopic() {
        topicLayout.removeAllViews();
        if (draft.topic == null || StringUtils.isEmpty(draft.topic.topicName)) {
            topicLayout.addView(topicAddView);
        } else {
            CardTopicView topicView = new CardTopicView(activityRef);
            topicView.setOnClickListener(v -> {
                SheetTopicActivity.launch(activityRef);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            topicView.setDeleteListener(v -> {
                draft.topic = null;
                refreshTopic();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            topicView.bind(draft.topic.topicName, true);
            topicLayout.addView(topicView);
        }
    }

    /**
     * Relies on loadDraft and bindViews having run, since it reads draft fields and every bound
     * view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        closeButton.setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        submitButton.setOnClickListener(view -> {
            // The adapter's list is taken as the source of truth, since it reflects the strip's
            // current items.
            draft.mediaFiles = (ArrayList<MediaFile>) imageAdapter.getData();
            // Without media nothing is saved or published; the click is only tracked.
            if (StringUtils.isEmptyList(draft.mediaFiles)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The draft is persisted before the service starts; on success the screen navigates
            // away and finishes, on failure it stays open with a toast.
            if (saveDraft()) {
                // 草稿保存成功，启动服务发布内容
                SAStat.clickActivity(activityRef, "e_60039");
                Intent intent = new Intent(this, PublishService.class);
                intent.putExtra("PUBLISH_PAGE_URL", CurrentPageHelper.getPageUrl());
                startService(intent);

                Navigator.build("https://h5app.example/social/follow").navigate(activityRef);
                finish();
            } else {
                ToastUtils.show("发布失败");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Sets the submit state from the loaded media; draft.mediaFiles must be non-null here.
        updateSubmitState(draft.mediaFiles.size());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activityRef);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRecyclerView.setLayoutManager(layoutManager);
        imageRecyclerView.setAdapter(imageAdapter);

        // The bar belongs to the body field, so focusing the title hides it and the emoji panel.
        titleEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardLayout.setVisibility(View.GONE);
                hideEmojiPanel();
            }
        });
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Weights come from calcTextWeight; above 20 the text is cut by adding characters
                // until the running weight reaches 19.5. Example: 25 CJK characters keep 20
                // (weight 20); 41 ASCII letters stop after 39 (weight 19.5).
                double weight = calcTextWeight(s);
                if (weight > 20) {
                    ToastUtils.show("标题不能超过20字哦");
                    StringBuilder builder = new StringBuilder();
                    double w = 0;
                    for (int i = 0; i < s.length(); i++) {
                        if (w >= 19.5) {
                            break;
                        }
                        char ch = s.charAt(i);
                        w += ch > 'z' ? 1 : 0.5;
                        builder.append(ch);
                    }
                    // setText runs this watcher again with the shortened text, which is at most 20
                    // and takes the else branch; the count is then pinned to 20 below.
                    titleEdit.setText(builder.toString());
                    titleEdit.setSelection(builder.length());
                    setTitleCount(20);
                } else {
                    setTitleCount(weight);
                }
            }
        });
        // setText already fires the watcher; the explicit count keeps the display right for empty
        // drafts too.
        if (StringUtils.isEmpty(draft.title)) {
            titleEdit.setText("");
            setTitleCount(0);
        } else {
            titleEdit.setText(draft.title);
            setTitleCount(calcTextWeight(draft.title));
        }
        if (StringUtils.isEmpty(draft.content)) {
            contentEdit.setText("");
        } else {
            contentEdit.setText(draft.content);
        }
        // On focus the bar shows, the panel collapses and, after 300 ms, the scroll view moves so
        // its offset is at least 125 dp; e.g. an offset of 100 px with a 375 px target scrolls by
        // 275 px. On blur the bar hides after 200 ms.
        contentEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardLayout.setVisibility(View.VISIBLE);
                hideEmojiPanel();
                ThreadUtils.getMain().postDelayed(() -> {
                    int scrollY = contentScrollView.getScrollY();
                    int visibleY = DisplayUtils.dp2px(125f);
                    if (scrollY < visibleY) {
                        contentScrollView.smoothScrollBy(0, visibleY - scrollY);
                    }
                }, 300);
            } else {
                ThreadUtils.getMain().postDelayed(() -> keyboardLayout.setVisibility(View.GONE), 200);
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            // Previous body text, used to tell a newly typed trailing "@" from one reached by
            // deleting.
            private String lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tip counts characters, e.g. 60 characters asks for 40 more. An empty body
                // returns early and leaves lastText unchanged.
                if (StringUtils.isEmptyText(s)) {
                    setContentTip("写100字，有机会评为");
                    return;
                } else if (s.length() < 100) {
                    setContentTip("再写" + (100 - s.length()) + "字，有机会评为");
                } else {
                    setContentTip(null);
                }
                int lastLength = 0;
                if (lastText != null) {
                    lastLength = lastText.length();
                }

                // 输入 "@" 时打开用户选择页，并移除刚输入的 "@"
                if (s.toString().endsWith("@") && s.length() >= lastLength && !s.toString().equals(lastText)) {
                    emojiPanelShown = false;
                    hideKeyboard();
                    SheetUserActivity.start(activityRef);
                    CharSequence text = s.subSequence(0, s.length() - 1);
                    // lastText is set before setText so the re-entered watcher sees the same text
                    // and does not fire again.
                    lastText = text.toString();
                    contentEdit.setText(text);
                    contentEdit.setSelection(text.length());
                    contentEdit.clearFocus();
                } else {
                    lastText = s.toString();
                }
            }
        });
        // Touching the body collapses the panel. While the field can scroll, the parent ScrollView
        // is kept from stealing the gesture until ACTION_UP. Returning false lets the EditText
        // handle the touch as usual.
        contentEdit.setOnTouchListener((view, event) -> {
            hideEmojiPanel();
            if (EditTextHelper.canScroll(contentEdit)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        contentTipLayout.setOnClickListener(view -> {
            showConfirmDialog("如何打造优质内容",
                    "1. 图片尽量不少于3张\n\n" +
                            " 2. 为你的内容添加通顺标题\n\n" +
                            " 3. 为你的内容添加合适的话题\n\n" +
                            " 4. 正文字数≥100字，酌情换行\n",
                    "我知道了", null, "", null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setContentTip("写100字，有机会评为");

        refreshTopic();
        topicLayout.setOnClickListener(view -> {
            SheetTopicActivity.launch(activityRef);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        topicAddView.setOnClickListener(view -> {
            SheetTopicActivity.launch(activityRef);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Passing null rebuilds every product card from the draft.
        refreshProducts((PublishProduct) null);
        productAddView.setOnClickListener(view -> {
            // At most 10 products can be linked; the picker is not opened beyond that.
            if (draft.products != null && draft.products.size() >= 10) {
                ToastUtils.show("最多支持关联10件好物");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            SheetProductActivity.start(activityRef);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Clearing the flag makes hideKeyboard's delayed step collapse the panel; clearing focus
        // hides the bar.
        userPanel.setOnClickListener(view -> {
            emojiPanelShown = false;
            hideKeyboard();
            contentEdit.clearFocus();

            SheetUserActivity.start(activityRef);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // When the panel is open this returns to the keyboard, which collapses it; otherwise the
        // flag is set first and the panel opens 200 ms after the keyboard hides.
        emojiEntryLayout.setOnClickListener(view -> {
            if (emojiPanelShown) {
                showKeyboard();
            } else {
                emojiPanelShown = true;
                hideKeyboard();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The emoji goes in at the cursor; append is only used when the field has no Editable.
        emojiView.setOnEmojiSelect(emoji -> {
            Editable text = contentEdit.getText();
            if (text == null) {
                contentEdit.append(emoji);
            } else {
                text.insert(contentEdit.getSelectionStart(), emoji);
            }
        });
        // Closes both keyboard and panel and drops focus, so the bar hides as well.
        keyboardHideButton.setOnClickListener(view -> {
            emojiPanelShown = false;
            hideKeyboard();
            contentEdit.clearFocus();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Registered after all views and flags are set, since its callbacks read them.
        registerKeyboardListener();
    }

    /**
     * Only media, a non-blank title or a non-blank body count; a topic or products alone do not
     * trigger the save prompt.
     */
    private boolean hasUnsavedContent() {
        return draft.mediaFiles.size() > 0 ||
                !StringUtils.isEmpty(titleEdit.getText().toString().trim()) ||
                !StringUtils.isEmpty(contentEdit.getText().toString().trim());
    }

    /**
     * Request codes are matched by value; each branch reads a fixed extra and refreshes only the
     * section it changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The topic is replaced by whatever the result holds; a null topic makes refreshTopic
            // show the add view.
            case 1000:
                if (resultCode == RESULT_OK && data != null) {
                    draft.topic = data.getParcelableExtra("topic");
                    refreshTopic();
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK && data != null) {
                    PublishProduct product = data.getParcelableExtra("product");
                    // Products already in the draft, matched by productId, are skipped; a new one
                    // gets a single appended card instead of a full rebuild.
                    if (product != null && !draft.containsProduct(product.productId)) {
                        draft.products.add(product);
                        refreshProducts(product);
                    }
                }
                break;
            case 1002:
                // On cancel insertMention("") still refocuses the body and shows the keyboard,
                // since typing "@" cleared focus before the picker opened.
                if (resultCode == RESULT_OK && data != null) {
                    PublishUser user = data.getParcelableExtra("user");
                    draft.users.add(user);
                    insertMention(user.userName);
                } else {
                    insertMention("");
                }
                break;
            // Both codes replace the media list, refresh the strip and recompress if the new first
            // item is a local video.
            case 1003:
            case 4096:
                if (resultCode == RESULT_OK && data != null) {
                    draft.mediaFiles = data.getParcelableArrayListExtra("mediaFiles");
                    imageAdapter.setMediaFiles(draft.mediaFiles, draft.mediaType);
                    imageAdapter.notifyDataSetChanged();
                    compressVideoIfNeeded();
                }
                break;
        }
    }

    /**
     * The dialog can't be dismissed by back or outside taps. Discarding deletes the stored draft
     * for the current user; saving leaves the screen open when the store fails.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.hideSoftInput(activityRef);
        if (hasUnsavedContent()) {
            CommonDialog.Builder builder = new CommonDialog.Builder(activityRef);
            builder.setMessage("是否保存为草稿，以便继续使用？");
            builder.setNegativeButton("不保存", v -> {
                PublishDraftManager.delete(activityRef, AppSession.getInstance().getUserId());
                PublishActivity.super.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            builder.setPositiveButton("保存", v -> {
                if (saveDraft()) {
                    ToastUtils.show("已保存为本地草稿");
                    PublishActivity.super.onBackPressed();
                } else {
                    ToastUtils.show("草稿保存失败");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.create().show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters: the draft must exist before views and listeners read it, and compression
     * starts only after the adapter shows the media.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDraft();

        bindViews();
        bindListeners();

        compressVideoIfNeeded();
    }

    /**
     * Releasing the editor here detaches its listener, so no compression result reaches the
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        releaseVideoEditor();
        ActionRegistry.getInstance().release();
        super.onDestroy();
    }

    /**
     * Video drafts request the guide with the first item's cover; showGuide itself shows it only
     * once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (draft != null && "VIDEO".equalsIgnoreCase(draft.mediaType)) {
            String coverImage = "";
            if (draft.mediaFiles != null && draft.mediaFiles.size() > 0) {
                coverImage = draft.mediaFiles.get(0).getCover();
            }
            showGuide(coverImage);
        }
    }

    /**
     * The mention is appended at the end, not at the cursor, colored and followed by a space; the
     * cursor then moves to the end and the keyboard shows.
     */
    private void insertMention(String name) {
        if (!StringUtils.isEmpty(name)) {
            contentEdit.append(HighlightUtils.highlight("@" + name + " ", "#679ED3"));
        }
        contentEdit.requestFocus();
        contentEdit.setSelection(contentEdit.getText().length());
        showKeyboard();
    }

    /**
     * Public and may run before views are bound, hence the null check. Submit is selected with one
     * or more items; the hint shows only with two or more.
     */
    public void updateSubmitState(int imageCount) {
        if (submitButton == null) {
            return;
        }

        if (imageCount > 0) {
            submitButton.setSelected(true);
            if (imageCount > 1) {
                imageHintView.setVisibility(View.VISIBLE);
            } else {
                imageHintView.setVisibility(View.GONE);
            }
        } else {
            submitButton.setSelected(false);
            imageHintView.setVisibility(View.GONE);
        }
    }

    // 字符 'z' 之后（如中文）记 1，其余记 0.5
    private double calcTextWeight(CharSequence input) {
        // Sums in a float; steps of 0.5 and 1 are exact, e.g. "ab" plus one CJK character gives
        // 2.0. A surrogate pair counts as 2 because both of its chars are above 'z'.
        float weight = 0;
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            weight += ch > 'z' ? 1 : 0.5f;
        }
        return weight;
    }

    /**
     * Marked shown before the overlay is added, so it is marked even when the content root is not
     * a FrameLayout and nothing appears. The full-screen overlay goes on top of the content and is
     * removed on click.
     */
    private void showGuide(String src) {
        if (Guide.Companion.isShown()) {
            return;
        }
        Guide.Companion.markShown();
        View rootContainer = getWindow().getDecorView().findViewById(android.R.id.content);

        if (rootContainer instanceof FrameLayout) {
            final FrameLayout frameLayout = (FrameLayout) rootContainer;
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            Guide guide = new Guide(this);
            guide.setImageViewPath(src);
            guide.setLayoutParams(lp);
            frameLayout.addView(guide, frameLayout.getChildCount());

            guide.setViewClickListener(v -> {
                frameLayout.removeView(guide);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * An empty list leaves only the add view with its initial label. A null argument rebuilds
     * every card; a product appends one card. Deleting a card removes it and its product, and
     * resets the label once the list is empty.
     */
    private void refreshProducts(PublishProduct addedProduct) {
        if (StringUtils.isEmptyList(draft.products)) {
            productAddView.setLabelText("添加好物");
            productLayout.removeAllViews();
            productLayout.addView(productAddView);
            return;
        }

        if (addedProduct == null) {
            productAddView.setLabelText("继续添加");
            productLayout.removeAllViews();
            productLayout.addView(productAddView);

            for (final PublishProduct product : draft.products) {
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = DisplayUtils.dp2px(10f);
                final CardProductView productView = new CardProductView(activityRef);
                productView.setDeleteListener(v -> {
                    productLayout.removeView(productView);
                    draft.products.remove(product);
                    if (StringUtils.isEmptyList(draft.products)) {
                        productAddView.setLabelText("添加好物");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                productView.bind(product.productImage, product.productName, product.productPrice, product.productPriceDelete, true);
                productLayout.addView(productView, layoutParams);
            }
        } else {
            productAddView.setLabelText("继续添加");
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DisplayUtils.dp2px(10f);
            final CardProductView productView = new CardProductView(activityRef);
            productView.setDeleteListener(v -> {
                productLayout.removeView(productView);
                draft.products.remove(addedProduct);
                if (StringUtils.isEmptyList(draft.products)) {
                    productAddView.setLabelText("添加好物");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            productView.bind(addedProduct.productImage, addedProduct.productName, addedProduct.productPrice, addedProduct.productPriceDelete, true);
            productLayout.addView(productView, layoutParams);
        }
    }
}
