/*
 * Shows a list of new-user coupon images in which the whole row view is itself a ScaleImageView.
 * create copies the CouponNewUserItem list, view type 24 inflates that image layout, and binding
 * pads, sizes and loads the image. Each row opens its own detail link, and both that link and the
 * spm come from the item's entity. ClickHandler.onClick wraps a click into a closure for
 * AspectDispatcher, and handleClick reports the spm and navigates with the image view's context.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ImageEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CouponNewUserItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;

import java.util.List;

import org.aspectj.runtime.reflect.Factory;

public class CouponNewUserAdapter extends CMSAdapter<RecyclerHolder> {
    private CouponNewUserAdapter(List<CouponNewUserItem> data) {
        // Copies the element references; a null list throws NullPointerException.
        itemDataList.addAll(data);
    }

    public static CouponNewUserAdapter create(List<CouponNewUserItem> data) {
        return new CouponNewUserAdapter(data);
    }

    /**
     * Only view type 24 is inflated; other types return null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 24:
                return inflater.inflate(R.layout.yit_cms_suite_coupon_new_user, parent, false);
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return RecyclerHolder.create(createItemView(parent, inflater, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CmsItem item = (CmsItem) getItemDataList().get(position);
        if (item instanceof CouponNewUserItem) {
            bindCouponNewUser(holder, (CouponNewUserItem) item);
        }
    }

    private void bindCouponNewUser(RecyclerHolder holder, CouponNewUserItem item) {
        // The cast requires the root of the type-24 layout to be a ScaleImageView. Any other root
        // type throws ClassCastException on bind.
        ScaleImageView imageView = (ScaleImageView) holder.getItemView();

        // Only a top gap is ever added, with sides and bottom at zero. The else branch clears a
        // top padding left on a recycled view.
        if (item.hasTopMargin()) {
            imageView.setPadding(0, CmsDimens.padding, 0, 0);
        } else {
            imageView.setPadding(0, 0, 0, 0);
        }

        // The item must carry an entity; image URL, detail link and spm are all read from it.
        ImageEntity entity = item.getEntity();
        String imgUrl = entity.getImageUrl();
        imageView.setScaleFromUrl(imgUrl, 0.56f);
        imageView.loadUrl(imgUrl);
        String link = entity.getDetailLink();
        String spm = entity.getSpm();
        holder.setItemViewOnClickListener(new CouponNewUserAdapter.ClickHandler(this, spm, link, imageView));
    }

    static class ClickHandler implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final String spm;
        final String link;
        /**
         * Typed as ScaleImageView but used only for its context when navigating.
         */
        final ScaleImageView itemView;

        ClickHandler(CouponNewUserAdapter adapter, String spm, String link, ScaleImageView itemView) {
            this.spm = spm;
            this.link = link;
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {
            // Routes the click through the AspectJ around-advice dispatcher
            AspectDispatcher.getInstance().dispatch(new CouponNewUserClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reports the spm with the entity's detail link and position 0, then opens that link.
         */
        static final void handleClick(CouponNewUserAdapter.ClickHandler clickHandler, View v, JoinPoint joinPoint) {
            CMSAdapter.reportSpm(v, clickHandler.spm, 0, clickHandler.link);
            Navigator.navigate(clickHandler.itemView.getContext(), clickHandler.link);
        }

        static {
            // Runs once, when ClickHandler is first loaded.
            _init();
        }

        private static void _init() {
            // Sets ajc$tjp_0 before any onClick can run, because onClick passes it to Factory.makeJP.
            Factory factory = new Factory("CouponNewUserAdapter.java", CouponNewUserAdapter.ClickHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.CouponNewUserAdapter$1", "android.view.View", "v", "", "void"), 78);
        }
    }
}
