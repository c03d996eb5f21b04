/*
 * Opens a full-screen pager of prescription pictures for one patient card, with one page per
 * prescription in the list passed to launch. onCreate reads the card, the diagnosis list and the
 * prescription list from the intent, joins the diagnosis names into one comma-separated string,
 * and builds the views. Each page is an ImageDetailFragment made from the card, that string and
 * its own prescription. The fragments reach back into rl_actionbar to slide it in and out. The
 * indicator shows the current page against the page count.
 */
package com.daltetia.yyd.ui.job.prescribe.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean;
import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribeBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.daltetia.yyd.view.image.HackyViewPager;

import java.io.Serializable;
import java.util.List;

public class ShowImageActivity extends BaseActivity {

    private HackyViewPager mPager;
    private int pagerPosition = 0;
    private TextView indicator;
    /**
     * Public so that ImageDetailFragment can animate it and hide it.
     */
    public RelativeLayout rl_actionbar;

    List<MyDiagnListBean> chooseDiagnListBean;
    MedicalCardBean selMedicalCardBean;
    List<PrescribeBean> choosePrescribeListBean;
    String diagnoseStr = "";

    /**
     * A context that is not an activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is added.
     * The lists are cast to Serializable, so they must be serializable list types such as
     * ArrayList.
     */
    public static void launch(Context ctx, MedicalCardBean selMedicalCardBean, List<MyDiagnListBean> chooseDiagnListBean, List<PrescribeBean> choosePrescribeListBean) {
        Intent intent = new Intent(ctx, ShowImageActivity.class);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("MedicalCardBean", selMedicalCardBean);
        intent.putExtra("chooseDiagnListBean", (Serializable) chooseDiagnListBean);
        intent.putExtra("choosePrescribeListBean", (Serializable) choosePrescribeListBean);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

        selMedicalCardBean = (MedicalCardBean) getIntent().getSerializableExtra("MedicalCardBean");
        chooseDiagnListBean = (List<MyDiagnListBean>)getIntent().getSerializableExtra("chooseDiagnListBean");
        choosePrescribeListBean = (List<PrescribeBean>)getIntent().getSerializableExtra("choosePrescribeListBean");

        // Each name gets a trailing comma and the last comma is cut off: A and B become A,B, and
        // then A,B. A missing or empty list leaves the empty string.
        if (chooseDiagnListBean != null && chooseDiagnListBean.size() > 0) {
            for (int i = 0;i < chooseDiagnListBean.size();i++){
                diagnoseStr += chooseDiagnListBean.get(i).getDiagnosis_name() +",";
            }
            diagnoseStr = diagnoseStr.substring(0,diagnoseStr.length()-1);
        }

        initView();
    }

    private void initView() {
        mPager = (HackyViewPager) findViewById(R.id.pager);
        indicator = (TextView) findViewById(R.id.tv_count);

        rl_actionbar = (RelativeLayout) findViewById(R.id.rl_actionbar);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanBitmap();
                ShowImageActivity.this.finish();
            }
        });

        mPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager()));

        // A limit equal to the page count keeps every page alive, so each fragment is created up
        // front and runs its own staggered picture request.
        mPager.setOffscreenPageLimit(choosePrescribeListBean.size());

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so index 1 of 3 passes 2 and 3 to the indicator format.
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
            }

        });

        // pagerPosition is 0, so the pager opens on the first page.
        CharSequence text = getString(R.string.viewpager_indicator, pagerPosition + 1, mPager.getAdapter().getCount());
        indicator.setText(text);
        mPager.setCurrentItem(pagerPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cleanBitmap();
    }

    private void cleanBitmap() {
        // Only asks the runtime to run a collection; it frees nothing by itself.
        System.gc();
    }


    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return choosePrescribeListBean == null ? 0 : choosePrescribeListBean.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is made each time the adapter asks for one, since the state adapter
            // may destroy and recreate pages.
            return ImageDetailFragment.newInstance(selMedicalCardBean, diagnoseStr, choosePrescribeListBean.get(position), position);
        }

    }
}
