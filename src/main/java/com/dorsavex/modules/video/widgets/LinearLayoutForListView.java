/*
 * Lays out every adapter item as a direct child, giving a list without recycling. setAdapter
 * clears old children, registers this view's notify listener with the adapter, then adds one view
 * per adapter index. Rows are rebuilt only when setAdapter runs again.
 */
package com.dorsavex.modules.video.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutForListView extends LinearLayout {
	
	private ListViewAdapter adapter;
	private OnItemClickListener onItemClickListener;
	public NotifyDataSetChangedListener notifyListener = new NotifyDataSetChangedListener() {
	};
	
	public LinearLayoutForListView(Context context) {
		super(context);
	}

	public LinearLayoutForListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setAdapter(ListViewAdapter adapter) {
		this.adapter = adapter;
		
		// Clearing first keeps a second adapter's rows from being appended after the first
		// adapter's.
		removeAllViews();
		
		adapter.setNotifyDataSetChangedIF(notifyListener);
		
		addItemViews();
	}
	
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	public interface NotifyDataSetChangedListener{
		
	}
	
	public interface OnItemClickListener{
		
	}
	
	private void addItemViews() {
		
		if(adapter == null) {
			return;
		}
		
		// getCount is read on every pass, and a count of zero adds nothing.
		for(int i=0; i<adapter.getCount(); i++) {
			View v = adapter.getView(i);
			
			addView(v);
		}
	}
}
