/*
 * Edit screen for one diagnosis of a visit record. The diagnosis and the syndrome pattern
 * dictionary arrive as intent extras. Choosing from the action sheet changes the diagnosis bean in
 * place, confirming sends it through EditDiagnosisPresenter, and on success the same bean is
 * posted on EventBus before the screen closes.
 */
package com.daltetia.yyd.ui.job.prescribe.diagnosislist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivityEditDiagnosisBinding;
import com.daltetia.yyd.ui.job.prescribe.DictionaryBean;
import com.daltetia.yyd.ui.job.prescribe.DictionaryListBean;
import com.daltetia.yyd.ui.me.diagnosis.MyDiagnResultBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.daltetia.yyd.utils.ActionSheetDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits one diagnosis of a visit record: its syndrome pattern, picked from the SYNDROME_PATTERN
 * dictionary. The saved diagnosis is posted on EventBus with its group_no unchanged.
 */
public class EditDiagnosisActivity extends BaseActivity implements EditDiagnosisView {

    private ActivityEditDiagnosisBinding binding;
    private EditDiagnosisPresenter editDiagnosisPresenter;
    private MyDiagnListBean bean;
    /**
     * Dictionary answer whose entries become the action sheet's choices.
     */
    private DictionaryListBean syndromePatternListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_diagnosis);
        editDiagnosisPresenter = new EditDiagnosisPresenter(this, this);
        // Both extras are read without null checks, so the caller must supply them.
        bean = (MyDiagnListBean) getIntent().getSerializableExtra("MyDiagnListBean");
        syndromePatternListBean = (DictionaryListBean) getIntent().getSerializableExtra("DictionaryListBean");

        // group_no is shown as text and never changed here.
        binding.num.setText(bean.getGroup_no() + "");
        binding.name.setText(bean.getDiagnosis_name());
        binding.diagnosisType.setText(bean.getDiagnosis_type());
        binding.syndromePattern.setText(bean.getSyndrome_pattern());
        // The syndrome pattern only applies to Chinese-medicine diagnoses.
        binding.syndromePatternLl.setVisibility("ZY_DIAGNOSIS".equals(bean.getDiagnosis_type_code()) ? View.VISIBLE : View.GONE);

        binding.back.setOnClickListener(this);
        binding.syndromePattern.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.syndrome_pattern:
                showChoiceDialog();
                break;
            case R.id.btn_sure:
                // Sends the edited bean with its about_record_no; the presenter reports back
                // through editDiagnosisSuccess or editDiagnosisFail.
                editDiagnosisPresenter.editDiagnosis(bean, bean.getAbout_record_no(), true);
                break;
        }
    }

    private void showChoiceDialog() {
        // Back does not cancel the sheet, but a touch outside it does.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(false)
                .setCanceledOnTouchOutside(true);
        // One sheet item per dictionary entry, in the order they came in.
        for (final DictionaryBean dictionaryBean : syndromePatternListBean.getResult()) {
            dialog.addSheetItem(dictionaryBean.getDic_desc(), ActionSheetDialog.SheetItemColor.C2,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Stores both the description and the code on the bean, so the save
                            // sends the code and the posted bean shows the new text.
                            bean.setSyndrome_pattern(dictionaryBean.getDic_desc());
                            bean.setSyndrome_pattern_code(dictionaryBean.getDic_code());
                            binding.syndromePattern.setText(dictionaryBean.getDic_desc());
                        }
                    });
        }
        dialog.show();
    }

    @Override
    public void editDiagnosisSuccess(MyDiagnResultBean response) {
        // Posts the edited bean itself; subscribers find the row by its group_no.
        EventBus.getDefault().post(bean);
        finish();
    }

    @Override
    public void editDiagnosisFail(String message) {
    }
}
