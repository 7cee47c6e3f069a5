/*
 * Base for the auction detail vlayout sections, holding one SPM collective object per adapter.
 * setSpmCollective replaces null with a new empty instance, so after any set call getSpmCollective
 * never returns null. Before the first call it returns null.
 */
package com.dorsavex.auction.modules.details.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_SpmCollective;

public abstract class BaseAuctionAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    private Api_NodeAUCTIONCLIENT_SpmCollective spmCollective;

    public Api_NodeAUCTIONCLIENT_SpmCollective getSpmCollective() {
        return spmCollective;
    }

    public void setSpmCollective(Api_NodeAUCTIONCLIENT_SpmCollective spmCollective) {
        this.spmCollective = spmCollective;
        if (this.spmCollective == null) {
            this.spmCollective = new Api_NodeAUCTIONCLIENT_SpmCollective();
        }
    }
}
