/*
 * Lists the user's drug templates in a pull-to-refresh list, with a search box and an empty-state
 * layout. Every load calls MedicPresenter.medicList with asc_type 2 and an empty user id. The
 * presenter answers through setMedicSuccess or setMedicFail, and both end the refresh animation. A
 * reload happens at creation, on a search, on a pull-down, and whenever a
 * MyMedicBean.MedicListBean event arrives through EventBus. Tapping a row opens its detail screen,
 * and the add button opens the screen for adding a classification.
 */
package com.daltetia.yyd.ui.me.medic.mymedic;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.databinding.ActivityMyMedicBinding;
import com.daltetia.yyd.ui.me.medic.mymedic.edit.AddClassifyActivity;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicDetailActivity;
import com.daltetia.yyd.view.EmptyLayout;
import com.daltetia.yyd.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的药品模版
 */
public class MyMedicActivity extends BaseActivity implements MyMedicView {
    private ActivityMyMedicBinding binding;
    /**
     * This list object is handed to the adapter and refilled in place, so the activity and the
     * adapter share one list.
     */
    private List mDatas = new ArrayList<>();
    private MyMedicAdapter adapter;
    private MedicPresenter medicPresenter;
    private EmptyLayout emptyLayout;
    private SearchLayout searchLayout;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // This is paired with the unregister call in onDestroy, so the activity stops receiving
        // refresh events once it is destroyed.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_medic);
        setTitle("我的药品模板");
        initRecyclerView();
        medicPresenter = new MedicPresenter(this, this);
        medicPresenter.medicList(2,"","",true);

        searchLayout = (SearchLayout) findViewById(R.id.searchLayout);
        emptyLayout = (EmptyLayout) findViewById(R.id.emptyLayout);
        searchLayout.setSearchType("MyMedicActivity");
        searchLayout.init(this, new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onSearchDone(String searchKey) {
                // The query sent is comSearchKey, inherited from the base activity, not the
                // searchKey argument.
                medicPresenter.medicList(2,comSearchKey,"",true);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHind() {

            }

            @Override
            public void onTextChanged(String keyword) {
            }
        });
    }

    private void initRecyclerView() {
        binding.add.setOnClickListener(this);
        // Only pull-down is enabled, which is why onPullUpToRefresh below stays empty.
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lvMyDiagn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                medicPresenter.medicList(2,comSearchKey,"",true);
            }

            @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        adapter = new MyMedicAdapter(this, mDatas);
        adapter.setItemClick(new ItemClick() {
            @Override public void doItemClick(View view, Object object) {
                // The object is the adapter's list entry for the tapped row. Because it is
                // Serializable, it can be passed as an extra.
                startActivity(new Intent(MyMedicActivity.this,
                    MedicDetailActivity.class).putExtra("MedicListBean", (MyMedicBean.MedicListBean) object));
            }
        });
        binding.lvMyDiagn.setAdapter(adapter);
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add:
                startActivity(new Intent(this, AddClassifyActivity.class));
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any MedicListBean posted to the default bus triggers a silent reload with the current search
     * key; the event's contents are not read.
     */
    @Subscribe
    public void onEventMainThread(MyMedicBean.MedicListBean medicBean) {
        //刷新
        medicPresenter.medicList(2,comSearchKey,"",false);
    }

    @Override public void setMedicSuccess(MyMedicBean myMedicBean) {
        binding.lvMyDiagn.onRefreshComplete();
        // The list is cleared and refilled rather than replaced, so the reference the adapter
        // holds sees the new rows.
        mDatas.clear();
        mDatas.addAll(myMedicBean.getList());
        initAdapter();
    }

    @Override public void setMedicFail(String errorMessage) {
        binding.lvMyDiagn.onRefreshComplete();
    }

    /**
     * Reports the result count to the search box, then shows the empty message only when there are
     * no rows.
     */
    public void initAdapter() {
        searchLayout.setResultAction(mDatas.size());
        adapter.setDatas(mDatas);
        if (mDatas.size() == 0) {
            binding.emptyLayout.setMessageStr("暂无模板分类").showMessage();
        } else {
            binding.emptyLayout.hide();
        }
    }
}
