package com.daltetia.yyd.ui.me.diagnosis;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivityDiagnosticManageBinding;
import com.daltetia.yyd.ui.TodoActivity;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnSlideActivity;

public class DiagnosticManageActivity extends BaseActivity {

    private ActivityDiagnosticManageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diagnostic_manage);
        setTitle("诊断模板管理");

        // The activity itself is the listener, so both buttons land in onClick below; ids other
        // than these two fall through the switch with no action.
        binding.myDiagn.setOnClickListener(this);
        binding.downDiagn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.my_diagn:
                startActivity(new Intent(DiagnosticManageActivity.this, MyDiagnSlideActivity.class));
                break;
            case R.id.down_diagn:
                TodoActivity.launch(mContext, "诊断模板", "暂无诊断模板");
                break;
        }
    }

}
