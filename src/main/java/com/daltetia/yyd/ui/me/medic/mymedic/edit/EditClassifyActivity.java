/*
 * Screen for renaming, re-sorting or deleting an existing classification, received as a serialized
 * MedicListBean under the intent key "MedicListBean". The bean prefills the layout. Save and
 * delete both go through EditMedicPresenter with the bean's id, and both end in the same
 * setSuccess, which toasts, posts the bean on EventBus and finishes.
 */
package com.daltetia.yyd.ui.me.medic.mymedic.edit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.BaseView;
import com.daltetia.yyd.databinding.ActivityEditClassifyBinding;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicBean;
import com.daltetia.yyd.utils.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class EditClassifyActivity extends BaseActivity implements BaseView {


    private ActivityEditClassifyBinding binding;
    private EditMedicPresenter editMedicPresenter;
    private MyMedicBean.MedicListBean medicListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_classify);
        setTitle("编辑分类");

        // The extra is required; without it medicListBean is null and the getSort call below
        // throws.
        medicListBean  = (MyMedicBean.MedicListBean)getIntent().getSerializableExtra("MedicListBean");

        editMedicPresenter = new EditMedicPresenter(this, this);

        binding.setMedicListBean(medicListBean);
        // Sort is written into its field directly, turned into text with +"".
        binding.sort.setText(medicListBean.getSort()+"");
        binding.btnSave.setOnClickListener(this);
        binding.btnDel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_del:
                // Deletion runs only after the user confirms in the dialog; cancel leaves
                // everything as it was.
                showConfirmDialog("确认删除此药品模板?", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onOkClick() {

                        editMedicPresenter.delMedic(medicListBean.getId(), true);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;
            case R.id.btn_save:
                if (TextUtils.isEmpty(binding.templateName.getText().toString())) {
                    showToast("模板名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.sort.getText().toString())) {
                    showToast("序列号不能为空");
                    return;
                }
                // Unlike AddClassifyActivity, the existing id is sent, so the request names this
                // entry.
                editMedicPresenter.editMedic(medicListBean.getId(), binding.templateName.getText().toString(), binding.sort.getText().toString(), true);
                break;
        }
    }

    @Override
    public void setSuccess(BaseBean baseBean) {
        showToast("操作成功");
        // This is the bean from the intent, not updated with the edited name or sort, so listeners
        // learn which entry changed rather than its new values.
        EventBus.getDefault().post(medicListBean);
        finish();
    }

    @Override
    public void setFail(String error) {

    }
}
