package com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;

import java.util.List;

/**
 * The diagnosis library's list adapter; item_diagnlib's binding takes it as its adapter variable.
 */
public class DiagnsLibAdapter extends ListAdapter<MyDiagnListBean> {

    public DiagnsLibAdapter(Context context, List<MyDiagnListBean> list, int layoutId, int variableId) {
        super(context, list, layoutId, variableId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The box only shows the bean's check flag: a tap on it goes to the row, so a locked row
        // cannot be ticked.
        view.findViewById(R.id.cb_item).setClickable(false);
        return view;
    }
}
