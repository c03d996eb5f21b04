/*
 * Shows the personal index page through data binding and opens a separate screen for each tapped
 * entry. onCreateView binds the current promoter info and the fragment itself to the layout, and
 * onClick picks the target screen from the clicked view's id; ids not listed there do nothing.
 */
package com.daltetia.yyd.ui.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseFragment;
import com.daltetia.yyd.databinding.FragmentMyIndexBinding;
import com.daltetia.yyd.sp.PromoterInfo;
import com.daltetia.yyd.ui.TodoActivity;
import com.daltetia.yyd.ui.me.autograph.AutographListActivity;
import com.daltetia.yyd.ui.me.diagnosis.DiagnosticManageActivity;
import com.daltetia.yyd.ui.me.medic.MedicManageActivity;
import com.daltetia.yyd.ui.me.setting.SettingActivity;
import com.daltetia.yyd.ui.me.userinfo.UserInfoActivity;

public class MyFragment extends BaseFragment {
    private FragmentMyIndexBinding fragmentMyIndexBinding;

    public MyFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        fragmentMyIndexBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_index, container, false);
        // PromoterInfo is read once here, when the view is created.
        fragmentMyIndexBinding.setPromoterBean(PromoterInfo.getPromoterInfo());
        // Exposes the fragment to the layout as the frag variable; this code sets no click
        // listener itself, so onClick is reached through the layout.
        fragmentMyIndexBinding.setFrag(this);
        return fragmentMyIndexBinding.getRoot();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.diagnostic_management://诊断管理
                startActivity(new Intent(getContext(), DiagnosticManageActivity.class));
                break;
            case R.id.medic_management://处方笺管理
                startActivity(new Intent(getContext(), MedicManageActivity.class));
                break;
            case R.id.ll_setting://APP设置
                startActivity(new Intent(getContext(), SettingActivity.class));

                break;
            case R.id.autograph://电子签名管理
                startActivity(new Intent(getContext(), AutographListActivity.class));
                break;
            case R.id.doctor_comment://医生评价
                TodoActivity.launch(getContext(), "医生评价", "暂无评价");
                break;
            case R.id.ll_user_msg:
                startActivity(new Intent(getContext(), UserInfoActivity.class));
                break;
        }
    }
}
