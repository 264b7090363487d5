// Stand-in for BaseRecyclerViewAdapterHelper 2.x's com.chad.library.adapter.base.BaseViewHolder (not
// served by the registry): a RecyclerView holder that caches its child views by id, sets texts, and turns
// child views into item-child clicks of its BaseQuickAdapter. Only the members the app calls.
package com.chad.library.adapter.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** A click on each of these child views goes to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            View child = getView(viewId);
            if (child == null) {
                continue;
            }
            child.setClickable(true);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdapter == null) {
                        return;
                    }
                    BaseQuickAdapter.OnItemChildClickListener listener = mAdapter.getOnItemChildClickListener();
                    // The layout position is passed as is, while the library's holder first
                    // subtracts the adapter's header count, so that its positions count data items
                    // only.
                    int position = getLayoutPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemChildClick(mAdapter, v, position);
                    }
                }
            });
        }
        return this;
    }
}
