// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): only the members the app calls.
package com.alibaba.android.vlayout;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One RecyclerView adapter made of sub-adapters shown one after another. Each sub-adapter's view
 * types are kept apart, and a change that a sub-adapter reports redraws the whole list.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A section of the list, with the layout of its rows. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        /** The section's layout. */
        public LayoutHelper onCreateLayoutHelper() {
            return createLayoutHelper();
        }

        /** onCreateLayoutHelper under the name the auction lot page's sections use. */
        public LayoutHelper createLayoutHelper() {
            return null;
        }

        /** The section's layout as another version of the code asks for it: the same as onCreateLayoutHelper(). */
        public LayoutHelper getLayoutHelper() {
            return onCreateLayoutHelper();
        }

        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        }

        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal, List<Object> payloads) {
            onBindViewHolderWithOffset(holder, position, offsetTotal);
        }
    }

    /** A section that shows one given view, as a one-row section. */
    public static Adapter<RecyclerView.ViewHolder> simpleAdapter(@NonNull final View view) {
        return simpleAdapter(view, new com.alibaba.android.vlayout.i.n());
    }

    /** A section that shows one given view. */
    public static Adapter<RecyclerView.ViewHolder> simpleAdapter(@NonNull final View view, @NonNull final LayoutHelper layoutHelper) {
        return new Adapter<RecyclerView.ViewHolder>() {
            @Override
            public LayoutHelper onCreateLayoutHelper() {
                return layoutHelper;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        };
    }

    private final List<Adapter> adapters = new ArrayList<>();
    private final SparseArray<int[]> types = new SparseArray<>();
    /** A number for each sub-adapter shown: one put in another's place gets view types of its own. */
    private final Map<Adapter, Integer> numbers = new HashMap<>();
    private final RecyclerView.AdapterDataObserver relay = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
    }

    public void addAdapter(Adapter adapter) {
        adapters.add(adapter);
        adapter.registerAdapterDataObserver(relay);
        notifyDataSetChanged();
    }

    /** Puts the section at the given place among the sections. */
    public void addAdapter(int index, Adapter adapter) {
        adapters.add(Math.max(0, Math.min(index, adapters.size())), adapter);
        adapter.registerAdapterDataObserver(relay);
        notifyDataSetChanged();
    }

    public void removeFirstAdapter() {
        if (!adapters.isEmpty()) {
            removeAdapter(adapters.get(0));
        }
    }

    public void addAdapters(List<? extends Adapter> list) {
        for (Adapter adapter : list) {
            addAdapter(adapter);
        }
    }

    /** Puts the sections at the given place among the sections, in order. */
    public void addAdapters(int position, List<? extends Adapter> list) {
        int index = Math.max(0, Math.min(position, adapters.size()));
        for (Adapter adapter : list) {
            adapters.add(index++, adapter);
            adapter.registerAdapterDataObserver(relay);
        }
        notifyDataSetChanged();
    }

    /** Removes the section at the given place. */
    public void removeAdapter(int index) {
        if (index >= 0 && index < adapters.size()) {
            removeAdapter(adapters.get(index));
        }
    }

    public void setAdapters(List<? extends Adapter> list) {
        clear();
        addAdapters(list);
    }

    public void removeAdapter(Adapter adapter) {
        if (adapters.remove(adapter)) {
            adapter.unregisterAdapterDataObserver(relay);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        for (Adapter adapter : adapters) {
            adapter.unregisterAdapterDataObserver(relay);
        }
        adapters.clear();
        notifyDataSetChanged();
    }

    public int getAdaptersCount() {
        return adapters.size();
    }

    /** The section at the given place, or null when there is none. */
    public Adapter findAdapterByIndex(int index) {
        return index >= 0 && index < adapters.size() ? adapters.get(index) : null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    /** The sub-adapter that holds a position (second; first is unused here), or null when none does. */
    public android.util.Pair<Object, Adapter> findAdapterByPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return new android.util.Pair<>(null, adapters.get(find(position)[0]));
    }

    /** A position's place inside its sub-adapter, or -1 when no sub-adapter holds it. */
    public int findOffsetPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return -1;
        }
        return find(position)[1];
    }

    /** The index of the sub-adapter that holds a position, and the position inside it. */
    private int[] find(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) {
                return new int[]{i, position - start};
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = find(position);
        int local = adapters.get(at[0]).getItemViewType(at[1]);
        int type = numbers.computeIfAbsent(adapters.get(at[0]), a -> numbers.size()) * 100000 + (local & 0xffff);
        types.put(type, new int[]{at[0], local});
        return type;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] type = types.get(viewType);
        return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = find(position);
        Adapter adapter = adapters.get(at[0]);
        adapter.onBindViewHolder(holder, at[1]);
        adapter.onBindViewHolderWithOffset(holder, at[1], position);
    }
}
