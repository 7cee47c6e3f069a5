package com.dorsavex.modules.cms.view.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Lays the pages of a ViewPager out as a stack of cards: the page shown in front, the next
 * maxShowCount - 1 pages behind it, each moved right by pageOffset and narrowed by scaleOffset
 * pixels more than the one before; a page swiped away turns by up to rotation degrees and fades.
 */
public class CardPageTransformer implements ViewPager.PageTransformer {

    private final int[] animIds;
    private final float rotation;
    private final int maxShowCount;
    private final PageTransformCallback callback;
    private final int pageOffset;
    private final int scaleOffset;

    private CardPageTransformer(Builder builder) {
        this.animIds = builder.animIds;
        this.rotation = builder.rotation;
        this.maxShowCount = builder.maxShowCount;
        this.callback = builder.callback;
        this.pageOffset = builder.pageOffset;
        this.scaleOffset = builder.scaleOffset;
    }

    public static Builder getBuild() {
        return new Builder();
    }

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        if (position <= 0) {
            // The page in front, or one being swiped away to the left.
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setRotation(rotation * -position);
            page.setAlpha(Math.max(0, 1 + position));
            page.setTranslationZ(0);
        } else {
            // A page behind: held in place over the front page, smaller and further right.
            float scale = width == 0 ? 1 : Math.max(0, (width - scaleOffset * position) / width);
            page.setTranslationX(-width * position + pageOffset * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotation(0);
            page.setAlpha(position < maxShowCount ? 1 : 0);
            page.setTranslationZ(-position);
        }
        if (callback != null) {
            callback.onTransform(page, position);
        }
    }

    public int[] getAnimIds() {
        return animIds;
    }

    public static class Builder {
        private int[] animIds = new int[0];
        private float rotation;
        private int maxShowCount = 3;
        private PageTransformCallback callback;
        private int pageOffset;
        private int scaleOffset;

        public Builder setAnimIds(int[] animIds) {
            this.animIds = animIds == null ? new int[0] : animIds;
            return this;
        }

        public Builder setRotation(float rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setMaxShowCount(int maxShowCount) {
            this.maxShowCount = maxShowCount;
            return this;
        }

        public Builder setTransformCallback(PageTransformCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setPageOffset(int pageOffset) {
            this.pageOffset = pageOffset;
            return this;
        }

        public Builder setScaleOffset(int scaleOffset) {
            this.scaleOffset = scaleOffset;
            return this;
        }

        /** The transformer for viewPager; the stacked pages draw in reverse order, behind the front one. */
        public CardPageTransformer create(ViewPager viewPager) {
            return new CardPageTransformer(this);
        }
    }
}
