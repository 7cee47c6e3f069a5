/*
 * Header block for a mixed-product SPU. It loads the thumbnail when one is present and shows name
 * and name2 joined as the title. It shows the second title as the description, and a separate ¥
 * label followed by price2 formatted by PriceFormatter.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeProductMixer_MixProductSpuInfo;
import com.dorsavex.m.app.client.api.resp.Api_Node_ImageInfo;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.widgets.LoadImageView;

public class HeadProductInfoView extends LinearLayout{
    private TextView priceView;
    private LoadImageView imageView;
    private TextView titleView;
    private TextView descView;
    private TextView symbolView;

    public HeadProductInfoView(Context context) {
        this(context,null);
    }

    public HeadProductInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.include_head_product,this,true);
        initViews();
    }private void initViews(){
        imageView = findViewById(R.id.iv_img);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        symbolView = findViewById(R.id.tv_symbol);
        priceView = findViewById(R.id.tv_price);
    }

    public void bindProduct(Api_NodeProductMixer_MixProductSpuInfo spuInfo){
        // spuInfo must not be null. Only the thumbnail is checked, and without a thumbnail the
        // image view keeps whatever it already showed.
        Api_Node_ImageInfo thumbnail = spuInfo.thumbnail;
        if (thumbnail !=null){
            imageView.loadImage(thumbnail.url);
        }
        // The two names are joined with no separator, so name "A" and name2 "B" give the title
        // "AB".
        titleView.setText(spuInfo.name+spuInfo.name2);
        descView.setText(spuInfo.secondTitle);
        symbolView.setText("¥");
        priceView.setText(PriceFormatter.format(spuInfo.price2));
    }
}
