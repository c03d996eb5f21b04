/*
 * Diagnosis picker screen with two ViewPager pages, the doctor's templates and the diagnosis
 * library, plus a shared search bar and an animated tab indicator. The record number, the count of
 * diagnoses the record already has and that record's diagnosis list come in as extras, and the
 * fragments read that list through the public field. A search goes to the fragment on the current
 * page. On add, the checked rows of both fragments are sent as new diagnoses, and on success the
 * answer is posted on EventBus and the screen closes.
 */
package com.daltetia.yyd.ui.job.prescribe.diagnosislist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.MyFragmentAdapter;
import com.daltetia.yyd.databinding.ActivityDiagnosisListBinding;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.me.diagnosis.MyDiagnResultBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.daltetia.yyd.utils.ScreenUtils;
import com.daltetia.yyd.view.SearchLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Diagnosis picker of a visit record: page 0 is the doctor's templates, page 1 the diagnosis
 * library. btn_add adds the checked rows of both pages to the record and posts the record's
 * diagnosis list on EventBus.
 */
public class DiagnosisPostTabActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityDiagnosisListBinding binding;
    public SearchLayout searchLayout;
    /**
     * The record's diagnoses; rows whose id equals one's diagnosis_id are locked in the pages.
     */
    public List<MyDiagnListBean> selectedDiagnList;
    /**
     * Both fragments are kept so btn_add can read their checks and searches can reach them.
     */
    private MyDiagnosisFragment myDiagnosisFragment;
    private AllDiagnosisFragment allDiagnosisFragment;
    /**
     * Visit record the new diagnoses are attached to; it is sent both in the request body and on
     * each diagnosis.
     */
    private String record_no;
    /**
     * Count of diagnoses the record already has, used as the base for numbering the new ones.
     */
    private int diagnListBeanSize;
    /**
     * Index of the current page; the indicator animation starts from it and searches use it to
     * pick a fragment.
     */
    private int oldPostion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diagnosis_list);
        record_no = getIntent().getStringExtra("record_no");
        diagnListBeanSize = getIntent().getIntExtra("DiagnListBeanSize", 0);
        selectedDiagnList = (List<MyDiagnListBean>) getIntent().getSerializableExtra("chooseDiagnList");
        setTitle("添加诊断");

        myDiagnosisFragment = new MyDiagnosisFragment();
        allDiagnosisFragment = new AllDiagnosisFragment();
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(myDiagnosisFragment);
        list.add(allDiagnosisFragment);
        binding.vpager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), list));
        // A limit of 2 keeps both pages alive, so getChoose on either fragment still sees its
        // loaded rows after switching tabs.
        binding.vpager.setOffscreenPageLimit(2);
        binding.vpager.setOnPageChangeListener(this);
        binding.tabButtonNotice.setOnClickListener(this);
        binding.tabButtonMore.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.tabButtonNotice.setSelected(true);
        ViewGroup.LayoutParams lp = binding.hostMainViewIndicator.getLayoutParams();
        // Each tab is half the screen wide, so the indicator is too, and onPageSelected shifts it
        // by that width.
        lp.width = ScreenUtils.getScreenWidth(this) / 2;
        binding.hostMainViewIndicator.setLayoutParams(lp);

        searchLayout = binding.searchLayout;
        searchLayout.setSearchType("DiagnosisPostTabActivity");
        searchLayout.init(this, new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onSearchDone(String key) {
                // Sends the search to the page being shown, using comSearchKey, and resets that
                // fragment to page 1.
                if (oldPostion == 0) {
                    myDiagnosisFragment.doSearch(comSearchKey);
                } else {
                    allDiagnosisFragment.doSearch(comSearchKey);
                }
            }

            @Override
            public void onTextChanged(String key) {
            }

            @Override
            public void onShow() {
                // While the search bar is open, swiping and the tab row are disabled, so the
                // current page, and with it where searches go, stays fixed.
                binding.vpager.setNoScroll(true);
                binding.hostMainRadiogroup.setVisibility(View.GONE);
                binding.lineLL.setVisibility(View.GONE);
            }

            @Override
            public void onHind() {
                binding.vpager.setNoScroll(false);
                binding.hostMainRadiogroup.setVisibility(View.VISIBLE);
                binding.lineLL.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tab_button_notice:
                binding.vpager.setCurrentItem(0);
                break;
            case R.id.tab_button_more:
                binding.vpager.setCurrentItem(1);
                break;
            case R.id.btn_add:
                // Template choices come first, then library choices; the groups are numbered in
                // this order.
                List<MyDiagnListBean> choose = new ArrayList<>(myDiagnosisFragment.getChoose());
                choose.addAll(allDiagnosisFragment.getChoose());
                // Nothing is sent when no row is checked in either page.
                if (choose.size() == 0) {
                    showToast("请选择诊断");
                    return;
                }
                postDiagnosis(choose);
                break;
        }
    }

    /**
     * Adds the picked rows to the record as new diagnoses (no id), numbered after the ones it has.
     */
    private void postDiagnosis(List<MyDiagnListBean> choose) {
        JSONArray orderJA = new JSONArray();
        try {
            // Numbering continues after the existing diagnoses: with 2 on the record and 3 picked,
            // the group_no values are 3, 4 and 5.
            int groupNo = diagnListBeanSize;
            for (MyDiagnListBean bean : choose) {
                JSONObject object = new JSONObject();
                // An empty id sends the diagnosis as a new row on the record.
                object.put("id", "");
                object.put("group_no", ++groupNo);
                object.put("diagnosis_id", bean.getId());
                object.put("diagnosis_code", bean.getDiagnosis_code());
                object.put("diagnosis_name", bean.getDiagnosis_name());
                object.put("diagnosis_type", bean.getDiagnosis_type());
                object.put("diagnosis_type_code", bean.getDiagnosis_type_code());
                object.put("syndrome_pattern", bean.getSyndrome_pattern());
                object.put("syndrome_pattern_code", bean.getSyndrome_pattern_code());
                object.put("asc_type", bean.getAsc_type());
                object.put("record_no", record_no);
                orderJA.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is assembled by string concatenation around the JSON array, so record_no is
        // inserted as it is.
        String content = "{\"record_no\":\"" + record_no + "\",\"list\":" + orderJA.toString() + "}";
        HttpUtils.getServerData("yyt.drug.visit.record.diagnosis.post", content, new MyDisposableObserver<>(mContext, MyDiagnResultBean.class, new RequestBeanListener<MyDiagnResultBean>() {
            @Override
            public void requestSuccess(MyDiagnResultBean result) {
                // Subscribers get the record's diagnosis list from the answer, not the objects
                // that were sent.
                EventBus.getDefault().post(result.getResult());
                finish();
            }

            @Override
            public void requestError(String message) {
            }
        }));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int width = ScreenUtils.getScreenWidth(this) / 2;
        // With a 1080 px screen, width is 540, so moving from page 0 to page 1 animates from x 0
        // to 540.
        TranslateAnimation anim = new TranslateAnimation(width * oldPostion, width * position, 0, 0);
        // Keeps the indicator at its end position once the animation stops.
        anim.setFillAfter(true);
        anim.setDuration(100);
        binding.hostMainViewIndicator.startAnimation(anim);
        binding.tabButtonNotice.setSelected(position == 0);
        binding.tabButtonMore.setSelected(position == 1);
        // Updated last so the next animation starts from this page.
        oldPostion = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
