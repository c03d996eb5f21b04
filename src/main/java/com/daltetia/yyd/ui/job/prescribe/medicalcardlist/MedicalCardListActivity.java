/*
 * Shows a pageable, searchable list of medical cards, lets the user select exactly one, and on
 * confirmation opens a visit record for it. MedicalCardPresenter fetches pages and calls back
 * setMedicalCardSuccess, which appends to datas and advances comPageNumber. The initial load,
 * search and pull gestures all reuse that page counter. Confirming runs checkHistory, which looks
 * for the card's records created today and then either reuses one (toOldRecord, through a list
 * dialog when there are several) or creates a new one (addNewRecord). A card added on
 * AddMedicalQrCodeActivity comes back through onActivityResult with request code 1 and goes
 * straight into the same history check.
 */
package com.daltetia.yyd.ui.job.prescribe.medicalcardlist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.XBaseAdapter;
import com.daltetia.yyd.base.XBaseAdapterHolder;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.databinding.ActivityMedicalCardListBinding;
import com.daltetia.yyd.http.HttpClient;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.job.prescribe.PrescribeActivity;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.addmedicalcard.AddMedicalQrCodeActivity;
import com.daltetia.yyd.ui.job.recipelist.RecipeBean;
import com.daltetia.yyd.ui.job.recipelist.RecipeListBean;
import com.daltetia.yyd.utils.DateUtil;
import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.utils.Log;
import com.daltetia.yyd.view.SearchLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class MedicalCardListActivity extends BaseActivity implements MedicalCardView {
    private MedicalCardPresenter medicalCardPresenter;
    private ActivityMedicalCardListBinding binding;
    private ListAdapter adapter;
    private SearchLayout searchLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MedicalCardListActivity.this, R.layout.activity_medical_card_list);
        // The activity passes itself as both context and view, so list results come back through
        // setMedicalCardSuccess and setMedicalCardFail.
        medicalCardPresenter = new MedicalCardPresenter(this, this);
        BaseActivity baseActivity = (BaseActivity) getIntent().getSerializableExtra("activity");
        // The previous screen comes in through the "activity" intent extra and is held weakly so
        // that toOldRecord can finish it without this screen keeping it alive.
        weakReference = new WeakReference<>(baseActivity);
        setTitle("选择就诊人");
        // Request code 1 is the only code onActivityResult handles, and it treats the result as a
        // newly added card.
        setTitleRight("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddMedicalQrCodeActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        initRecyclerView();
        initAdapter();

        searchLayout = (SearchLayout) findViewById(R.id.searchLayout);
        searchLayout.setSearchType("MedicalCardListActivity");
        searchLayout.init(this, new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHind() {

            }

            @Override
            public void onTextChanged(String s) {

            }

            @Override
            public void onSearchDone(String searchKey) {
                medicalCardPresenter.medicalList(comSearchKey, comPageNumber, true);
            }
        });
        // Confirm stays disabled until the item click handler sets a selection.
        binding.btnSure.setEnabled(false);
        binding.btnSure.setOnClickListener(this);
        // The first load uses whatever page number the inherited counter holds at this point;
        // setMedicalCardSuccess clears the list only when that number is 1.
        medicalCardPresenter.medicalList(comSearchKey, comPageNumber, true);
    }

    private void initRecyclerView() {
        // Both directions start enabled; setMedicalCardSuccess narrows this to pull-down only once
        // every card is loaded.
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.BOTH);
        binding.lvMyDiagn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes setMedicalCardSuccess clear datas instead of appending
                // to it.
                comPageNumber = 1;
                medicalCardPresenter.medicalList(comSearchKey, comPageNumber, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // comPageNumber was already incremented after the last successful page, so this
                // requests the next page.
                medicalCardPresenter.medicalList(comSearchKey, comPageNumber, true);
            }
        });
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new ListAdapter(this, datas, R.layout.item_medicalcardlist, 5);
            binding.setAdapter(adapter);
            adapter.setItemClick(new ItemClick() {
                @Override
                public void doItemClick(View view, Object item) {
                    MedicalCardBean bean = (MedicalCardBean) item;
                    // Selection works as a single-choice toggle: tapping the selected card clears
                    // every check and the selection, and tapping any other card checks only the
                    // entries with its id.
                    if (bean.isCheck()) {
                        for (MedicalCardBean model : (List<MedicalCardBean>) datas) {
                            model.setCheck(false);
                        }
                        selMedicalCardBean = null;
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                        selMedicalCardBean = bean;
                        for (MedicalCardBean model : (List<MedicalCardBean>) datas) {
                            if (model.getId().equals(bean.getId()))
                                model.setCheck(true);
                            else model.setCheck(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Confirm is enabled exactly when a card is selected.
                    if (selMedicalCardBean == null) {
                        binding.btnSure.setEnabled(false);
                    } else {
                        binding.btnSure.setEnabled(true);
                    }
                }
            });
        } else adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_sure:
                // Confirm does nothing without a selection, even if the button was enabled.
                if (selMedicalCardBean != null) {
                    checkHistory();
                }
                break;
        }
    }

    //region 获取数据
    private List datas = new ArrayList();

    @Override
    public void setMedicalCardSuccess(MedicalCardListBean bean) {
        // Page 1 replaces the list; any later page is appended.
        if (comPageNumber == 1) {
            datas.clear();
        }
        datas.addAll(bean.getList());
        // When the accumulated size reaches the server total, pull-up is switched off and the end
        // text is shown. For example, with 45 cards and 20 per page, the loads give 20, then 40,
        // then 45, and the third load ends paging.
        if (datas.size() >= bean.getPage_info().getTotal()) {
            binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            binding.lvMyDiagn.setLoadFinishText("数据已经全部加载");
            binding.lvMyDiagn.getTvLoadFinish().setVisibility(View.VISIBLE);
        } else {
            binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.BOTH);
            binding.lvMyDiagn.getTvLoadFinish().setVisibility(View.GONE);
        }

        searchLayout.setResultAction(datas.size());
        // The counter advances only on success, so a failed page is requested again on the next
        // pull-up.
        comPageNumber++;
        binding.lvMyDiagn.onRefreshComplete();
        searchLayout.setResultAction(datas.size());
        // An empty result offers a shortcut to the add screen with the same request code 1 as the
        // title button.
        if (datas.size() == 0) {
            searchLayout.setNoMessageButton("未找到就诊人哦~", "去添加", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AddMedicalQrCodeActivity.class);
                    startActivityForResult(intent, 1);
                }
            });
        }
        // The adapter already exists after onCreate, so this call only refreshes it with the new
        // datas.
        initAdapter();
    }

    @Override
    public void setMedicalCardFail(String message) {

    }
    //endregion

    //region 查询历史就诊流水
    ArrayList<RecipeBean> todayList = new ArrayList<>();

    public void checkHistory() {
        // Records are looked up by the selected card's medical card number; todayList is rebuilt
        // on each response and later read by the dialog callbacks and the list dialog.
        HttpClient.getInstance().recordList(selMedicalCardBean.getMedical_card_no(), new MyDisposableObserver<>(mContext, RecipeListBean.class, new RequestBeanListener<RecipeListBean>() {
            @Override
            public void requestSuccess(RecipeListBean bean) {
                List<RecipeBean> list = bean.getList();
                todayList.clear();
                if (list != null && list.size() > 0) {
                    //当天零点零分
                    long zeroClock = ((System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis())) / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000) - TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                    //查询出当天的列表
                    for (int i = 0; i < list.size(); i++) {
                        // zeroClock is local midnight in epoch milliseconds: shifting now by the
                        // zone offset gives local wall-clock time, truncating to a multiple of
                        // 86,400,000 drops the time of day, and subtracting the offset converts
                        // back. Create times are compared after dividing by 1000, so they are read
                        // as seconds.
                        if (list.get(i).getCreateTimeLong() >= zeroClock / 1000) {
                            todayList.add(list.get(i));
                        }
                    }
                    //是否新建流水
                    if (todayList.size() > 0) {
                        // The OK callback reuses today's record and the cancel callback creates a
                        // new one.
                        DialogUtil.showDialog(mContext, "", selMedicalCardBean.getPat_name() + "当天已存在流水号，请确认是否使用原流水号继续就诊？", "新建流水", "使用原流水", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onOkClick() {
                                // A single record from today is reused directly; with several, the
                                // user picks one from the list dialog.
                                if (todayList.size() == 1) toOldRecord(todayList.get(0));
                                else showListDialog();
                            }

                            @Override
                            public void onCancelClick() {
                                addNewRecord();
                            }
                        });
                    } else {
                        addNewRecord();
                    }
                } else {
                    //新建流水
                    addNewRecord();
                }
            }

            @Override
            public void requestError(String message) {
                // If the history request fails, a new record is created instead of blocking the
                // visit.
                addNewRecord();
            }
        }));
    }

    public void addNewRecord() {
        // On success, the new record number is copied onto the selected card, which is then posted
        // on EventBus for subscribers before this screen closes; errors leave the screen open.
        medicalCardPresenter.recordPost(selMedicalCardBean, new RequestBeanListener<MedicalCardBean>() {
            @Override
            public void requestSuccess(MedicalCardBean bean) {
                selMedicalCardBean.setRecord_no(bean.getRecord_no());
                EventBus.getDefault().post(selMedicalCardBean);
                finish();
            }

            @Override
            public void requestError(String message) {
            }
        });
    }

    public void toOldRecord(RecipeBean oldRecipe) {
        // Any open PrescribeActivity is finished first so that only the one launched for the old
        // recipe remains.
        if (PrescribeActivity.mInstance != null) {
            try {
                PrescribeActivity.mInstance.finish();
            } catch (Exception e) {

            }
        }
        PrescribeActivity.launch(MedicalCardListActivity.this, oldRecipe);
        // The previous screen is finished too, if it has not been collected, so going back skips
        // both list screens.
        if (weakReference != null) {
            if (weakReference.get() != null)
                weakReference.get().finish();
        }
        finish();
    }
    //endregion

    MedicalCardBean selMedicalCardBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen is handled; the returned "medical" card
        // becomes the selection without the user tapping it in the list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) return;
            selMedicalCardBean = (MedicalCardBean) data.getSerializableExtra("medical");
            checkHistory();
        }
    }

    private WeakReference<BaseActivity> weakReference;//上个页面的activity

    //region dialog
    private Dialog listDialog;

    public void showListDialog() {
        Dialog dialog = new Dialog(this, R.style.ConfirmDialogStyle);
        // Keeping the dialog in listDialog lets a row click in DialogItemAdapter dismiss it.
        listDialog = dialog;
        dialog.setContentView(R.layout.com_dialog_list);
        ListView listView = (ListView) dialog.findViewById(R.id.listView);
        listView.setAdapter(new DialogItemAdapter(MedicalCardListActivity.this, todayList));
        // A failure to show the dialog is logged and ignored, which leaves no record chosen.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("dialog报错");
        }
    }

    /**
     * Shows each of today's records with its record number, patient name, creation time and
     * payment status; tapping a row resumes that record.
     */
    public class DialogItemAdapter extends XBaseAdapter<RecipeBean> {
        public DialogItemAdapter(Context context, List<RecipeBean> list) {
            super(context, list);
        }

        @Override
        public int setResource() {
            return R.layout.item_recipe_list_mini;
        }

        @Override
        public void bindView(XBaseAdapterHolder holder, RecipeBean bean, final int position, View convertView) {
            TextView item_record_no = (TextView) holder.findView(R.id.record_no);
            TextView item_content = (TextView) holder.findView(R.id.content);
            TextView item_created_time = (TextView) holder.findView(R.id.created_time);
            TextView item_pay_status = (TextView) holder.findView(R.id.pay_status);
            item_record_no.setText(bean.getRecord_no());
            item_content.setText(bean.getPat_name());
            // The creation time is passed as a string and formatted as a time of day only, since
            // every entry here is from today.
            item_created_time.setText(DateUtil.getStrTime(bean.getCreateTimeLong() + "", "HH:mm:ss"));
            item_pay_status.setText(bean.getShow_status());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position indexes todayList, the same list this adapter was built from.
                    listDialog.dismiss();
                    toOldRecord(todayList.get(position));
                }
            });
        }
    }
    //endregion
}
