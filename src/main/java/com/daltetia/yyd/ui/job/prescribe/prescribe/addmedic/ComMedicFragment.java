/*
 * Lists the organisation's drug library page by page in a pull-to-refresh list, lets the user
 * toggle a check mark on each row, and hands the loaded rows to ChooseMyMedicActivity.addDrugs
 * when the add button is pressed. Paging state lives in pageNum and searchKey. doSearch and
 * pull-down restart at page 1, while pull-up asks for the current pageNum. setMedicSuccess clears
 * the list on page 1, appends the new rows, advances the page and turns pull-up off once every row
 * is held.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe.addmedic;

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
import com.daltetia.yyd.databinding.FragmentAllMedicBinding;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.mediclib.MedicLibBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.mediclib.MedicLibPresenter;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.mediclib.MedicLibView;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 1 of AddMedicTabActivity: the organisation's drug library, paged; btn_add adds the checked
 * drugs to the prescription.
 */
public class ComMedicFragment extends BaseFragment implements MedicLibView {
    private FragmentAllMedicBinding binding;
    private MedicLibPresenter medicLibPresenter;
    private List<MedicLibListBean> datas = new ArrayList<>();
    private ListAdapter<MedicLibListBean> adapter;
    /**
     * Next page to request. It is only advanced in setMedicSuccess, so a failed load asks for the
     * same page again.
     */
    private int pageNum = 1;
    private String searchKey = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_medic, container, false);
        adapter = new ListAdapter<>(mActivity, datas, R.layout.item_medicdetail_lib, 4);
        adapter.setItemClick(new ItemClick<MedicLibListBean>() {
            @Override
            public void doItemClick(View view, MedicLibListBean item) {
                // Toggles the check flag on the bean itself, so the mark survives later pages
                // being appended but is lost when page 1 reloads and clears datas.
                item.setCheck(!item.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
        binding.setAdapter(adapter);
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.BOTH);
        binding.lvMyDiagn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                doSearch(searchKey);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                medicLibPresenter.medicList(pageNum, searchKey, false);
            }
        });
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the hosting activity to be AddMedicTabActivity. Its record number and
                // prescription are passed on with the whole loaded list, checked and unchecked
                // rows alike.
                AddMedicTabActivity host = (AddMedicTabActivity) mActivity;
                ChooseMyMedicActivity.addDrugs(host, host.record_no, host.editPrescribeBean, datas);
            }
        });
        medicLibPresenter = new MedicLibPresenter(mActivity, this);
        medicLibPresenter.medicList(pageNum, searchKey, false);
        return binding.getRoot();
    }

    public void doSearch(String key) {
        searchKey = key;
        pageNum = 1;
        // Uses the presenter made in onCreateView, so it may only be called after the view has
        // been created.
        medicLibPresenter.medicList(pageNum, searchKey, true);
    }

    @Override
    public void setMedicSuccess(MedicLibBean medicLibBean) {
        binding.lvMyDiagn.onRefreshComplete();
        if (pageNum == 1) {
            datas.clear();
        }
        datas.addAll(medicLibBean.getList());
        pageNum++;
        // For example, with a total of 25 and 25 rows now held, only pull-down stays available;
        // with 20 held, pull-up stays on for the next page.
        binding.lvMyDiagn.setMode(datas.size() >= medicLibBean.getPage_info().getTotal() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMedicFail(String error) {
        // Only stops the refresh spinner; pageNum and the list are left as they were.
        binding.lvMyDiagn.onRefreshComplete();
    }
}
