/*
 * Shows the diagnosis library as a pull-to-refresh list that fetches pages through
 * MyDiagnPresenter, which answers through setMyDiagnSuccess or setMyDiagnFail. Each answer page is
 * appended, or replaces the list when it is page 1, and rows already on the host's record are
 * marked selected so their clicks are ignored. Other rows toggle a check flag on each tap. The
 * host activity reads the checked rows through getChoose and forwards searches through doSearch,
 * which restarts at page 1 with the new key.
 */
package com.daltetia.yyd.ui.job.prescribe.diagnosislist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseFragment;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.databinding.FragmentAllDiagnosisBinding;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnPresenter;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnView;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib.DiagnsLibAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Diagnosis library page of DiagnosisPostTabActivity (asc_type 1), paged by pulling up.
 */
public class AllDiagnosisFragment extends BaseFragment implements MyDiagnView {

    /**
     * Rows gathered over all pages loaded so far; getChoose and the selection marking both scan
     * this list.
     */
    private List<MyDiagnListBean> datas = new ArrayList<>();
    private ListAdapter adapter;
    private FragmentAllDiagnosisBinding binding;
    private MyDiagnPresenter myDiagnPresenter;
    /**
     * The next page to fetch: it is reset to 1 before a refresh or search and incremented after
     * each successful page.
     */
    private int pageNum = 1;
    private String key = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_diagnosis, container, false);
        // The adapter holds this same list, so changes to datas show after notifyDataSetChanged.
        adapter = new DiagnsLibAdapter(getActivity(), datas, R.layout.item_diagnlib, 6);
        adapter.setItemClick(new ItemClick() {
            @Override
            public void doItemClick(View v, Object data) {
                MyDiagnListBean bean = (MyDiagnListBean) data;
                // Rows already on the record cannot be checked or unchecked.
                if (bean.isSelected()) {
                    return;
                }
                bean.setCheck(!bean.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
        binding.pullToRefreshListView.setAdapter(adapter);
        binding.pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        binding.pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1; setMyDiagnSuccess then clears the old rows
                // before adding new ones.
                pageNum = 1;
                myDiagnPresenter.diagnosisList(pageNum, 1, key, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up fetches the page after the last loaded one, with the current search key.
                myDiagnPresenter.diagnosisList(pageNum, 1, key, false);
            }
        });
        // Created after the listeners are set, but before the first request, which needs it.
        myDiagnPresenter = new MyDiagnPresenter(getActivity(), this);
        myDiagnPresenter.diagnosisList(pageNum, 1, key, false);
        return binding.getRoot();
    }

    @Override
    public void setMyDiagnSuccess(MyDiagnBean bean) {
        binding.pullToRefreshListView.onRefreshComplete();
        // Page 1 replaces the list; later pages append to it.
        if (pageNum == 1) {
            datas.clear();
        }
        datas.addAll(bean.getList());
        // Matches a library row's id against the record's diagnosis_id values; the host must be
        // DiagnosisPostTabActivity for this cast.
        for (MyDiagnListBean selected : ((DiagnosisPostTabActivity) mActivity).selectedDiagnList) {
            for (MyDiagnListBean item : datas) {
                if (item.getId().equals(selected.getDiagnosis_id())) {
                    item.setSelected(true);
                }
            }
        }
        pageNum++;
        // Pull-up is turned off once every row has been fetched. With a total of 25 and 20 rows
        // per page, page 2 brings datas to 25, so 25 >= 25 switches the list to pull-down only and
        // shows the finished text.
        if (datas.size() >= bean.getPage_info().getTotal()) {
            binding.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            binding.pullToRefreshListView.setLoadFinishText("数据已经全部加载");
            binding.pullToRefreshListView.getTvLoadFinish().setVisibility(View.VISIBLE);
        } else {
            binding.pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            binding.pullToRefreshListView.getTvLoadFinish().setVisibility(View.GONE);
        }
        // The empty message shows only when the first page came back without rows.
        if (datas.size() == 0) {
            binding.emptyLayout.setMessageStr("暂无诊断信息").showMessage();
        } else {
            binding.emptyLayout.hide();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMyDiagnFail(String message) {
        // Only stops the refresh spinner; pageNum and the rows stay as they were.
        binding.pullToRefreshListView.onRefreshComplete();
    }

    /**
     * Called by the host for a search made while this page is shown; pageNum goes back to 1 so the
     * answer replaces the list.
     */
    public void doSearch(String key) {
        this.key = key;
        pageNum = 1;
        myDiagnPresenter.diagnosisList(pageNum, 1, key, false);
    }

    /**
     * Collects checked rows from every loaded page. Rows that are locked as selected never get
     * checked, because their clicks return early.
     */
    public List<MyDiagnListBean> getChoose() {
        List<MyDiagnListBean> list = new ArrayList<>();
        for (MyDiagnListBean bean : datas) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        return list;
    }
}
