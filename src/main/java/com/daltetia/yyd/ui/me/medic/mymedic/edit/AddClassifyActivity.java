/*
 * Screen for creating a new classification: it reads a name and a sort value from the bound
 * layout, requires both to be non-empty, and hands them to EditMedicPresenter with an empty id. On
 * success the presenter calls setSuccess, which posts a blank MedicListBean on the default
 * EventBus and closes the screen. setFail does nothing, so the screen stays open after an error.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.edit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.BaseView;
import com.daltetia.yyd.databinding.ActivityAddClassifyBinding;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicBean;

import org.greenrobot.eventbus.EventBus;

public class AddClassifyActivity extends BaseActivity implements BaseView {


    private ActivityAddClassifyBinding binding;
    private EditMedicPresenter editMedicPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_classify);
        setTitle("添加分类");

        // The activity is its own click listener, and onClick routes by view id.
        binding.btnAdd.setOnClickListener(this);

        editMedicPresenter = new EditMedicPresenter(this,this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_add:
                if (TextUtils.isEmpty(binding.templateName.getText().toString())){
                    showToast("模板名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.sort.getText().toString())){
                    showToast("序列号不能为空");
                    return;
                }
                // The empty id is what separates this from EditClassifyActivity, which sends the
                // existing id to the same presenter method; sort goes out as the raw text typed.
                editMedicPresenter.editMedic("",binding.templateName.getText().toString(),binding.sort.getText().toString(),true);
                break;
        }
    }

    @Override
    public void setSuccess(BaseBean baseBean) {
        // The posted bean has no fields set, so only its type carries meaning to whoever listens.
        EventBus.getDefault().post(new MyMedicBean.MedicListBean());
        finish();
    }

    @Override
    public void setFail(String error) {

    }


}
