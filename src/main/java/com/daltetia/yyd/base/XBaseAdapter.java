/*
 * Base for holder-pattern list adapters. getView inflates setResource() only for a new row and
 * keeps an XBaseAdapterHolder in the row's tag. On every call it hands the holder, item and
 * position to bindView.
 */
package com.daltetia.yyd.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Plain list adapter: the row layout comes from setResource and bindView fills it.
 */
public abstract class XBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;

    public XBaseAdapter(Context context, List<T> list) {
        this.context = context;
        // The list is kept by reference; a null list shows as zero rows.
        this.list = list;
    }

    public abstract int setResource();

    public abstract void bindView(XBaseAdapterHolder holder, T item, int position, View convertView);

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
        XBaseAdapterHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(setResource(), parent, false);
            holder = new XBaseAdapterHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder that was set when it was inflated.
            holder = (XBaseAdapterHolder) convertView.getTag();
        }
        // bindView runs for new and recycled rows alike, so it must set every view it uses.
        bindView(holder, getItem(position), position, convertView);
        return convertView;
    }
}
