/*
 * Lets the user pick drugs from a paged drug library and add them to one prescription template. It
 * loads pages through MedicLibPresenter, which calls back setMedicSuccess or setMedicFail. Each
 * success replaces or extends the rows, advances comPageNumber and reruns initAdapter to mark
 * picks. Picks collect in addItem, which starts with any list passed in the intent. The confirm
 * button sends them with the template id and name from the intent, then posts an event and closes.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.mediclib;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.databinding.ActivityMedicLibBinding;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MedicLibActivity extends BaseActivity implements MedicLibView {
    /**
     * The one list the ListAdapter shows; pages are cleared and added in place so the adapter
     * keeps seeing the same object.
     */
    private List  datas = new ArrayList<>();
    private ListAdapter adapter;
    private ActivityMedicLibBinding binding;
    private MedicLibPresenter medicPresenter;
    private MyMedicBean.MedicListBean medicListBean;
    /**
     * Current picks; the intent list replaces it when present, and clicks add or remove entries by
     * id.
     */
    private List<MedicLibListBean> addItem = new ArrayList<>();
    private SearchLayout searchLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medic_lib);
        // The confirm button calls getId and getTemplate_name on this, so callers must pass the
        // MedicListBean extra.
        medicListBean = (MyMedicBean.MedicListBean) getIntent().getSerializableExtra("MedicListBean");
        if(getIntent().getSerializableExtra("MedicLibListBean")!=null){
         // Carried-over picks are both checked and selected, which locks their rows against
         // clicks.
         addItem = (List<MedicLibListBean>) getIntent().getSerializableExtra("MedicLibListBean");
            for (MedicLibListBean item :
                    addItem) {
               item.setCheck(true);
               item.setSelected(true);
            }
        }
        this.setTitle("药品库");
        initRecyclerView();
        // The first page is requested here. initAdapter builds the adapter only while it is null,
        // so whichever of the call below and the first setMedicSuccess runs first creates it.
        medicPresenter = new MedicLibPresenter(this, this);
        medicPresenter.medicList(comPageNumber,comSearchKey,true);
        // Stays disabled until a row is toggled; after that it remains enabled.
        binding.btnLogin.setEnabled(false);
        binding.btnLogin.setOnClickListener(this);
        initAdapter();
         searchLayout  = (SearchLayout) findViewById(R.id.searchLayout);
        searchLayout.setSearchType("MedicLibActivity");
        searchLayout.init(this, new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onHind() {

            }

            @Override
            public void onTextChanged(String trim) {

            }

            @Override
            public void onSearchDone(String trim) {
                // A finished search restarts paging at 1 and asks for that page with comSearchKey.
                comPageNumber = 1;
                medicPresenter.medicList(comPageNumber,comSearchKey,true);
            }

            @Override
            public void onShow() {

            }
        });

    }

    private void initRecyclerView() {
        // Pull down resets to page 1. Pull up asks for comPageNumber, which setMedicSuccess has
        // already moved on to the next page.
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.BOTH);
        binding.lvMyDiagn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                comPageNumber=1;
                medicPresenter.medicList(comPageNumber,comSearchKey,true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                medicPresenter.medicList(comPageNumber,comSearchKey,true);
            }
        });
    }

    private void initAdapter() {
        // Marks rows whose id matches a pick as checked, and locked only if the pick was carried
        // over. Runs again after every page load, so new rows get marked too.
        if (addItem.size() > 0 && datas != null) {
            for (MedicLibListBean bean : (List<MedicLibListBean>) datas) {
                for (MedicLibListBean pick : addItem) {
                    if (pick.getId().equals(bean.getId())) {
                        bean.setCheck(true);
                        bean.setSelected(pick.isSelected());
                        break;
                    }
                }
            }
        }
        if (adapter == null) {
            adapter = new ListAdapter(this, datas, R.layout.item_medicdetail_lib, 4);
            adapter.setItemClick(new ItemClick() {
                @Override
                public void doItemClick(View v, Object item) {
                    MedicLibListBean listBean = (MedicLibListBean) item;
                    if (listBean.isSelected())
                        return;
                    boolean exist = false;
                    // Removing inside the for-each is followed at once by break, so the iterator
                    // is never advanced after the change and no ConcurrentModificationException
                    // occurs.
                    for (MedicLibListBean pick : addItem) {
                        if (pick.getId().equals(listBean.getId())) {
                            addItem.remove(pick);
                            exist = true;
                            break;
                        }
                    }
                    if (exist)
                        listBean.setCheck(false);
                    else {
                        listBean.setCheck(true);
                        addItem.add(listBean);
                    }
                    adapter.notifyDataSetChanged();
                    binding.btnLogin.setEnabled(true);
                }
            });
            binding.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_login:
                // Sends every pick in addItem to the template. On success it posts an empty
                // MedicLibListBean on EventBus and closes; on error nothing happens and the screen
                // stays open.
                medicPresenter.addMedicToList(medicListBean.getId(), medicListBean.getTemplate_name(), addItem,true, new RequestBeanListener<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean baseBean) {
                        Log.d("BaseBean","requestSuccess");
                        EventBus.getDefault().post(new MedicLibListBean());
                        finish();
                    }

                    @Override
                    public void requestError(String errorMsg) {
                    }
                });
                break;
        }
    }

    @Override
    public void setMedicSuccess(MedicLibBean medicLibBean) {
        binding.lvMyDiagn.onRefreshComplete();
        if (medicLibBean.getList() == null) medicLibBean.setList(new ArrayList<MedicLibListBean>());
        // Page 1 replaces the shown rows, and any later page appends to them.
        if(comPageNumber==1){
            datas.clear();
            datas.addAll( medicLibBean.getList());
        }else {
            datas.addAll( medicLibBean.getList());
        }
        searchLayout.setResultAction(datas.size());
        // Advances after every success, even an empty page, so the next pull-up asks for the page
        // after this one.
        comPageNumber++;
        initAdapter();
    }

    @Override
    public void setMedicFail(String error) {
        // comPageNumber is left as it is, so the next pull-up asks for the same page again.
        binding.lvMyDiagn.onRefreshComplete();
        adapter.notifyDataSetChanged();
    }
}
