/*
 * Shows the stored login bean through data binding on the my-info layout. PromoterInfo is read
 * once on creation and not refreshed later.
 */
package com.daltetia.yyd.ui.me.userinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivityMyInfoBinding;
import com.daltetia.yyd.sp.PromoterInfo;

/**
 * Shows the logged-in doctor as stored at login.
 */
public class UserInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info);
        setTitle("个人信息");
        binding.setPromoterBean(PromoterInfo.getPromoterInfo());
    }
}
