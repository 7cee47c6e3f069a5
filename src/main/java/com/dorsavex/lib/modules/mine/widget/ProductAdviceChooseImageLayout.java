/*
 * A feedback picker that shows up to five chosen images in a five-column grid, followed by an add
 * tile while there is room. Every part works from the shared imagePaths list. The adapter counts
 * and binds items from it. Each image cell's onDelete removes its path and refreshes the grid. The
 * add tile's listener opens the image selector with the free slots left. This class does not take
 * the selector's result, so the caller must pass the new list in through setImagePaths.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dorsavex.lib.modules.mine.R;
import com.milania.common.adapter.holder.SimpleViewHolder;
import com.milania.common.utils.ImageTransformation;
import com.milania.common.widgets.RecyclerViewGridDivider;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈问题　选择图片输入控件.
 */
public class ProductAdviceChooseImageLayout extends YitRelativeLayout {
    /**
     * Package-private because the add-tile listener reads it. setImagePaths may replace it with
     * the caller's own list.
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * Also read by the add-tile listener, which casts it to Activity.
     */
    Context context;
    private RecyclerView recyclerView;
    private ImageSelectAdapter adapter;

    public ProductAdviceChooseImageLayout(Context context) {
        this(context, null);
    }

    public ProductAdviceChooseImageLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProductAdviceChooseImageLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.item_pro_advice_choose_image, this);
        recyclerView = findViewById(R.id.rv_item_pro_advice_pic_list);
        // The five columns match the five-image limit, so a full set fills one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.addItemDecoration(new RecyclerViewGridDivider(DensityUtils.dpToPx(this.context, 10.0f), DensityUtils.dpToPx(this.context, 10.0f),
                this.context.getResources().getColor(R.color.white)));
        adapter = new ImageSelectAdapter();
        recyclerView.setAdapter(adapter);
        imagePaths.clear();
    }

    /**
     * 设置已选择图片图片列表
     */
    public void setImagePaths(List<String> paths) {
        if (paths != null) {
            // The caller's list is kept by reference, not copied, so later deletions remove
            // entries from that same list. A null argument is ignored and the old list stays.
            imagePaths = paths;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * View type 0 is an image cell with a delete button; view type 1 is the add tile.
     */
    class ImageSelectAdapter extends RecyclerView.Adapter {
        private ImageSelectAdapter() {}

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((SimpleViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public SimpleViewHolder createItemHolder(ViewGroup parent, int viewType) {
            SimpleViewHolder holder;
            switch (viewType) {
                case 0:
                    // Each cell's onDelete removes by value. With duplicate paths, List.remove
                    // takes only the first equal entry.
                    ImageDeleteView deleteView = new ImageDeleteView(context) {
                        @Override
                        public void onDelete(String path) {
                            imagePaths.remove(path);
                            ImageSelectAdapter.this.notifyDataSetChanged();
                        }
                    };
                    holder = new SimpleViewHolder(deleteView);
                    break;
                case 1:
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    ScaleImageView scaleImageView = new ScaleImageView(context);
                    scaleImageView.setScale(1.0f);
                    scaleImageView.setImageResource(R.drawable.ic_add_image);
                    LayoutParams relativeParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // These are the same 7.5dp right and top margins as ImageDeleteView's image,
                    // so the add tile lines up with the image cells.
                    relativeParams.rightMargin = DensityUtils.dpToPx(context, 7.5f);
                    relativeParams.topMargin = DensityUtils.dpToPx(context, 7.5f);
                    scaleImageView.setLayoutParams(relativeParams);
                    relativeLayout.addView(scaleImageView);
                    holder = new SimpleViewHolder(relativeLayout);
                    break;
                // getItemViewType only returns 0 or 1, so this adapter does not reach this branch.
                default:
                    holder = new SimpleViewHolder(new TextView(context));
            }
            return holder;
        }

        public void bindItemHolder(SimpleViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case 0:
                    ImageDeleteView deleteView = (ImageDeleteView) holder.itemView;
                    // loadImage also records the path that this cell's delete button will report.
                    deleteView.loadImage(imagePaths.get(position));
                    break;
                case 1:
                    RelativeLayout relativeLayout = (RelativeLayout) holder.itemView;
                    // A new listener is set on each bind. It holds the layout, not a position.
                    relativeLayout.setOnClickListener(new ProductAdviceChooseImageLayout$ImageSelectAdapter$2(ProductAdviceChooseImageLayout.this));
                    break;
                default:

            }
        }

        @Override
        public int getItemCount() {
            // Example: 3 paths give 4 items, the last one the add tile. 5 paths give 5 items and
            // no add tile.
            int size = imagePaths.size();
            // 不足5张时多出一个添加图片的位置
            if (size >= 0 && size < 5) {
                size++;
            }
            return size;
        }

        @Override
        public int getItemViewType(int position) {
            int size = imagePaths.size();

            if (size == 0) {
                return 1;
            }

            // Example: with 3 paths, positions 0 to 2 are images and position 3 is the add tile.
            if (position < size) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * An image cell with a small delete button in its top-right corner. Subclasses decide what
     * onDelete does with the path.
     */
    abstract class ImageDeleteView extends YitRelativeLayout {
        private ScaleRoundImageView imageView;
        private ImageView deleteButton;

        /**
         * Package-private because the delete listener's onClickAdvice reads it. It is set only by
         * loadImage.
         */
        String imagePath;

        public ImageDeleteView(Context context) {
            this(context, null);
        }

        public ImageDeleteView(Context context, AttributeSet attributeSet) {
            this(context, attributeSet, 0);
        }

        public ImageDeleteView(Context context, AttributeSet attributeSet, int defStyleAttr) {
            super(context, attributeSet, defStyleAttr);

            setupViews();
        }

        private void setupViews() {
            imageView = new ScaleRoundImageView(context);
            imageView.setScale(1.0f);
            // ScaleRoundImageView only rounds the corners once the view is wider and taller than
            // twice this value, that is, above 20.
            imageView.setCorner(10);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams relativeParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            relativeParams.rightMargin = DensityUtils.dpToPx(context, 7.5f);
            relativeParams.topMargin = DensityUtils.dpToPx(context, 7.5f);
            imageView.setLayoutParams(relativeParams);

            deleteButton = new ImageView(context);
            deleteButton.setImageResource(R.drawable.ic_image_delete);
            LayoutParams deleteButtonParams = new LayoutParams(DensityUtils.dpToPx(context, 20f), DensityUtils.dpToPx(context, 20f));
            // The 20dp button is pinned top-right over the image's 7.5dp right and top margins.
            // The 5dp left and bottom padding pushes the icon toward that corner.
            deleteButtonParams.addRule(ALIGN_PARENT_RIGHT);
            deleteButtonParams.addRule(ALIGN_PARENT_TOP);
            deleteButton.setLayoutParams(deleteButtonParams);
            int padding = DensityUtils.dpToPx(context, 5f);
            deleteButton.setPadding(padding, 0, 0, padding);

            addView(imageView);
            addView(deleteButton);

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path is read when the click happens, so a rebound cell deletes the image
                    // it currently shows.
                    onDelete(imagePath);
                }
            });
        }


        public void loadImage(String path) {
            imagePath = path;
            Glide.with(context).load(path).transform(new BitmapTransformation[]{new ImageTransformation(context)}).into(imageView);
        }

        public abstract void onDelete(String path);
    }
}
