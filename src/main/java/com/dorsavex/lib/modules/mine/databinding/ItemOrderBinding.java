/*
 * Holds direct references to the views of one order row whose root is a RelativeLayout, so callers
 * can fill them without repeating lookups. The static bind method looks up each required view
 * under a given root in a fixed order, stops at the first one not found and throws, and otherwise
 * passes them all to the private constructor. Callers then read the public final fields and use
 * getRoot to place or reuse the row. Instances can only be obtained through bind, so every field
 * is set once and never null.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.LinearLayoutForTable;
import com.milania.common.widgets.YitIconTextView;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind sets it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStoreIcon;

  /**
   * Typed as a TextView even though its name starts with iv; it is found under R.id.iv_store_name.
   */
  @NonNull
  public final TextView ivStoreName;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llLogisticsInfos;

  @NonNull
  public final LinearLayout llOrderItems;

  @NonNull
  public final LinearLayout llStoreEntrance;

  @NonNull
  public final LinearLayout llSupplierName;

  @NonNull
  public final LinearLayoutCompat llTableExtra;

  /**
   * Uses the LinearLayoutForTable widget type, so it is found under R.id.ll_table_product and
   * needs no cast by callers.
   */
  @NonNull
  public final LinearLayoutForTable llTableProduct;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvFailReason;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvSendCharge;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so instances come only from bind; the parameter order must match the argument list at
   * the end of bind, or views would land in the wrong fields.
   */
  private ItemOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull YitIconTextView itvSearchStoreArrowRight, @NonNull ImageView ivStoreIcon,
      @NonNull TextView ivStoreName, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llLogisticsInfos, @NonNull LinearLayout llOrderItems,
      @NonNull LinearLayout llStoreEntrance, @NonNull LinearLayout llSupplierName,
      @NonNull LinearLayoutCompat llTableExtra, @NonNull LinearLayoutForTable llTableProduct,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlOrderTop,
      @NonNull TextView tvFailReason, @NonNull View tvLine, @NonNull TextView tvOrderid,
      @NonNull TextView tvSendCharge, @NonNull TextView tvStatus, @NonNull TextView tvStoreDesc,
      @NonNull TextView tvSupplierName, @NonNull TextView tvTotalAmount,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.ivStoreName = ivStoreName;
    this.llBtns = llBtns;
    this.llLogisticsInfos = llLogisticsInfos;
    this.llOrderItems = llOrderItems;
    this.llStoreEntrance = llStoreEntrance;
    this.llSupplierName = llSupplierName;
    this.llTableExtra = llTableExtra;
    this.llTableProduct = llTableProduct;
    this.rlContent = rlContent;
    this.tvFailReason = tvFailReason;
    this.tvLine = tvLine;
    this.tvOrderid = tvOrderid;
    this.tvSendCharge = tvSendCharge;
    this.tvStatus = tvStatus;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding when all twenty-one ids resolve under rootView, otherwise throws
   * NullPointerException naming the first absent view. Because lookups run in a fixed order, if
   * both ll_btns and tv_status are missing the message reads "Missing required view with ID:
   * llBtns". The names in messages are field-style strings, not resource names. rootView itself
   * must be a RelativeLayout, since the final cast would otherwise throw ClassCastException.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Assigned only on a failure path, just before each break, and read only by the throw after
    // the block.
    String missingId;
    // Labeled block: every break missingId skips the rest of the block, including the return, and
    // lands on the throw below.
    missingId: {
      // findViewById searches rootView and its descendants and yields null when no view has the
      // id; like rlOrderTop, tvStoreDesc and viewLineBottom, this view must exist for bind to
      // succeed, though the binding keeps no field for it.
      YitIconTextView itvSearchStoreArrowRight = rootView.findViewById(R.id.itv_search_store_arrow_right);
      if (itvSearchStoreArrowRight == null) {
        missingId = "itvSearchStoreArrowRight";
        break missingId;
      }
      ImageView ivStoreIcon = rootView.findViewById(R.id.iv_store_icon);
      if (ivStoreIcon == null) {
        missingId = "ivStoreIcon";
        break missingId;
      }
      TextView ivStoreName = rootView.findViewById(R.id.iv_store_name);
      if (ivStoreName == null) {
        missingId = "ivStoreName";
        break missingId;
      }
      LinearLayout llBtns = rootView.findViewById(R.id.ll_btns);
      if (llBtns == null) {
        missingId = "llBtns";
        break missingId;
      }
      LinearLayout llLogisticsInfos = rootView.findViewById(R.id.ll_logistics_infos);
      if (llLogisticsInfos == null) {
        missingId = "llLogisticsInfos";
        break missingId;
      }
      // The resource id here is R.id.llOrderItems rather than an underscore form, so a layout
      // change must keep that exact id.
      LinearLayout llOrderItems = rootView.findViewById(R.id.llOrderItems);
      if (llOrderItems == null) {
        missingId = "llOrderItems";
        break missingId;
      }
      LinearLayout llStoreEntrance = rootView.findViewById(R.id.ll_store_entrance);
      if (llStoreEntrance == null) {
        missingId = "llStoreEntrance";
        break missingId;
      }
      LinearLayout llSupplierName = rootView.findViewById(R.id.ll_supplier_name);
      if (llSupplierName == null) {
        missingId = "llSupplierName";
        break missingId;
      }
      LinearLayoutCompat llTableExtra = rootView.findViewById(R.id.ll_table_extra);
      if (llTableExtra == null) {
        missingId = "llTableExtra";
        break missingId;
      }
      LinearLayoutForTable llTableProduct = rootView.findViewById(R.id.ll_table_product);
      if (llTableProduct == null) {
        missingId = "llTableProduct";
        break missingId;
      }
      RelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }
      RelativeLayout rlOrderTop = rootView.findViewById(R.id.rlOrderTop);
      if (rlOrderTop == null) {
        missingId = "rlOrderTop";
        break missingId;
      }
      TextView tvFailReason = rootView.findViewById(R.id.tv_fail_reason);
      if (tvFailReason == null) {
        missingId = "tvFailReason";
        break missingId;
      }
      View tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        missingId = "tvLine";
        break missingId;
      }
      TextView tvOrderid = rootView.findViewById(R.id.tv_orderid);
      if (tvOrderid == null) {
        missingId = "tvOrderid";
        break missingId;
      }
      TextView tvSendCharge = rootView.findViewById(R.id.tv_send_charge);
      if (tvSendCharge == null) {
        missingId = "tvSendCharge";
        break missingId;
      }
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }
      TextView tvStoreDesc = rootView.findViewById(R.id.tv_store_desc);
      if (tvStoreDesc == null) {
        missingId = "tvStoreDesc";
        break missingId;
      }
      TextView tvSupplierName = rootView.findViewById(R.id.tv_supplier_name);
      if (tvSupplierName == null) {
        missingId = "tvSupplierName";
        break missingId;
      }
      TextView tvTotalAmount = rootView.findViewById(R.id.tv_total_amount);
      if (tvTotalAmount == null) {
        missingId = "tvTotalAmount";
        break missingId;
      }
      View viewLineBottom = rootView.findViewById(R.id.view_line_bottom);
      if (viewLineBottom == null) {
        missingId = "viewLineBottom";
        break missingId;
      }
      // Reached only after all twenty-one lookups succeed; the cast fixes the root type that
      // getRoot returns.
      return new ItemOrderBinding((RelativeLayout) rootView, itvSearchStoreArrowRight, ivStoreIcon,
          ivStoreName, llBtns, llLogisticsInfos, llOrderItems, llStoreEntrance, llSupplierName,
          llTableExtra, llTableProduct, rlContent, rlOrderTop, tvFailReason, tvLine, tvOrderid,
          tvSendCharge, tvStatus, tvStoreDesc, tvSupplierName, tvTotalAmount, viewLineBottom);
    }
    // Reached only through a break, so missingId always holds the name set just before that break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
