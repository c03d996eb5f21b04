/*
 * Shows a fixed no-messages notice by reusing the placeholder activity_todo layout inside the
 * fragment.
 */
package com.daltetia.yyd.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseFragment;

/**
 * Messages tab; there is no message source yet, so it says so.
 */
public class MessageFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment returns the view and its
        // container attaches it.
        View view = inflater.inflate(R.layout.activity_todo, container, false);
        ((TextView) view.findViewById(R.id.tipsTv)).setText("暂无消息");
        return view;
    }
}
