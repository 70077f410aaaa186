// Stand-in for the library BaseRecyclerViewAdapterHelper 1.x (com.chad.library), written for this
// app: the base class of list items that carry their own view type.
package com.chad.library.adapter.base.entity;

public abstract class MultiItemEntity {
    public abstract int getItemType();
}
