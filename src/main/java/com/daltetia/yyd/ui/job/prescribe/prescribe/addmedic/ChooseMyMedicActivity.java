/*
 * Lists the drugs of one doctor template, loaded through MedicDetailsPresenter by template id and
 * the current search key, and lets the user check drugs by tapping. btn_add hands the whole list
 * to addDrugs. addDrugs numbers the checked drugs after the prescription's existing lines, sends
 * them with the prescription's id and recipe number, posts the updated PrescribeBean on EventBus
 * and closes the calling screen.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe.addmedic;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.databinding.ActivityChooseMyMedicBinding;
import com.daltetia.yyd.http.HttpClient;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribeBean;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicDetailBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicDetailView;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicDetailsPresenter;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.utils.ToastUtil;
import com.daltetia.yyd.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The drugs of one of the doctor's templates ("MedicListBean"), opened from MyMedicClassFragment;
 * the checked ones are added to the prescription ("prescribe") of the record ("record_no").
 */
public class ChooseMyMedicActivity extends BaseActivity implements MedicDetailView {
    private ActivityChooseMyMedicBinding binding;
    private List<MedicLibListBean> datas = new ArrayList<>();
    private ListAdapter<MedicLibListBean> adapter;
    private MedicDetailsPresenter presenter;
    /**
     * Template whose id drives every drug-list request and whose name is the title.
     */
    private MyMedicBean.MedicListBean medicListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_my_medic);
        medicListBean = (MyMedicBean.MedicListBean) getIntent().getSerializableExtra("MedicListBean");
        setTitle(medicListBean.getTemplate_name());
        adapter = new ListAdapter<>(this, datas, R.layout.item_medicdetail_lib, 4);
        adapter.setItemClick(new ItemClick<MedicLibListBean>() {
            @Override
            public void doItemClick(View view, MedicLibListBean item) {
                // Each tap toggles the check; addDrugs later keeps only checked drugs.
                item.setCheck(!item.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
        binding.setAdapter(adapter);
        // The list loads in one request, so pull gestures are turned off.
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.DISABLED);
        binding.btnAdd.setOnClickListener(this);
        presenter = new MedicDetailsPresenter(this, this);
        // Loads the template's drugs, filtered by the current search key.
        presenter.medicList(2, comSearchKey, medicListBean.getId(), true);
        binding.searchLayout.setSearchType("ChooseMyMedicActivity");
        binding.searchLayout.init(this, new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onHind() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onSearchDone(String key) {
                // A search reloads the template's list with the new key; setMedicSuccess replaces
                // the rows, so earlier checks are lost.
                presenter.medicList(2, comSearchKey, medicListBean.getId(), true);
            }

            @Override
            public void onTextChanged(String key) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_add) {
            // The full list is passed; addDrugs picks out the checked drugs.
            addDrugs(this, getIntent().getStringExtra("record_no"), (PrescribeBean) getIntent().getSerializableExtra("prescribe"), datas);
        }
    }

    @Override
    public void setMedicSuccess(MedicDetailBean medicDetailBean) {
        // Each answer replaces the list; an answer with no drug_packages leaves it empty and shows
        // the empty message.
        datas.clear();
        if (medicDetailBean.getDrug_packages() != null) {
            datas.addAll(medicDetailBean.getDrug_packages());
        }
        adapter.notifyDataSetChanged();
        if (datas.isEmpty()) {
            binding.emptyLayout.setMessageStr("暂无药品").showMessage();
        } else {
            binding.emptyLayout.hide();
        }
    }

    @Override
    public void setMedicFail(String error) {
    }

    /**
     * Adds the checked drugs as new lines after the prescription's existing ones, posts the
     * updated PrescribeBean (which closes AddMedicTabActivity and redraws the editors) and closes
     * the calling screen.
     */
    static void addDrugs(final Activity activity, String record_no, PrescribeBean prescribe, List<MedicLibListBean> drugs) {
        List<MedicLibListBean> checked = new ArrayList<>();
        // The new lines continue after the existing ones: with 3 lines and 2 checked drugs, the
        // new group_no values are "4" and "5".
        int groupNo = prescribe.getRecipe_order_lists().size();
        for (MedicLibListBean bean : drugs) {
            if (bean.isCheck()) {
                // group_no is stored as text on the drug object itself, the same object that stays
                // in the caller's list.
                bean.setGroup_no(++groupNo + "");
                checked.add(bean);
            }
        }
        // Nothing is sent when no drug is checked; only the toast shows.
        if (checked.isEmpty()) {
            ToastUtil.showShort(activity, "请选择药品");
            return;
        }
        // Sends the checked drugs with the prescription's id and numeric recipe number; the
        // updated prescription comes back as a PrescribeBean.
        HttpClient.getInstance().addRecipeDrug(record_no, prescribe.getId(), prescribe.getRecipe_number_int(), checked,
                new MyDisposableObserver<>(activity, PrescribeBean.class, new RequestBeanListener<PrescribeBean>() {
                    @Override
                    public void requestSuccess(PrescribeBean bean) {
                        EventBus.getDefault().post(bean);
                        // Closes whichever activity called, which is this screen when the button
                        // here was used.
                        activity.finish();
                    }

                    @Override
                    public void requestError(String error) {
                    }
                }));
    }
}
