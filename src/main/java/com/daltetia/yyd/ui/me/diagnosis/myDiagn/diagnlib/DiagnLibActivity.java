/*
 * Shows a paged, searchable list of diagnoses loaded through DiagnLibPresenter, lets the user tick
 * rows, and saves the ticked rows in one request. Rows whose codes came in through the
 * "selectList" extra are flagged as selected and cannot be ticked. Ticked rows live in addItem and
 * survive refreshes because initCheck swaps in the reloaded objects. The save button is enabled
 * only while addItem is non-empty. Each successful page load fills datas and advances
 * comPageNumber until the server total is reached.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.databinding.ActivityDiagnLibBinding;
import com.daltetia.yyd.ui.job.prescribe.DictionaryListBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.daltetia.yyd.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiagnLibActivity extends BaseActivity implements  MyDiagnLibView {
    private ActivityDiagnLibBinding binding;
    private SearchLayout searchLayout;
    private DiagnLibPresenter myDiagnPresenter;
    private ListAdapter adapter;

    /**
     * Rows backing the adapter, cleared only when page 1 arrives.
     */
    private List<MyDiagnListBean> datas = new ArrayList<>();
    /**
     * Rows the user ticked on this screen, which is exactly what the save button sends.
     */
    private List<MyDiagnListBean> addItem = new ArrayList<>();
    /**
     * Rows chosen before this screen opened, matched by diagnosis code and locked against ticking,
     * so this screen does not send them.
     */
    private List<MyDiagnListBean> selectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diagn_lib);
        if(getIntent().getSerializableExtra("selectList")!=null){
            selectedList = (List<MyDiagnListBean>) getIntent().getSerializableExtra("selectList");
        }
        setTitle("诊断库");

        initRecyclerView();
        myDiagnPresenter = new DiagnLibPresenter(this, this);
        myDiagnPresenter.diagnosisList(comPageNumber, 1, comSearchKey, true);

        // Nothing is ticked yet, so saving stays off until doItemClick adds a row.
        binding.btnLogin.setEnabled(false);
        binding.btnLogin.setOnClickListener(this);

        initAdapter();
        
        searchLayout = (SearchLayout) findViewById(R.id.searchLayout);
        searchLayout.setSearchType("DiagnLibActivity");
        searchLayout.init(this, new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onHind() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onSearchDone(String key) {
                myDiagnPresenter.diagnosisList(comPageNumber, 1, comSearchKey, true);
            }

            @Override
            public void onTextChanged(String key) {

            }
        });
    }

    private void initRecyclerView() {
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.BOTH);
        binding.lvMyDiagn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes setMyDiagnSuccess replace datas instead of appending to it.
                comPageNumber = 1;
                myDiagnPresenter.diagnosisList(comPageNumber, 1, comSearchKey, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for whatever page comPageNumber points at now, since the success handler
                // advanced it after the previous page.
                myDiagnPresenter.diagnosisList(comPageNumber, 1, comSearchKey, false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_login:
                // Sends every ticked row in one request, and setEditDiagnSuccess then closes the
                // screen.
                myDiagnPresenter.editDiagnosisList(addItem, true);
                break;
        }
    }

    @Override
    public void setMyDiagnFail(String message) {
        binding.lvMyDiagn.onRefreshComplete();
    }

    @Override
    public void setMyDiagnSuccess(MyDiagnBean myDiagnBean) {
        binding.lvMyDiagn.onRefreshComplete();
        // Runs before the rows are merged, so tick marks and addItem references are moved onto the
        // fresh row objects.
        initCheck(myDiagnBean);

        // comPageNumber is still the page just loaded and is advanced only further down. Example:
        // a pull-down sets it to 1, page 1 replaces datas, then it becomes 2, so the next pull-up
        // asks for page 2.
        if (comPageNumber == 1) {
            datas.clear();
            datas.addAll(myDiagnBean.getList());
        } else {
            datas.addAll(myDiagnBean.getList());
        }
        // Every row in datas, earlier pages included, is checked again against the codes from
        // selectList, and a match locks the row in doItemClick.
        for (int i = 0;i<selectedList.size();i++){
            for (int k = 0; k < datas.size(); k++) {
                if(selectedList.get(i).getDiagnosis_code().equals(datas.get(k).getDiagnosis_code())){
                    datas.get(k).setSelected(true);
                }
            }
        }

        comPageNumber++;
        // Example: with a server total of 25, reaching 25 rows turns off pull-up and shows the end
        // label, while at 20 rows both pull directions stay on.
        if (datas.size() >= myDiagnBean.getPage_info().getTotal()) {
            binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            binding.lvMyDiagn.setLoadFinishText("数据已经全部加载");
            binding.lvMyDiagn.getTvLoadFinish().setVisibility(View.VISIBLE);
        } else {
            binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.BOTH);
            binding.lvMyDiagn.getTvLoadFinish().setVisibility(View.GONE);

        }
        searchLayout.setResultAction(datas.size());
        adapter.notifyDataSetChanged();
    }


    /**
     * This marks rows that are already in addItem by comparing id, and puts the fresh row in
     * addItem in place of the earlier one.
     */
    private MyDiagnBean initCheck(MyDiagnBean myDiagnBean) {
        if (addItem.size() > 0) {
            for (MyDiagnListBean item : myDiagnBean.getList()) {
                for (MyDiagnListBean selectItem : addItem) {
                    // Matching is by id, and the break stops at the first match, so each fresh row
                    // replaces at most one addItem entry.
                    if (selectItem.getId().equals(item.getId())) {
                        item.setCheck(true);
                        // After this, addItem holds the same objects the adapter now shows, which
                        // doItemClick tests with contains and remove.
                        addItem.set(addItem.indexOf(selectItem), item);
                        break;
                    }
                }
            }
        }
        return myDiagnBean;
    }

    private void initAdapter() {

        // 6 is the data binding variable id of the item layout
        adapter = new DiagnsLibAdapter(this, datas, R.layout.item_diagnlib, 6);
        adapter.setItemClick(new ItemClick() {
            @Override
            public void doItemClick(View v, Object object) {
                MyDiagnListBean bean = (MyDiagnListBean) object;
                // Rows pre-selected through selectList are locked and ignore taps.
                if(bean.isSelected()){
                    return;
                }
                // A tap toggles the row: a ticked row is removed and unmarked, any other row is
                // marked and added.
                if (addItem.contains(bean)) {
                    addItem.remove(bean);
                    bean.setCheck(false);
                } else {
                    bean.setCheck(true);
                    addItem.add(bean);
                }
                adapter.notifyDataSetChanged();
                // The button follows addItem: off when it is empty, on otherwise.
                if (addItem.size() == 0) {
                    binding.btnLogin.setEnabled(false);
                } else {
                    binding.btnLogin.setEnabled(true);
                }
            }
        });
        binding.setAdapter(adapter);
    }

    @Override
    public void setEditDiagnFail(String message) {

    }

    @Override
    public void setEditDiagnSuccess(MyDiagnBean myDiagnBean) {
        showToast("操作成功");
        // Sends the same empty-event signal as after a custom diagnosis save.
        EventBus.getDefault().post(new MyDiagnBean());
        finish();
    }

    @Override
    public void setDictionaryFail(String message) {

    }

    @Override
    public void setDictionarySuccess(String dicCode, DictionaryListBean dictionaryListBean) {

    }
}
