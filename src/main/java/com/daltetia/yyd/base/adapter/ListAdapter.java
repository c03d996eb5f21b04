/*
 * Turns each list item into a data-bound row. getView reuses the binding stored on a recycled row
 * or inflates a new one, sets the three variables and runs the bindings at once. It then wires one
 * click listener for the row and its two optional children. setList and setItemClick only affect
 * later getView calls, so the caller still has to notify the adapter.
 */
package com.daltetia.yyd.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daltetia.yyd.R;

import java.util.List;

/**
 * Adapter for data-bound rows: each row gets its item under variableId, this adapter (BR adapter)
 * and its position (BR position). A tap on the row, or on its clickable cb_item or del child, goes
 * to ItemClick with the view that was tapped.
 */
public class ListAdapter<T> extends BaseAdapter {
    /**
     * Fixed variable ids that are set on every row binding alongside variableId.
     */
    private static final int BR_ADAPTER = 1;
    private static final int BR_POSITION = 7;
    private final Context context;
    private List<T> list;
    private final int layoutId;
    private final int variableId;
    private ItemClick<T> itemClick;

    public ListAdapter(Context context, List<T> list, int layoutId, int variableId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setItemClick(ItemClick<T> itemClick) {
        this.itemClick = itemClick;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getBinding returns null for a view not made by data binding, and in that case a fresh
        // row is inflated.
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        }
        final T item = getItem(position);
        binding.setVariable(variableId, item);
        binding.setVariable(BR_ADAPTER, this);
        binding.setVariable(BR_POSITION, position);
        // Runs now rather than on the next frame, so a recycled row never shows its previous item.
        binding.executePendingBindings();
        // A new listener is built on each call around the final item, so a recycled row reports
        // its current item, not the one it first showed.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.doItemClick(v, item);
                }
            }
        };
        View root = binding.getRoot();
        root.setOnClickListener(listener);
        for (int id : new int[]{R.id.cb_item, R.id.del}) {
            View child = root.findViewById(id);
            // setOnClickListener also makes a view clickable, so a child that passes this check
            // once keeps passing when its row is reused.
            if (child != null && child.isClickable()) {
                child.setOnClickListener(listener);
            }
        }
        return root;
    }
}
