/*
 * Lists the drugs in one classification, received as a serialized MedicListBean under
 * "MedicListBean". Loads go through MedicDetailsPresenter.medicList on create, on pull-down, on
 * search done and on any MedicLibListBean posted to EventBus. Each result lands in
 * setMedicSuccess, which refills mDatas, filters it into mShowDatas by comSearchKey, and updates
 * the adapter, the empty view and the search count. Deleting a row reposts the remaining drug list
 * through addMedicToList, while the add button passes the current list to MedicLibActivity;
 * EventBus registration lasts from onCreate to onDestroy.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.databinding.ActivityMedicDetailBinding;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.mediclib.MedicLibActivity;
import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.view.EmptyLayout;
import com.daltetia.yyd.view.SearchLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MedicDetailActivity extends BaseActivity implements MedicDetailView {


    private ActivityMedicDetailBinding binding;
    private MedicDetailsPresenter medicPresenter;
    /**
     * mDatas is the full list from the last load; mShowDatas is the subset matching the search
     * key, and it is what the adapter shows.
     */
    private List<MedicLibListBean> mDatas = new ArrayList<>();
    private List<MedicLibListBean> mShowDatas = new ArrayList<>();
    private MedicDetailAdapter adapter;
    private MyMedicBean.MedicListBean medicListBean;

    private EmptyLayout emptyLayout;
    private SearchLayout searchLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medic_detail);
        medicListBean = (MyMedicBean.MedicListBean) getIntent().getSerializableExtra("MedicListBean");
        // Registered before the first load so any MedicLibListBean posted while this screen exists
        // triggers a reload.
        EventBus.getDefault().register(this);
        setTitle(medicListBean.getTemplate_name());
        initRecyclerView();
        medicPresenter = new MedicDetailsPresenter(this, this);
        // Every load from this screen sends asc_type 2 and the classification's id.
        medicPresenter.medicList(2, comSearchKey, medicListBean.getId(), true);

        searchLayout = (SearchLayout) findViewById(R.id.searchLayout);
        emptyLayout = (EmptyLayout) findViewById(R.id.emptyLayout);
        searchLayout.setSearchType("MedicDetailActivity");
        searchLayout.init(this, new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onTextChanged(String search) {

            }

            @Override
            public void onSearchDone(String search) {
                // The search argument is not used; both the request and the later local filter
                // read comSearchKey.
                medicPresenter.medicList(2, comSearchKey, medicListBean.getId(), true);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHind() {

            }
        });
    }

    private void initRecyclerView() {
        binding.add.setOnClickListener(this);
        // Only pull-down is enabled, which is why onPullUpToRefresh is left empty.
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        binding.lvMyDiagn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                medicPresenter.medicList(2, comSearchKey, medicListBean.getId(), true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {


            }
        });
        // The adapter starts on mDatas, but setMedicSuccess switches it to mShowDatas.
        adapter = new MedicDetailAdapter(this, mDatas);
        adapter.setItemClick(new ItemClick() {
            @Override
            public void doItemClick(View view, Object item) {
                showConfirmDialog("确定删除？", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onOkClick() {

                        MedicLibListBean selectMedicLibListBean = (MedicLibListBean) item;
                        // Matching is by id, and break stops at the first match, so the for-each
                        // never continues over the list it just changed.
                        for (MedicLibListBean medicLibListBean : mDatas) {
                            if (medicLibListBean.getId().equals(selectMedicLibListBean.getId())) {
                                mDatas.remove(medicLibListBean);
                                break;
                            }
                        }

                        // Deleting means posting the whole remaining list back as the
                        // classification's drug set. mDatas is changed before the request, so if
                        // it fails the list is loaded again from the server.
                        medicPresenter.addMedicToList(medicListBean.getId(), medicListBean.getTemplate_name(), mDatas, true, new RequestBeanListener<BaseBean>() {
                            @Override
                            public void requestSuccess(BaseBean medicLibBean) {
                                Log.d("BaseBean", "requestSuccess");
                                // Both outcomes reload with an empty query, so the server returns
                                // the full list; setMedicSuccess still filters it locally by
                                // comSearchKey.
                                medicPresenter.medicList(2, "", medicListBean.getId(), true);
                            }

                            @Override
                            public void requestError(String error) {
                                medicPresenter.medicList(2, "", medicListBean.getId(), true);
                            }
                        });
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
            }
        });
        binding.lvMyDiagn.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add:
                Bundle bundle = new Bundle();
                bundle.putSerializable("MedicListBean", medicListBean);
                // The full mDatas is passed, not the filtered mShowDatas; the cast works because
                // ArrayList is Serializable.
                bundle.putSerializable("MedicLibListBean",(Serializable)mDatas);
                startActivity(new Intent(this, MedicLibActivity.class).putExtras(bundle));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MedicLibListBean medicLibListBean) {
        medicPresenter.medicList(2, comSearchKey, medicListBean.getId(), false);
    }

    @Override
    public void setMedicSuccess(MedicDetailBean bean) {
        binding.lvMyDiagn.onRefreshComplete();
        // A null bean or a null drug_packages leaves mDatas empty, which shows the empty message
        // below.
        mDatas.clear();
        if (bean != null) {
            if (bean.getDrug_packages() != null) {
                mDatas.addAll(bean.getDrug_packages());
            }
        }
        mShowDatas.clear();
        // Example: with key "amox", a drug whose business name is "amoxicillin" is kept and
        // "ibuprofen" is dropped; contains is a case-sensitive substring test.
        if (TextUtils.isEmpty(comSearchKey)) {
            mShowDatas.addAll(mDatas);
        } else {
            for (MedicLibListBean medicLibListBeen : mDatas) {
                if (!TextUtils.isEmpty(comSearchKey) && medicLibListBeen.getBusiness_name().contains(comSearchKey)) {
                    mShowDatas.add(medicLibListBeen);
                }
            }
        }

        adapter.setDatas(mShowDatas);


        // The empty message follows mDatas, not mShowDatas, so a search with no matches still
        // hides it, while the search layout gets the filtered count.
        if (mDatas.size() == 0) {
            binding.emptyLayout.setMessageStr("该分类暂无药品模板").showMessage();
        } else {
            binding.emptyLayout.hide();
        }
        searchLayout.setResultAction(mShowDatas.size());
    }

    @Override
    public void setMedicFail(String error) {
        // On failure only the refresh spinner stops; the list keeps what it showed before.
        binding.lvMyDiagn.onRefreshComplete();
    }
}
