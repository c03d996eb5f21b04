/*
 * Backs the template list with rows whose root views are SlideLayout. Each row's content text
 * shows the template name, and a menu text revealed by swiping opens the editor for that template.
 * The public slideLayout field remembers the row that is currently open. MyOnStateChangeListener
 * keeps that field up to date, so dragging another row closes the open one. A tap on an open row's
 * content closes it instead of reporting the item to ItemClick.
 */
package com.daltetia.yyd.ui.me.medic.mymedic;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.ui.me.medic.mymedic.edit.EditClassifyActivity;
import com.daltetia.yyd.view.SlideLayout;

import java.util.List;

public class MyMedicAdapter extends BaseAdapter {

  private List<MyMedicBean.MedicListBean> datas;
  private ItemClick itemClick;
  private Context context;
  /**
   * Set in onOpen, and cleared in onClose only when the row closing is the one stored here.
   */
  public SlideLayout slideLayout = null;

  public MyMedicAdapter(Context context, List<MyMedicBean.MedicListBean> datas) {
    this.context = context;
    this.datas = datas;
  }


  public void setItemClick(ItemClick itemClick) {
    this.itemClick = itemClick;
  }

  public void setDatas(List<MyMedicBean.MedicListBean> datas) {
    this.datas = datas;
    notifyDataSetChanged();
  }


  @Override public int getCount() {
    // A null list is reported as zero rows.
    return datas == null ? 0 : datas.size();
  }

  @Override public Object getItem(int position) {
    return datas.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    if (convertView == null) {
      // The cast at the next use of convertView requires the root of item_medic to be a
      // SlideLayout.
      convertView = LayoutInflater.from(context).inflate(R.layout.item_medic, null);
      holder = new ViewHolder();
      holder.contentView = (TextView) convertView.findViewById(R.id.content);
      holder.menuView = (TextView) convertView.findViewById(R.id.menu);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    holder.contentView.setText(datas.get(position).getTemplate_name());
    final SlideLayout slideLayout = (SlideLayout) convertView;
    // A new listener is attached on every bind, but all instances share the adapter's single
    // open-row field.
    slideLayout.setOnStateChangeListener(new MyOnStateChangeListener());
    holder.contentView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (slideLayout.isOpen()) {
          slideLayout.closeMenu();
        } else {
          // setItemClick must have been called before a closed row's content is tapped.
          itemClick.doItemClick(v, datas.get(position));
        }
      }
    });
    //slideLayout  SlideLayout的实例holder  ViewHolder的实例position 位置
    holder.menuView.setOnClickListener(new View.OnClickListener() {

      // The click listeners are set again on every bind, so a recycled view always captures the
      // position it currently shows.
      @Override public void onClick(View v) {
        slideLayout.closeMenu();
        context.startActivity(new Intent(context, EditClassifyActivity.class).putExtra("MedicListBean",
                datas.get(position)));
      }
    });

    return convertView;
  }

  static class ViewHolder {
    public TextView contentView;
    public TextView menuView;
  }

  class MyOnStateChangeListener implements SlideLayout.OnStateChangeListener {

    @Override public void onOpen(SlideLayout slideLayout) {

      MyMedicAdapter.this.slideLayout = slideLayout;
    }

    @Override public void onMove(SlideLayout slideLayout) {

      // Example: row A is open, so the field holds A; when the user drags row B, A's menu is
      // closed.
      if (MyMedicAdapter.this.slideLayout != null && MyMedicAdapter.this.slideLayout != slideLayout) {

        MyMedicAdapter.this.slideLayout.closeMenu();
      }
    }

    @Override public void onClose(SlideLayout slideLayout) {

      if (MyMedicAdapter.this.slideLayout == slideLayout) {

        MyMedicAdapter.this.slideLayout = null;
      }
    }
  }

}
