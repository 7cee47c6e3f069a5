package com.milania.common.widgets.nestedrecyclerview;

/**
 * An adapter of a NestedParentRecyclerView whose last row holds an inner list: it names the inner
 * list that is showing now, which takes the scroll once the outer list has reached its end.
 */
public interface NestedChildRecyclerHost {
    NestedChildRecyclerView getCurrentChildRecyclerView();
}
