/*
 * Lists the doctor's electronic signatures and lets the user set a default, delete, edit or add
 * one. AutographPresenter loads the list into datas and the adapter, while AddAutographPresenter
 * sends default and delete changes and calls back setSuccess, which reloads the list.
 * AddAutographActivity handles add and edit and, after a save, posts the saved bean on EventBus,
 * and the subscriber here reloads the list. The EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.daltetia.yyd.ui.me.autograph;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.BaseView;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.databinding.ActivityAutographListBinding;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.ui.me.autograph.addautograph.AddAutographActivity;
import com.daltetia.yyd.ui.me.autograph.addautograph.AddAutographPresenter;
import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AutographListActivity extends BaseActivity implements AutographListView, BaseView {
    private ActivityAutographListBinding binding;
    private EmptyLayout emptyLayout;
    private AutographPresenter autographPresenter;
    private ListAdapter adapter;
    /**
     * Starts empty and is replaced by each successful load; its size is passed to the add screen
     * to decide whether a new signature becomes the default.
     */
    private List<AutographBean> datas = new ArrayList<>();
    private AddAutographPresenter addAutographPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_autograph_list);
        EventBus.getDefault().register(this);
        addAutographPresenter = new AddAutographPresenter(this, this);
        autographPresenter = new AutographPresenter(this, this);
        initView();
        autographPresenter.autographList(true);
    }

    private void initView() {
        setTitle("电子签名管理");
        initRecyclerView();
        initAdapter();
    }

    private void initRecyclerView() {
        // Only pulling down is enabled; each pull reloads the whole list with isLoading true.
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lvMyDiagn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                autographPresenter.autographList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    private void initAdapter() {
        adapter = new ListAdapter<AutographBean>(this, datas, R.layout.item_auto_list, 2);
        adapter.setItemClick(new ItemClick<AutographBean>() {
            @Override
            public void doItemClick(View view, AutographBean autographBeanCheck) {
                switch (view.getId()) {
                    case R.id.cb_item:
                        // Setting a default first marks the bean checked locally, then posts it
                        // with isDelete false so the request carries default flag 1; the list
                        // reloads in setSuccess.
                        showConfirmDialog("设置为默认签名？", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onOkClick() {
                                autographBeanCheck.setCheck(true);
                                addAutographPresenter.AddAutographList(autographBeanCheck, false, true);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        break;
                    case R.id.del:
                        showConfirmDialog("是否删除此签名？", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onOkClick() {
                                // Deleting reuses the same post request with isDelete true, which
                                // sends enable_flag 0 and no image.
                                addAutographPresenter.AddAutographList(autographBeanCheck, true, true);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        break;
                    default:
                        // Any other view in the row opens the edit screen with the bean as a
                        // Serializable extra.
                        startActivity(new Intent(AutographListActivity.this, AddAutographActivity.class).putExtra("AutographBean", autographBeanCheck));
                        break;
                }
            }
        });
        binding.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add://新增电子签名
                // The current count tells AddAutographActivity whether this is the first
                // signature; with 0 it is saved as the default.
                startActivity(new Intent(this, AddAutographActivity.class).putExtra("size", datas.size()));
                break;
        }
    }

    /**
     * Receives the bean AddAutographActivity posts after a save and reloads with isLoading false,
     * so the request observer gets no context.
     */
    @Subscribe
    public void onEventMainThread(AutographBean autographBean) {
        autographPresenter.autographList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus no longer holds this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setAutographListSuccess(AutographListBean data) {
        // Ends the pull indicator whether or not the result has rows.
        binding.lvMyDiagn.onRefreshComplete();
        // datas now points at the server's list, which keeps the count sent to the add screen
        // current.
        datas = data.getList();
        adapter.setList(datas);
        adapter.notifyDataSetChanged();
        // With zero signatures the empty message is shown; one or more rows hide the empty layout.
        if (datas.size() == 0) {
            binding.emptyLayout.setMessageStr("暂无电子签名").showMessage();
        } else {
            binding.emptyLayout.hide();
        }
    }

    @Override
    public void setAutographListFail(String msg) {
        // Only stops the refresh indicator; the list keeps its previous rows.
        binding.lvMyDiagn.onRefreshComplete();
    }

    @Override
    public void setSuccess(BaseBean data) {
        // A default or delete change succeeded on the server, so the list is fetched again to show
        // the new state.
        autographPresenter.autographList(true);
    }

    @Override
    public void setFail(String msg) {

    }
}
