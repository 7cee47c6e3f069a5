/*
 * List adapter for navigation tabs that highlights the selected tab and reports an exposure and a
 * click statistic for each tab through SAStat. The caller fills the public navigations list and
 * sets selectedIndex and listener directly. Binding stores each row's position in its view tag,
 * and the click handler attached when the view is created reads that tag back to find the
 * navigation it passes to the listener.
 */
package com.dorsavex.modules.v3.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation;
import com.dorsavex.modules.cms.R;
import com.milania.common.utils.SAStat;

import java.util.ArrayList;
import java.util.List;

public class CMSTabExposeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Api_CMS_CmsNavigation> navigations = new ArrayList<>();
    /**
     * -1 means no tab is highlighted; changing it repaints nothing until the rows are bound again.
     */
    public int selectedIndex = -1;
    public TabClickListener listener;



    @Override
    public int getItemCount() {
        return navigations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Api_CMS_CmsNavigation navigation = navigations.get(position);
        TextView tv = holder.itemView.findViewById(R.id.tv_tab_expose);
        tv.setText(navigation.title);
        // Every bind sets either the selected or the unselected look, so a reused view never keeps
        // the other one.
        if(position == selectedIndex){
            tv.setBackgroundResource(R.drawable.yit_cms_v3_wgt_tab_expose_item_bg_select);
            tv.setTextColor(Color.parseColor("#FFC13B38"));
        }else{
            tv.setBackgroundResource(R.drawable.yit_cms_v3_wgt_tab_expose_item_bg_unselect);
            tv.setTextColor(Color.parseColor("#FF666666"));
        }

        SAStat.EventMore more = SAStat.EventMore.build();
        more.withVid(navigation._vid);
        SAStat.exposeView(holder.itemView,"s_h5NavV1_2022042601",more);
        // The click listener reads this tag back; a view that has never been bound has no Integer
        // tag and ignores clicks.
        holder.itemView.setTag(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_v3_wgt_tab_more_expose_item,parent,false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click neither notifies anyone nor records the click
                // statistic.
                if(v.getTag() instanceof Integer && listener != null){
                    int tag = (Integer) v.getTag();
                    Api_CMS_CmsNavigation navigation = navigations.get(tag);
                    listener.onTabClick(navigation,tag);
                    SAStat.EventMore more = SAStat.EventMore.build();
                    more.withVid(navigation._vid);
                    SAStat.clickView(v,"s_h5NavV1_2022042602",more);
                }
            }
        });
        return new RecyclerView.ViewHolder(view) {
        };
    }
    public interface TabClickListener{
        void onTabClick(Api_CMS_CmsNavigation navigation,int index);
    }

}
