/*
 * Shows a drug template menu with two entries. One opens the user's own template list. The other
 * opens a placeholder screen with a fixed title and an empty-state message. Clicks on both views
 * are routed through this activity's onClick, which first passes the click to the base class.
 */
package com.daltetia.yyd.ui.me.medic;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivityMedicManageBinding;
import com.daltetia.yyd.ui.TodoActivity;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicActivity;

//药品模板管理
public class MedicManageActivity extends BaseActivity {

    private ActivityMedicManageBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_medic_manage);
        setTitle("药品模板管理");
        // Passing this as the listener relies on BaseActivity being a click listener. The switch
        // below then dispatches on the clicked view's id.
        binding.myDiagn.setOnClickListener(this);
        binding.downDiagn.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.my_diagn:
                startActivity(new Intent(this,MyMedicActivity.class));
                break;
            case R.id.down_diagn:
                TodoActivity.launch(mContext,"药品模板","暂无药品模板");
                break;
        }
    }
}
