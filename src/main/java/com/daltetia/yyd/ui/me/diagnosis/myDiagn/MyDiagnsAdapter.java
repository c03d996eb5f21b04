/*
 * Backs the list with MyDiagnListBean rows, each drawn as a SlideLayout whose menu view can be
 * slid open. The shared slideLayout field remembers the open row so MyOnStateChangeListener can
 * close it when another row starts moving, and tapping a menu forwards the row bean to the
 * ItemClick set by the activity.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn;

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

public class MyDiagnsAdapter extends BaseAdapter {
    private Context context;
    private List<MyDiagnListBean> datas;
    private ItemClick itemClick;
    /**
     * Holds the row whose menu last reported onOpen, or null once that row reports onClose.
     */
    public SlideLayout slideLayout=null;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Replaces the list reference wholesale and redraws; a null list renders as zero rows through
     * getCount.
     */
    public void setDatas(List<MyDiagnListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public MyDiagnsAdapter(Context context, List<MyDiagnListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is reloaded.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The item_slide root must be a SlideLayout, since convertView is cast to one further
            // down.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_slide, null);
            viewHolder = new ViewHolder();
            viewHolder.contentView = convertView.findViewById(R.id.content);
            viewHolder.codeTv = (TextView) convertView.findViewById(R.id.codeTv);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            viewHolder.typeTv = (TextView) convertView.findViewById(R.id.typeTv);
            viewHolder.menuView = (TextView) convertView.findViewById(R.id.menu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MyDiagnListBean diagnBean = datas.get(position);
        viewHolder.codeTv.setText(diagnBean.getDiagnosis_code());
        viewHolder.nameTv.setText(diagnBean.getDiagnosis_name());
        viewHolder.typeTv.setText(diagnBean.getDiagnosis_type());

        // Listeners are set again on every bind, so a recycled row always acts on its current
        // position's bean and its own SlideLayout.
        SlideLayout slideLayout = (SlideLayout) convertView;
        slideLayout.setOnStateChangeListener(new MyOnStateChangeListener());
        viewHolder.contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                slideLayout.closeMenu();
            }
        });
        final MyDiagnListBean myContent = datas.get(position);
        viewHolder.menuView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An open menu is closed first, then the bean is passed on; itemClick must have
                // been set via setItemClick by then.
                if (slideLayout.isOpen()) {
                    slideLayout.closeMenu();
                }
                itemClick.doItemClick(v, myContent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        public View contentView;
        public TextView menuView;
        public TextView codeTv;
        public TextView nameTv;
        public TextView typeTv;
    }

    class MyOnStateChangeListener implements SlideLayout.OnStateChangeListener {

        @Override
        public void onOpen(SlideLayout slideLayout) {
            MyDiagnsAdapter.this.slideLayout = slideLayout;
        }

        @Override
        public void onMove(SlideLayout slideLayout) {
            // When row B starts moving while row A's menu is open, A is closed; the field points
            // at B only after B reports onOpen.
            if (MyDiagnsAdapter.this.slideLayout != null && MyDiagnsAdapter.this.slideLayout != slideLayout) {
                MyDiagnsAdapter.this.slideLayout.closeMenu();
            }
        }

        @Override
        public void onClose(SlideLayout slideLayout) {
            // Clears the field only if the closing row is the one recorded, so a close from
            // another row cannot drop the current one.
            if (MyDiagnsAdapter.this.slideLayout == slideLayout) {
                MyDiagnsAdapter.this.slideLayout = null;
            }
        }
    }
}
