/*
 * Routes clicks and long clicks on a RecyclerView's item views to two handlers, which receive the
 * item's adapter position. addTo either reuses the instance stored in the view's tag or creates
 * one; the constructor stores the new instance there and registers for child attachment. Each
 * setter binds the children already on screen, and the attach callback binds every child that
 * appears later. One pair of View listeners serves all children and looks up the position only
 * when an event fires.
 */
package com.qualanex.gardanix.commonuikit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item click and long-click listeners for a RecyclerView, set once on the list instead of in each
 * ViewHolder. One instance per RecyclerView, kept in the view's tag.
 */
public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * The position is looked up at click time, not bound per row, so a row that adapter changes
     * have moved still reports its current position.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = recyclerView.getChildAdapterPosition(v);
            // A child being removed has no adapter position any more; its click is dropped.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    /**
     * Returning false leaves the long click unconsumed when there is no handler or no position;
     * otherwise the handler's own answer is passed back.
     */
    private final View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int position = recyclerView.getChildAdapterPosition(v);
            if (onItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                return onItemLongClickListener.onItemLongClicked(recyclerView, position, v);
            }
            return false;
        }
    };

    /**
     * Every child attached after construction, new or recycled, is bound here. Detaching undoes
     * nothing, so a reused view keeps the shared listeners.
     */
    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    bindChild(view);
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // addTo finds this instance through the tag, so a second addTo on the same list returns it
        // rather than registering a second attach listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    /**
     * Returns the RecyclerView's instance, creating it on the first call.
     */
    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        bindAttachedChildren();
        return this;
    }

    public ItemClickSupport setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
        bindAttachedChildren();
        return this;
    }

    /**
     * Children already on screen get the listeners too; later ones get them when attached.
     */
    private void bindAttachedChildren() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            bindChild(recyclerView.getChildAt(i));
        }
    }

    /**
     * A View listener is set only for a kind that has a handler. If that handler is later set to
     * null, views bound earlier keep the shared listener, whose null check then drops the event.
     */
    private void bindChild(View view) {
        if (onItemClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        if (onItemLongClickListener != null) {
            view.setOnLongClickListener(onLongClickListener);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }
}
