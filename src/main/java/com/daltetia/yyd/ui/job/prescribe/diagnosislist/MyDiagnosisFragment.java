/*
 * Shows saved diagnoses in a pull-to-refresh list inside DiagnosisPostTabActivity and lets the
 * user tick the ones to pick. onCreateView loads page one through MyDiagnPresenter, whose
 * callbacks replace datas and rebuild the adapter, and doSearch reruns the load with a keyword.
 * Entries already chosen in the activity's selectedDiagnList are marked selected and cannot be
 * toggled, and getChoose returns the ticked ones. The fragment casts mActivity to
 * DiagnosisPostTabActivity, so it needs that activity as its host.
 */
package com.daltetia.yyd.ui.job.prescribe.diagnosislist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseFragment;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.databinding.FragmentMyDiagnosisBinding;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnPresenter;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnView;

import java.util.ArrayList;
import java.util.List;

public class MyDiagnosisFragment extends BaseFragment implements MyDiagnView {

    private List<MyDiagnListBean> datas;
    private ListAdapter adapter;
    private FragmentMyDiagnosisBinding binding;

    /**
     * Page sent with each list request; doSearch resets it to 1.
     */
    int pageNum = 1;
    private MyDiagnPresenter myDiagnPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_diagnosis, container, false);
        initAdapter();
        myDiagnPresenter = new MyDiagnPresenter(getActivity(), this);
        myDiagnPresenter.diagnosisList(pageNum, 2, "", true);
        return binding.getRoot();
    }

    private void initAdapter() {
        // Runs again after every load, so a new adapter wraps the current datas reference, which
        // is null until a load succeeds.
        adapter = new ListAdapter<>(getActivity(), datas, R.layout.item_mydiagn, 6);
        adapter.setItemClick(new ItemClick() {
            @Override
            public void doItemClick(View v, Object data) {
                MyDiagnListBean bean = (MyDiagnListBean) data;
                // Items marked selected from the activity's list ignore taps; only the others
                // toggle their check flag.
                if (bean.isSelected()) {
                    return;
                }
                bean.setCheck(!bean.isCheck());
                // The list is redrawn only when the tapped bean's id matches an entry in datas.
                for (MyDiagnListBean diagnItemBean : datas) {
                    if (bean.getId().equals(diagnItemBean.getId())) {
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
        binding.pullToRefreshListView.setAdapter(adapter);
    }

    @Override
    public void setMyDiagnSuccess(MyDiagnBean bean) {
        binding.pullToRefreshListView.onRefreshComplete();
        datas = bean.getList();
        // An item counts as already chosen when its id equals a chosen entry's diagnosis_id; a
        // chosen entry with diagnosis_id "7" marks the item whose id is "7".
        List<MyDiagnListBean> selectedDiagnList = ((DiagnosisPostTabActivity) mActivity).selectedDiagnList;
        for (int i = 0; i < selectedDiagnList.size(); i++) {
            for (int j = 0; j < datas.size(); j++) {
                if (selectedDiagnList.get(i).getDiagnosis_id().equals(datas.get(j).getId())) {
                    datas.get(j).setSelected(true);
                }
            }
        }
        ((DiagnosisPostTabActivity) mActivity).searchLayout.setResultAction(datas.size());
        initAdapter();
        if (datas.size() == 0) {
            binding.emptyLayout.setMessageStr("暂无诊断信息").showMessage();
        } else {
            binding.emptyLayout.hide();
        }

    }

    @Override
    public void setMyDiagnFail(String message) {
        binding.pullToRefreshListView.onRefreshComplete();
        // Clearing datas makes getChoose return an empty list and rebuilds the adapter on null.
        datas = null;
        initAdapter();
    }

    public void doSearch(String key) {
        pageNum = 1;
        // A search restarts at page 1 and passes false as the last argument, where the first load
        // passes true.
        myDiagnPresenter.diagnosisList(pageNum, 2, key, false);
    }

    public List<MyDiagnListBean> getChoose() {
        List<MyDiagnListBean> list = new ArrayList<>();
        // datas is null before loading finishes or after a failed load
        if (datas == null) {
            return list;
        }
        for (MyDiagnListBean bean : datas) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        return list;
    }
}
