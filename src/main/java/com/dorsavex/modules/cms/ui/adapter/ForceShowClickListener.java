/*
 * Click handler that switches a video row from its cover image to the player: it flags the entity
 * to force video and rebinds the same holder through the adapter's video path.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.modules.cms.data.item.entity.VideoEntity;
import com.milania.common.adapter.holder.RecyclerHolder;

class ForceShowClickListener implements View.OnClickListener {
    final YitVideoAdapter adapter;
    final VideoEntity entity;
    final RecyclerHolder holder;

    ForceShowClickListener(YitVideoAdapter adapter, VideoEntity entity, RecyclerHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        entity.setForceShowVideo(true);
        adapter.bindVideo(holder, entity);
    }
}
