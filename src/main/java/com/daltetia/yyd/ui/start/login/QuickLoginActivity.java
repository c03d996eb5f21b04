/*
 * Runs at launch. If a login is already stored, it goes straight to MainActivity; otherwise it
 * shows the form and, on a successful login, stores the returned bean before moving on. Leaving
 * always finishes this activity, so back does not return to the form.
 */
package com.daltetia.yyd.ui.start.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivityQuickloginBinding;
import com.daltetia.yyd.http.HttpClient;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.sp.PromoterInfo;
import com.daltetia.yyd.ui.MainActivity;

/**
 * Launcher: with a stored login it goes straight on to MainActivity, otherwise it logs in with the
 * account and password.
 */
public class QuickLoginActivity extends BaseActivity {
    private ActivityQuickloginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PromoterInfo.getPromoterInfo() != null) {
            toMain();
            // Returns before the layout is set, so binding stays null on this path and no click
            // can reach login().
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quicklogin);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_login) {
            login();
        }
    }

    private void login() {
        // The account is trimmed, but the password is sent exactly as typed.
        String account = binding.registerEtAccount.getText().toString().trim();
        String password = binding.registerEtCode.getText().toString();
        HttpClient.getInstance().login(account, password, new MyDisposableObserver<>(this, PromoterBean.class, new RequestBeanListener<PromoterBean>() {
            @Override
            public void requestSuccess(PromoterBean bean) {
                // A null bean leaves the user on the form without saving anything.
                if (bean != null) {
                    PromoterInfo.updateLoginBean(mContext, bean);
                    toMain();
                }
            }

            @Override
            public void requestError(String error) {
            }
        }));
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
