/*
 * Shows a flat list of `MenuCategory` entries as two kinds of row. Title entries become header
 * rows of type 0, and all others become product rows of type 1. `getItemViewType` decides the
 * type, `getLayoutRes` picks the matching layout, and `ClassifyHolder` looks up only that type's
 * views once, then fills them in `bind`. Product rows show image, name, subtitle, coupon tag,
 * price and a cart quantity widget. A successful quantity change asks `FoodActivity` to refresh
 * the cart.
 */
package com.dorsavex.module.food.modules.menu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.model.MenuProduct;
import com.dorsavex.module.food.FoodActivity;
import com.dorsavex.module.food.R;
import com.dorsavex.module.food.data.menu.model.MenuCategory;
import com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview.ItemClickListener;
import com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview.RvAdapter;
import com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview.RvHolder;
import com.dorsavex.module.food.widgets.CartChangeNumView;
import com.milania.common.image.ImageLoader;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.YitTextView;

import java.util.List;

public class MenuAdapter extends RvAdapter<MenuCategory> {
    FoodActivity activity;

    public MenuAdapter(Context context, List<MenuCategory> items, ItemClickListener listener) {
        super(context, items, listener);
        // The context must be a `FoodActivity`; any other context makes this cast throw
        // `ClassCastException`. The cast type is needed for `refreshCart`.
        activity = (FoodActivity) context;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // The type numbers must agree with `getItemViewType`: 0 gives the title layout and 1 the
        // product layout.
        return viewType == 0 ? R.layout.g_item_title : R.layout.item_food;
    }


    @Override
    public int getItemViewType(int position) {
        // For example, a title entry gives 0 and any other entry gives 1.
        return !items.get(position).isTitle() ? 1 : 0;
    }

    @Override
    protected RvHolder createHolder(View view, int viewType) {
        return new ClassifyHolder(view, viewType, listener);
    }

    public class ClassifyHolder extends RvHolder<MenuCategory> {
        /**
         * Only the fields for this holder's view type are set, and the rest stay null, so `bind`
         * must take the same type branch that the constructor took.
         */
        YitTextView nameView, subtitleView, couponTagView;
        TextView menuNameView;
        SelectableRoundedImageView imageView;
        YitPriceView priceView;
        CartChangeNumView cartNumView;

        public ClassifyHolder(View itemView, int viewType, ItemClickListener listener) {
            super(itemView, viewType, listener);

            if (viewType == 0) {
                menuNameView = itemView.findViewById(R.id.tv_fd_menuName);
            } else if (viewType == 1) {
                nameView = itemView.findViewById(R.id.tv_fd_productName);
                imageView = itemView.findViewById(R.id.iv_fd_imageUrl);
                priceView = itemView.findViewById(R.id.tv_fd_menu_price);
                cartNumView = itemView.findViewById(R.id.wgt_cart_changenum);
                subtitleView = itemView.findViewById(R.id.tv_fd_secondTitle);
                couponTagView = itemView.findViewById(R.id.tv_menu_has_coupon);
            }
        }


        @Override
        public void bind(MenuCategory menuCategory, int position) {

            // The type is recomputed from the position, so this assumes the entry at this position
            // has not changed kind since the holder was created.
            int viewType = MenuAdapter.this.getItemViewType(position);

            if (viewType == 0) {
                //导航title
                menuNameView.setText(menuCategory.getName());
            } else if (viewType == 1) {
                // Product rows read their data from the wrapped product entity rather than from
                // the category itself.
                MenuProduct item = menuCategory.getMenuProEntity().getEntity();
                //商品
                //---图片
                ImageLoader.load(imageView, item.imageUrl, com.milania.common.R.drawable.ic_loading_default);
                nameView.setText(item.name);
                subtitleView.setText(item.secondTitle);
                // The tag is set both ways because holders are reused between rows with and
                // without coupons.
                if (menuCategory.getMenuProEntity().hasCoupon()) { //有优惠券
                    couponTagView.setVisibility(View.VISIBLE);
                } else {
                    couponTagView.setVisibility(View.GONE);
                }
                // Passes the product id, the fixed values 0 and 100, whether `state` equals 1, the
                // name, the cart SKUs and the row position.
                cartNumView.setData(item.productId, 0, item.state == 1, 100, item.name, menuCategory.getMenuProEntity().getCart_skus(), position);
                cartNumView.setSpmAdd("2.s807.s118.s34");
                cartNumView.setSpmCut("2.s807.s118.s44");
                // The listener is replaced on each bind, so it refreshes the cart for whichever
                // product the widget now shows.
                cartNumView.setOnChangeNumListenner(new CartChangeNumView.OnChangeNumListener() {
                    @Override
                    public void onSuccess() {
                        activity.refreshCart();
                    }
                });

                // The tags list of the computed price info is cleared before display, so the price
                // view gets the price with no tags.
                ProductPriceInfo state = PriceCalculator.getInstance().calculate(item.priceInfo);
                state.tags.clear();
                priceView.setPriceInfo(state);
            }
        }
    }
}
