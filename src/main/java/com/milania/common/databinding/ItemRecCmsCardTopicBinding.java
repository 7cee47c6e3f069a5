/*
 * Binds a topic recommendation card with a FrameLayout root. The bind method looks up eight
 * required views in a fixed order. A missing view ends bind with a NullPointerException naming the
 * first one absent. Otherwise the views go to the private constructor, which exposes the main
 * linear layout and the tag view as public final fields beside the root returned by getRoot.
 */
package com.milania.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.R;
import com.milania.common.modules.recommend.widgets.GuessLikeDeletePanel;
import com.milania.common.modules.recommend.widgets.GuessLikeProListView;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.TagView;

public final class ItemRecCmsCardTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRecTopicMain;

  @NonNull
  public final TagView wgtRecTopicTags;

  /**
   * Private and reached only from bind, so every argument is non-null when it arrives. The
   * parameter order mirrors the lookup order.
   */
  private ItemRecCmsCardTopicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRecCmsCardTopic, @NonNull LinearLayout llRecTopicMain,
      @NonNull TextView tvRecTopicSubTitle, @NonNull TextView tvRecTopicTitle,
      @NonNull RectangleTextView wgtRecTopicDailyTag,
      @NonNull GuessLikeProListView wgtRecTopicProList, @NonNull TagView wgtRecTopicTags,
      @NonNull GuessLikeDeletePanel wgtRecTopicTopDelPanel) {
    this.rootView = rootView;
    this.llRecTopicMain = llRecTopicMain;
    this.wgtRecTopicTags = wgtRecTopicTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecCmsCardTopicBinding bind(@NonNull View rootView) {
    String missingId;
    // A break anywhere in this labeled block skips the return and reaches the throw, carrying the
    // name held in missingId.
    missingId: {
      missingId = "itemRecCmsCardTopic";
      // findViewById includes rootView itself in its search, so this passes when the root's own ID
      // is item_rec_cms_card_topic.
      FrameLayout itemRecCmsCardTopic = rootView.findViewById(R.id.item_rec_cms_card_topic);
      if (itemRecCmsCardTopic == null) {
        break missingId;
      }

      missingId = "llRecTopicMain";
      LinearLayout llRecTopicMain = rootView.findViewById(R.id.llRecTopicMain);
      if (llRecTopicMain == null) {
        break missingId;
      }

      missingId = "tvRecTopicSubTitle";
      TextView tvRecTopicSubTitle = rootView.findViewById(R.id.tvRecTopicSubTitle);
      if (tvRecTopicSubTitle == null) {
        break missingId;
      }

      missingId = "tvRecTopicTitle";
      TextView tvRecTopicTitle = rootView.findViewById(R.id.tvRecTopicTitle);
      if (tvRecTopicTitle == null) {
        break missingId;
      }

      missingId = "wgtRecTopicDailyTag";
      RectangleTextView wgtRecTopicDailyTag = rootView.findViewById(R.id.wgtRecTopicDailyTag);
      if (wgtRecTopicDailyTag == null) {
        break missingId;
      }

      missingId = "wgtRecTopicProList";
      // The typed lookup casts to the declared widget class; a view of another class under this ID
      // raises a ClassCastException instead of returning null.
      GuessLikeProListView wgtRecTopicProList = rootView.findViewById(R.id.wgtRecTopicProList);
      if (wgtRecTopicProList == null) {
        break missingId;
      }

      missingId = "wgtRecTopicTags";
      TagView wgtRecTopicTags = rootView.findViewById(R.id.wgtRecTopicTags);
      if (wgtRecTopicTags == null) {
        break missingId;
      }

      missingId = "wgtRecTopicTopDelPanel";
      GuessLikeDeletePanel wgtRecTopicTopDelPanel = rootView.findViewById(R.id.wgtRecTopicTopDelPanel);
      if (wgtRecTopicTopDelPanel == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout; it runs only after all eight lookups
      // have succeeded.
      return new ItemRecCmsCardTopicBinding((FrameLayout) rootView, itemRecCmsCardTopic,
          llRecTopicMain, tvRecTopicSubTitle, tvRecTopicTitle, wgtRecTopicDailyTag, wgtRecTopicProList,
          wgtRecTopicTags, wgtRecTopicTopDelPanel);
    }
    // If llRecTopicMain is the first absent view, the message ends in llRecTopicMain, and the six
    // lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
