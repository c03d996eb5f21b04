/*
 * Lets the user type a diagnosis code and name, pick a diagnosis type from a server dictionary,
 * and save the entry as a one-item list through DiagnLibPresenter. onCreate starts the
 * DIAGNOSIS_TYPE dictionary fetch. Its result arrives in setDictionarySuccess and is kept in
 * diagnosisTypeBean, and the type picker opens only once that field is set. A successful save
 * posts an event and closes the screen, while the other view callbacks do nothing here.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn.customdiagn;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivityCustomDiagnBinding;
import com.daltetia.yyd.ui.job.prescribe.DictionaryBean;
import com.daltetia.yyd.ui.job.prescribe.DictionaryListBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib.DiagnLibPresenter;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib.MyDiagnLibView;
import com.daltetia.yyd.utils.ActionSheetDialog;
import com.daltetia.yyd.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomDiagnActivity extends BaseActivity implements MyDiagnLibView {

    private ActivityCustomDiagnBinding binding;
    private DiagnLibPresenter diagnLibPresenter;
    /**
     * Null until the DIAGNOSIS_TYPE dictionary loads, and it stays null if that request fails,
     * since setDictionaryFail is empty.
     */
    DictionaryListBean diagnosisTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_diagn);
        setTitle("自定义诊断");

        binding.tvSelect.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        diagnLibPresenter = new DiagnLibPresenter(this, this);
        // Loaded without a progress dialog at start-up, because false makes the presenter give the
        // observer a null context.
        diagnLibPresenter.dictionaryList("DIAGNOSIS_TYPE", false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_login:
                if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    showToast("诊断编码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    showToast("诊断名称不能为空");
                    return;
                }
                // The type text is filled in by showChoiceDialog, which also stores the dictionary
                // code as the tag read below.
                if (TextUtils.isEmpty(binding.tvSelect.getText().toString())) {
                    showToast("请选择诊断类型");
                    return;
                }
                List<MyDiagnListBean> list = new ArrayList<>();
                MyDiagnListBean myDiagnListBean = new MyDiagnListBean();
                myDiagnListBean.setDiagnosis_code(binding.etCode.getText().toString());
                myDiagnListBean.setDiagnosis_name(binding.etName.getText().toString());
                myDiagnListBean.setDiagnosis_type(binding.tvSelect.getText().toString());
                // The tag holds the dic_code set together with the chosen description, so the type
                // name and its code are sent as a pair.
                myDiagnListBean.setDiagnosis_type_code(binding.tvSelect.getTag().toString());
                myDiagnListBean.setSyndrome_pattern("");
                list.add(myDiagnListBean);
                diagnLibPresenter.editDiagnosisList(list, true);
                break;
            case R.id.tv_select:
                // With no types loaded yet, offer a retry, this time with the progress dialog
                // shown; cancel leaves the field unset.
                if(diagnosisTypeBean==null){
                    showConfirmDialog("获取诊断类型，是否重试？", new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onOkClick() {
                            diagnLibPresenter.dictionaryList("DIAGNOSIS_TYPE", true);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }else {
                    showChoiceDialog();
                }
                break;
        }
    }

    public void showChoiceDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(false)
                .setCanceledOnTouchOutside(true);
        // One sheet item per dictionary entry, in the order the server returned them. Each
        // listener captures its own entry, so a tap writes that entry's description as the text
        // and its code as the tag.
        for (DictionaryBean dictionaryBean : diagnosisTypeBean.getResult()) {
            dialog.addSheetItem(dictionaryBean.getDic_desc(), ActionSheetDialog.SheetItemColor.C2,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            binding.tvSelect.setText(dictionaryBean.getDic_desc());
                            binding.tvSelect.setTag(dictionaryBean.getDic_code());
                        }
                    });
        }
        dialog.show();
    }


    @Override
    public void setMyDiagnFail(String message) {

    }

    @Override
    public void setMyDiagnSuccess(MyDiagnBean myDiagnBean) {

    }

    @Override
    public void setEditDiagnFail(String message) {

    }

    @Override
    public void setEditDiagnSuccess(MyDiagnBean myDiagnBean) {
        showToast("操作成功");
        // An empty MyDiagnBean is posted only as a signal to EventBus subscribers and carries none
        // of the saved data.
        EventBus.getDefault().post(new MyDiagnBean());
        finish();
    }

    @Override
    public void setDictionaryFail(String message) {

    }

    @Override
    public void setDictionarySuccess(String dicCode, DictionaryListBean dictionaryListBean) {
        // Other dictionary codes are ignored, because only the type list feeds the picker.
        if (dicCode.equals("DIAGNOSIS_TYPE")) {
            diagnosisTypeBean = dictionaryListBean;
        }
    }
}
