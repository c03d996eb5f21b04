/*
 * Captures a new signature or replaces an existing one and saves it through AddAutographPresenter.
 * An AutographBean extra switches the screen to edit mode and shows the stored Base64 image;
 * without it the screen adds a signature and uses the size extra to choose the default. On a
 * successful save the bean is posted on EventBus for the list screen, and the activity finishes.
 */
package com.daltetia.yyd.ui.me.autograph.addautograph;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.BaseView;
import com.daltetia.yyd.databinding.ActivityAddAutographListBinding;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.sp.PromoterInfo;
import com.daltetia.yyd.ui.me.autograph.AutographBean;
import com.daltetia.yyd.utils.Base64Util;

import org.greenrobot.eventbus.EventBus;

public class AddAutographActivity extends BaseActivity implements BaseView {
    private ActivityAddAutographListBinding binding;
    private AddAutographPresenter addAutographPresenter;
    private AutographBean autographBean;
    private boolean isEdit;
    private int size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_autograph_list);
        addAutographPresenter = new AddAutographPresenter(this, this);
        autographBean = (AutographBean) getIntent().getSerializableExtra("AutographBean");
        // -1 when the extra is missing, which never equals 0, so such a new signature is not made
        // the default.
        size = getIntent().getIntExtra("size", -1);
        isEdit = autographBean != null;
        if (isEdit) {
            setTitle("编辑电子签名");
            binding.add.setText("保存签名");
            // The stored image replaces the drawing pad on screen; an empty image leaves the blank
            // pad visible.
            if (autographBean != null && !TextUtils.isEmpty(autographBean.getDoctor_autograph())) {
                binding.view.setVisibility(View.GONE);
                binding.ivAuto.setVisibility(View.VISIBLE);
                binding.ivAuto.setImageBitmap(Base64Util.base64ToBitmap(autographBean.getDoctor_autograph()));
            }
        } else {
            setTitle("新增电子签名");
            binding.add.setText("新增签名");
        }
        binding.name.setText(PromoterInfo.getPromoterInfo().getUser_name());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add://添加
                // The check reads only the drawing pad, not the shown image, so a save goes
                // through only after the pad reports it was touched.
                if (!binding.view.getTouched()) {
                    showToast("请先签名");
                    return;
                }
                // In add mode the bean is created here; the presenter sends an empty id whenever
                // getId is empty.
                if (autographBean == null)
                    autographBean = new AutographBean();
                autographBean.setDoctor_autograph(binding.view.getBase64());
                // Only the very first signature (list size 0) becomes the default; an edit keeps
                // the bean's default flag.
                autographBean.setCheck(isEdit ? autographBean.isCheck() : size == 0);
                addAutographPresenter.AddAutographList(autographBean, false, true);
                break;
            case R.id.reset_name://重新签名
                // Hides the stored image and shows a cleared pad, so the next save takes the newly
                // drawn signature.
                binding.ivAuto.setVisibility(View.GONE);
                binding.view.setVisibility(View.VISIBLE);
                binding.view.clear();
                break;
        }
    }

    @Override
    public void setSuccess(BaseBean data) {
        // Posting the bean makes AutographListActivity's subscriber reload the list before this
        // screen closes.
        EventBus.getDefault().post(autographBean);
        finish();
    }

    @Override
    public void setFail(String msg) {

    }

    @Override
    public String setExitTips() {
        return isEdit ? "退出编辑签名？" : "退出新增签名？";
    }

    @Override
    public boolean dispatchExitEvent() {
        // Tells BaseActivity whether the pad was touched; setExitTips supplies the prompt text for
        // edit or add mode.
        return binding.view.getTouched();
    }
}
