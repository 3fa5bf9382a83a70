/*
 * Stand-in for MultiItemEntity of the 2.x BaseRecyclerViewAdapterHelper library, which no registry
 * serves.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
