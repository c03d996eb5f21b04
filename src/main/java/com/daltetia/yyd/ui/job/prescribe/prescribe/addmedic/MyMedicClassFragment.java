/*
 * Loads the doctor's drug templates through MedicPresenter, shows their names in a plain list with
 * an empty-state message, and opens ChooseMyMedicActivity for the tapped template. The host's
 * record number and prescription are passed along with the template. Each successful load replaces
 * the whole list; nothing is paged.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe.addmedic;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseFragment;
import com.daltetia.yyd.databinding.FragmentMyMedicClassBinding;
import com.daltetia.yyd.ui.me.medic.mymedic.MedicPresenter;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicBean;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicView;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 0 of AddMedicTabActivity: the doctor's drug templates; a tap opens ChooseMyMedicActivity
 * with that template's drugs.
 */
public class MyMedicClassFragment extends BaseFragment implements MyMedicView {
    private FragmentMyMedicClassBinding binding;
    private MedicPresenter medicPresenter;
    private List<MyMedicBean.MedicListBean> datas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_medic_class, container, false);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Requires the hosting activity to be AddMedicTabActivity. The position can index
                // datas directly because the adapter's names were built from that same list in the
                // same order.
                AddMedicTabActivity host = (AddMedicTabActivity) mActivity;
                startActivity(new Intent(mActivity, ChooseMyMedicActivity.class)
                        .putExtra("record_no", host.record_no)
                        .putExtra("prescribe", host.editPrescribeBean)
                        .putExtra("MedicListBean", datas.get(position)));
            }
        });
        medicPresenter = new MedicPresenter(mActivity, this);
        doSearch("");
        return binding.getRoot();
    }

    public void doSearch(String key) {
        // Called with an empty key on creation and with the user's key for each search; each
        // successful call replaces the shown list.
        medicPresenter.medicList(2, key, "", true);
    }

    @Override
    public void setMedicSuccess(MyMedicBean myMedicBean) {
        // A null list from the server is treated as empty, so the loop below and the empty-state
        // check never see null.
        datas = myMedicBean.getList() == null ? new ArrayList<MyMedicBean.MedicListBean>() : myMedicBean.getList();
        List<String> names = new ArrayList<>();
        for (MyMedicBean.MedicListBean item : datas) {
            names.add(item.getTemplate_name());
        }
        // A new adapter is set on every load instead of updating the old one, since names is
        // rebuilt from scratch.
        binding.listView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
        if (datas.isEmpty()) {
            binding.emptyLayout.setMessageStr("暂无药品模板").showMessage();
        } else {
            binding.emptyLayout.hide();
        }
    }

    /**
     * A failed load leaves the previous templates and the empty-state view untouched.
     */
    @Override
    public void setMedicFail(String errorMessage) {
    }
}
