/*
 * Lists the user's diagnosis templates in a pull-to-refresh list. Every load goes through
 * MyDiagnPresenter with asc_type 2 and comSearchKey, fired on create, pull, search, after a
 * successful delete and when a MyDiagnBean event arrives on EventBus; setMyDiagnSuccess then swaps
 * the adapter's data and toggles the empty message. Deleting starts from a row's menu, is
 * confirmed in a dialog and reloads on success, and the add button opens a sheet leading to the
 * library or custom screens. The EventBus registration in onCreate is paired with the unregister
 * in onDestroy.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.databinding.ActivityMyDiagnSlideBinding;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.customdiagn.CustomDiagnActivity;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib.DiagnLibActivity;
import com.daltetia.yyd.utils.ActionSheetDialog;
import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.view.EmptyLayout;
import com.daltetia.yyd.view.SearchLayout;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDiagnSlideActivity extends BaseActivity implements MyDiagnView {

    private ActivityMyDiagnSlideBinding binding;
    private EmptyLayout emptyLayout;
    private MyDiagnPresenter myDiagnPresenter;
    /**
     * Null until the first successful load; MyDiagnsAdapter counts null as zero rows and
     * showChoiceDialog passes whatever is here at that moment.
     */
    private List<MyDiagnListBean> datas;
    private MyDiagnsAdapter adapter;
    private SearchLayout searchLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_diagn_slide);
        EventBus.getDefault().register(this);
        setTitle("我的诊断模板");

        // Only sets listeners; the refresh listener reads myDiagnPresenter when a pull fires, so
        // creating the presenter after this call still works.
        initRecyclerView();

        myDiagnPresenter = new MyDiagnPresenter(this, this);
        // The first load shows the dialog; its result replaces the adapter's data through
        // setMyDiagnSuccess.
        myDiagnPresenter.diagnosisList(2,comSearchKey, true);

        adapter = new MyDiagnsAdapter(this, datas);
        adapter.setItemClick(new ItemClick() {
            @Override
            public void doItemClick(View view, final Object item) {
                // item is the row bean handed over by MyDiagnsAdapter's menu click; nothing is
                // sent until the user confirms.
                showConfirmDialog("确定删除？", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onOkClick() {
                        MyDiagnListBean diagnBean = (MyDiagnListBean) item;
                        myDiagnPresenter.delDiagnosis(diagnBean.getId(), true, new RequestBeanListener<BaseBean>() {
                            @Override
                            public void requestSuccess(BaseBean bean) {
                                // Reloads with the current search key so the deleted row
                                // disappears; failures are ignored and the list stays as it was.
                                myDiagnPresenter.diagnosisList(2, comSearchKey, true);
                            }

                            @Override
                            public void requestError(String failError) {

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

        searchLayout = findViewById(R.id.searchLayout);
        emptyLayout = findViewById(R.id.emptyLayout);
        searchLayout.setSearchType("MyDiagnSlideActivity");
        searchLayout.init(this,new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onSearchDone(String searchKey) {
                myDiagnPresenter.diagnosisList(2,comSearchKey, true);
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

        // Only pulling down from the top triggers a refresh; there is no load-more from the end,
        // and the list request used here is unpaged.
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lvMyDiagn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                myDiagnPresenter.diagnosisList(2,comSearchKey, true);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add:
                showChoiceDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on a background thread whenever a MyDiagnBean is posted, and reloads without a dialog
     * since isDialog is false, so no context reaches the observer.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(MyDiagnBean bean) {
        myDiagnPresenter.diagnosisList(2, comSearchKey, false);
    }


    public void showChoiceDialog(){
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        dialog.addSheetItem("诊断库",
                ActionSheetDialog.SheetItemColor.C2, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Passes the current rows as selectList, cast to Serializable; before the
                        // first load this is null.
                        startActivity(new Intent(MyDiagnSlideActivity.this,DiagnLibActivity.class)
                        .putExtra("selectList",(Serializable)datas));
                    }
                });
        dialog.addSheetItem("自定义诊断", ActionSheetDialog.SheetItemColor.C2,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startActivity(new Intent(MyDiagnSlideActivity.this, CustomDiagnActivity.class));
                    }
                });
        dialog.show();
    }

    @Override
    public void setMyDiagnSuccess(MyDiagnBean bean) {
        datas = bean.getList();
        // The refresh indicator is stopped on both success and failure, so a pull never stays
        // spinning after a reply.
        binding.lvMyDiagn.onRefreshComplete();
        adapter.setDatas(datas);
        // The row count goes to the search layout, and zero rows show the empty message instead of
        // hiding it.
        searchLayout.setResultAction(datas.size());
        if (datas.size() == 0) {
            binding.emptyLayout.setMessageStr("暂无诊断模板").showMessage();
        } else {
            binding.emptyLayout.hide();
        }
    }

    @Override
    public void setMyDiagnFail(String failError) {
        // Only the refresh indicator changes; the current rows and empty state stay as they were.
        binding.lvMyDiagn.onRefreshComplete();
    }
}
