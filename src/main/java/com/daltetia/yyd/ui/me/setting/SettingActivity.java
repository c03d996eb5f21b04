/*
 * Builds the settings screen and routes every row tap through one onClick switch. The actions are
 * changing the password in a dialog, wiping stored preferences, opening placeholder about and
 * contact pages, checking for a new version, and logging out after a confirmation. The password
 * change reads the account from the stored login and sends the old and new passwords through
 * HttpClient.
 */
package com.daltetia.yyd.ui.me.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.daltetia.yyd.MyApplication;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.databinding.ActivitySettingBinding;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.HttpClient;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.sp.PromoterInfo;
import com.daltetia.yyd.ui.TodoActivity;
import com.daltetia.yyd.utils.DialogUtil;

public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        setTitle("设置");
        // Prefixes the value of MyApplication.versionCode with V, so 12 shows as V12.
        binding.currentCodeTv.setText("V" + MyApplication.versionCode);
        // Each row registers the activity itself as its listener, so every id handled in onClick
        // must also be registered here.
        binding.editPwLL.setOnClickListener(this);
        binding.clearSpLL.setOnClickListener(this);
        binding.aboutUsLL.setOnClickListener(this);
        binding.contactUsLL.setOnClickListener(this);
        binding.updateAppLL.setOnClickListener(this);
        binding.loginOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.editPwLL:
                editPw();
                break;
            case R.id.clearSpLL:
                PromoterInfo.clearData(this);
                showToast("清除成功");
                break;
            case R.id.aboutUsLL:
                TodoActivity.launch(this, "关于我们", "暂无内容");
                break;
            case R.id.contactUsLL:
                TodoActivity.launch(this, "联系我们", "暂无内容");
                break;
            case R.id.updateAppLL:
                versionCheck(false);
                break;
            // Data binding turns the login_out id into the loginOut field registered in onCreate.
            case R.id.login_out:
                showConfirmDialog("确定退出登录？", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onOkClick() {
                        // Logout clears the stored login first and then closes this screen;
                        // cancelling the dialog changes nothing.
                        PromoterInfo.setLoginOut(SettingActivity.this);
                        finish();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                break;
        }
    }

    private void editPw() {
        // Inflated with no parent because the view is owned by the AlertDialog built below.
        final View view = getLayoutInflater().inflate(R.layout.dialog_edit_pw, null);
        new AlertDialog.Builder(this).setTitle("修改密码").setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The fields are read when the positive button is pressed, not when the
                        // dialog opens. Neither value is trimmed or checked, so empty text is sent
                        // as it is.
                        String oldPw = ((EditText) view.findViewById(R.id.oldPwEt)).getText().toString();
                        String newPw = ((EditText) view.findViewById(R.id.newPwEt)).getText().toString();
                        HttpClient.getInstance().editPw(PromoterInfo.getPromoterInfo().getUsername(), oldPw, newPw,
                                new MyDisposableObserver<>(mContext, BaseBean.class, new RequestBeanListener<BaseBean>() {
                                    @Override
                                    public void requestSuccess(BaseBean dataBean) {
                                        showToast("密码修改成功");
                                    }

                                    // Nothing is done on failure here. The dialog has already
                                    // closed, since AlertDialog dismisses itself after a button
                                    // click.
                                    @Override
                                    public void requestError(String error) {
                                    }
                                }));
                    }
                }).show();
    }
}
