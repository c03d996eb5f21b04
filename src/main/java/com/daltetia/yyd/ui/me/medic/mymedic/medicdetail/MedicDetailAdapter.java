/*
 * ListView adapter that shows each drug's code, business name and pack spec in a row that is a
 * SlideLayout, whose revealed menu hands the row's bean to itemClick. Rows are inflated once and
 * reused through a ViewHolder. The adapter-wide slideLayout field tracks the open row:
 * MyOnStateChangeListener records it on open, closes it when another row starts moving and clears
 * it on close. A menu click closes it before the callback.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.view.SlideLayout;

import java.util.List;

public class MedicDetailAdapter extends BaseAdapter {

    private Context context;
    private List<MedicLibListBean> datas;


    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }


    /**
     * Keeps the passed reference rather than a copy, so later changes to that list appear after
     * the next notify.
     */
    public void setDatas(List<MedicLibListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public MedicDetailAdapter(Context context, List<MedicLibListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView expect a non-null list.
        return null == datas ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The cast to SlideLayout further down requires this layout's root view to be a
            // SlideLayout.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_medic_detail, null);
            viewHolder = new ViewHolder();
            viewHolder.contentView = convertView.findViewById(R.id.content);
            viewHolder.codeTv = (TextView) convertView.findViewById(R.id.codeTv);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            viewHolder.packTv = (TextView) convertView.findViewById(R.id.packTv);
            viewHolder.menuView = (TextView) convertView.findViewById(R.id.menu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.codeTv.setText(datas.get(position).getDrug_code());
        viewHolder.nameTv.setText(datas.get(position).getBusiness_name());
        viewHolder.packTv.setText(datas.get(position).getDrug_pack_spec());

        //设置点击事件
        viewHolder.contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        // Captured per bind so the listener keeps this row's bean; reading datas at click time
        // could return another item once the view is reused.
        final MedicLibListBean myContent = datas.get(position);
        viewHolder.menuView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any open row is closed first, so its menu is shut before the callback opens its
                // confirm dialog.
                if (slideLayout.isOpen()) {
                    slideLayout.closeMenu();
                }

                itemClick.doItemClick(v, myContent);
            }
        });

        //设置左滑状态变化监听
        ((SlideLayout) convertView).setOnStateChangeListener(new MyOnStateChangeListener());


        return convertView;
    }

    /**
     * Holds the single row currently open, or null when none is.
     */
    public SlideLayout slideLayout = null;

    //自定义左滑状态变化事件监听类
    class MyOnStateChangeListener implements SlideLayout.OnStateChangeListener {

        @Override
        public void onOpen(SlideLayout layout) {
            slideLayout = layout;
        }

        @Override
        public void onMove(SlideLayout layout) {
            // When a different row starts sliding, the previously open one closes.
            if (slideLayout != null && slideLayout != layout) {
                slideLayout.closeMenu();
            }

        }

        @Override
        public void onClose(SlideLayout layout) {
            // Cleared only if the closing row is the tracked one, so closing an older row does not
            // lose track of the current one.
            if (slideLayout == layout) {
                slideLayout = null;
            }
        }
    }

    static class ViewHolder {
        public TextView nameTv;
        public TextView codeTv;
        public TextView packTv;
        public TextView menuView;
        public View contentView;
    }
}
