/*
 * Holds typed references to the views of an auction detail content item: a content list, and an
 * expandable row made of a layout, a text and an icon. It declares no bindable variables, so
 * callers read the views directly after a subclass supplies them.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;

public abstract class ItemAuctionDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExpend;

  @NonNull
  public final YitIconTextView nextIcon;

  @NonNull
  public final YitRecyclerView contentRecycler;

  @NonNull
  public final TextView expendText;

  /**
   * Arguments are kept as given; the subclass passes them from its slot array.
   */
  protected ItemAuctionDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExpend, YitIconTextView nextIcon, YitRecyclerView contentRecycler,
      TextView expendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpend = clExpend;
    this.nextIcon = nextIcon;
    this.contentRecycler = contentRecycler;
    this.expendText = expendText;
  }
}
