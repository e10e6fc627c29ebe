// Stand-in for Groupie (com.github.lisawray.groupie, not served): one row of a GroupAdapter.
package com.xwray.groupie;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Unlike Groupie's Item, this class is not a Group, so it cannot go into a section or report group
 * changes to an adapter.
 */
public abstract class Item<VH extends GroupieViewHolder> {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    public VH createViewHolder(View itemView) {
        @SuppressWarnings("unchecked")
        VH viewHolder = (VH) new GroupieViewHolder(itemView);
        return viewHolder;
    }

    public void bind(VH viewHolder, int position, List<Object> payloads, OnItemClickListener onItemClickListener) {
        viewHolder.bind(this, onItemClickListener);
        bind(viewHolder, position, payloads);
    }

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    public boolean isRecyclable() {
        return true;
    }

    public abstract int getLayout();

    public int getViewType() {
        return getLayout();
    }

    public boolean isClickable() {
        return true;
    }

    public long getId() {
        return id;
    }

    public boolean isSameAs(Item<?> other) {
        if (getViewType() != other.getViewType()) {
            return false;
        }
        return getId() == other.getId();
    }

    public boolean hasSameContentAs(Item<?> other) {
        return this.equals(other);
    }

    public Object getChangePayload(Item<?> newItem) {
        return null;
    }
}
