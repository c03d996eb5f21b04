/*
 * Shows the result screen for the MedicalCardBean passed in by launch. The pay entry is visible
 * only when the bean has a non-empty order detail URL. Each of the three entries opens
 * PrescribeActivity and then finishes this screen.
 */
package com.daltetia.yyd.ui.job.prescribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean;

public class PrescribeResultActivity extends BaseActivity {
    /**
     * Static reference set in onCreate and cleared in onDestroy.
     */
    public static PrescribeResultActivity mInstance;
    /**
     * Read from the intent in onCreate, then reused by the detail and pay entries.
     */
    public MedicalCardBean selMedicalCardBean;

    /**
     * The bean goes in through the Serializable overload of putExtra and is read back with
     * getSerializableExtra under the same key.
     */
    public static void launch(Context context, MedicalCardBean selMedicalCardBean) {
        Intent intent = new Intent(context, PrescribeResultActivity.class);
        intent.putExtra("selMedicalCardBean", selMedicalCardBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        setContentView(R.layout.activity_prescribe_result);
        selMedicalCardBean= (MedicalCardBean) getIntent().getSerializableExtra("selMedicalCardBean");
        setTitle("结果");
        // Expects a non-null bean from launch. TextUtils.isEmpty treats a null URL the same as "".
        if (!TextUtils.isEmpty(selMedicalCardBean.getOrder_detail_url())){
            findViewById(R.id.payLL).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.payLL).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points here, so a newer instance that set it in its
        // own onCreate is not wiped out by an older one being destroyed later.
        if (mInstance == this) mInstance = null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.detailLL:
                // The detail and pay entries pass the same bean and differ only in the flag, false
                // here and true for payLL. The new entry passes no bean.
                PrescribeActivity.launch(mContext,selMedicalCardBean,false);
                finish();
                break;
            case R.id.newLL:
                PrescribeActivity.launch(mContext);
                finish();
                break;
            case R.id.payLL:
                PrescribeActivity.launch(mContext,selMedicalCardBean,true);
                finish();
                break;
        }
    }
}
