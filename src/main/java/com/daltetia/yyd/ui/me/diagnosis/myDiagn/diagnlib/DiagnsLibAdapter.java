package com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib;

import android.content.Context;

import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;

import java.util.List;

/**
 * The diagnosis library's list adapter; item_diagnlib's binding takes it as its adapter variable.
 */
public class DiagnsLibAdapter extends ListAdapter<MyDiagnListBean> {

    /**
     * Passes all arguments to ListAdapter unchanged; list is the backing list the adapter shows.
     */
    public DiagnsLibAdapter(Context context, List<MyDiagnListBean> list, int layoutId, int variableId) {
        super(context, list, layoutId, variableId);
    }
}
