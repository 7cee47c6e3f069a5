/*
 * Resolves six of this module's layouts to their generated binding classes. getDataBinder turns a
 * layout resource id into a local index 1–6 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected tag string, and constructs the matching binding. getLayoutId
 * maps a tag string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * maps a variable id to its name. collectDependencies returns two further mappers. The resource
 * ids, local indexes, tag strings and switch cases must stay in step, so adding a layout means
 * changing the constants, both lookup tables and the switch.
 */
package com.dorsavex.auction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.databinding.ItemAuctionDepositItemTabBindingImpl;
import com.dorsavex.auction.databinding.ItemAuctionDepositItemTitleBindingImpl;
import com.dorsavex.auction.databinding.ItemAuctionProductOfferBindingImpl;
import com.dorsavex.auction.databinding.ItemAuctionSnapshotBindingImpl;
import com.dorsavex.auction.databinding.LayoutAuctionDepositTabItemBindingImpl;
import com.dorsavex.auction.databinding.YitAuctionItemAuctionVenueTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
   * for a layout this mapper does not handle.
   */
  private static final int LAYOUT_ITEMAUCTIONDEPOSITITEMTAB = 1;

  private static final int LAYOUT_ITEMAUCTIONDEPOSITITEMTITLE = 2;

  private static final int LAYOUT_ITEMAUCTIONPRODUCTOFFER = 3;

  private static final int LAYOUT_ITEMAUCTIONSNAPSHOT = 4;

  private static final int LAYOUT_LAYOUTAUCTIONDEPOSITTABITEM = 5;

  private static final int LAYOUT_YITAUCTIONITEMAUCTIONVENUETOP = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_deposit_item_tab, LAYOUT_ITEMAUCTIONDEPOSITITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_deposit_item_title, LAYOUT_ITEMAUCTIONDEPOSITITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_product_offer, LAYOUT_ITEMAUCTIONPRODUCTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_snapshot, LAYOUT_ITEMAUCTIONSNAPSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auction_deposit_tab_item, LAYOUT_LAYOUTAUCTIONDEPOSITTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yit_auction_item_auction_venue_top, LAYOUT_YITAUCTIONITEMAUCTIONVENUETOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, skips the block and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMAUCTIONDEPOSITITEMTAB: {
          // The tag must match exactly. For example, a root tagged
          // "layout/item_auction_snapshot_0" passed with the deposit tab layout id throws
          // IllegalArgumentException, and the message includes the received tag.
          if ("layout/item_auction_deposit_item_tab_0".equals(tag)) {
            return new ItemAuctionDepositItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_deposit_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONDEPOSITITEMTITLE: {
          if ("layout/item_auction_deposit_item_title_0".equals(tag)) {
            return new ItemAuctionDepositItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_deposit_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONPRODUCTOFFER: {
          if ("layout/item_auction_product_offer_0".equals(tag)) {
            return new ItemAuctionProductOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_product_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONSNAPSHOT: {
          if ("layout/item_auction_snapshot_0".equals(tag)) {
            return new ItemAuctionSnapshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_snapshot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUCTIONDEPOSITTABITEM: {
          if ("layout/layout_auction_deposit_tab_item_0".equals(tag)) {
            return new LayoutAuctionDepositTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auction_deposit_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YITAUCTIONITEMAUCTIONVENUETOP: {
          if ("layout/yit_auction_item_auction_venue_top_0".equals(tag)) {
            return new YitAuctionItemAuctionVenueTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yit_auction_item_auction_venue_top is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for null; every path that does not throw
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0–2; for example 2 gives "data" and 3 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers cover layouts from the base adapters and com.milania.common that this module
    // uses.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milania.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder classes fill their tables on first use, since a class's static initializer
   * runs on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "basePersuadeVip");
      sKeys.put(2, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each key is the same tag string that getDataBinder compares against, so both must change
      // together.
      sKeys.put("layout/item_auction_deposit_item_tab_0", R.layout.item_auction_deposit_item_tab);
      sKeys.put("layout/item_auction_deposit_item_title_0", R.layout.item_auction_deposit_item_title);
      sKeys.put("layout/item_auction_product_offer_0", R.layout.item_auction_product_offer);
      sKeys.put("layout/item_auction_snapshot_0", R.layout.item_auction_snapshot);
      sKeys.put("layout/layout_auction_deposit_tab_item_0", R.layout.layout_auction_deposit_tab_item);
      sKeys.put("layout/yit_auction_item_auction_venue_top_0", R.layout.yit_auction_item_auction_venue_top);
    }
  }
}
