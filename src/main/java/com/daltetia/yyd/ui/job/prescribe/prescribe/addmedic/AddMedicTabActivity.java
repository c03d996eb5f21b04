/*
 * A screen with two pages for picking drugs for a prescription: MyMedicClassFragment at position 0
 * and ComMedicFragment at position 1, shown in a NoScrollViewPager. Tab clicks and page swipes
 * both update the tab selection and slide a half-screen-wide indicator. oldPostion is the single
 * record of the current page. A SearchLayout hides the tabs while it is shown and sends each
 * search to the fragment of the current page. The activity listens on EventBus from onCreate to
 * onDestroy and closes itself when a drug list or a PrescribeBean is posted.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe.addmedic;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.MyFragmentAdapter;
import com.daltetia.yyd.databinding.ActivityAddMedicBinding;
import com.daltetia.yyd.ui.job.prescribe.prescribe.PrescribeBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;
import com.daltetia.yyd.utils.ScreenUtils;
import com.daltetia.yyd.view.NoScrollViewPager;
import com.daltetia.yyd.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddMedicTabActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityAddMedicBinding binding;

    /**
     * Stays null until initView runs. initViewpager and the search callbacks depend on it.
     */
    private NoScrollViewPager viewPager = null;
    TextView radioButtonNotice;
    TextView radioButtonMore;
    private ImageView viewIndicator;
    public SearchLayout searchLayout;
    ComMedicFragment allMedicFragment;
    MyMedicClassFragment myMedicClassFragment;

    /**
     * The order of adding to this list fixes the page indexes that selsectTab and the search
     * routing rely on.
     */
    private ArrayList<Fragment> list = new ArrayList<Fragment>();
    private int tag = 0;
    /**
     * Updated by onPageSelected and onClick. It is the start point of the next indicator animation
     * and picks the search target.
     */
    private int oldPostion = 0;// 当前选中的page，不是跳转到的page

    /**
     * Filled from the launching Intent. editPrescribeBean is null when no "prescribe" extra was
     * given.
     */
    public String record_no;
    public PrescribeBean editPrescribeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_medic);
        // Paired with unregister in onDestroy. Without that call the activity stays registered
        // after it is destroyed.
        EventBus.getDefault().register(this);

        record_no = getIntent().getStringExtra("record_no");
        editPrescribeBean = (PrescribeBean) getIntent().getSerializableExtra("prescribe");

        setTitle("开处方");

        // initView must run first, because initViewpager and initViewIndicator use the views it
        // looks up.
        initView();
        initViewpager();
        initViewIndicator();

        searchLayout = (SearchLayout) findViewById(R.id.searchLayout);
        searchLayout.setSearchType("AddMedicTabActivity");
        searchLayout.init(this, new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onSearchDone(String key) {
                // Page 0 is the personal drug list and any other page is the common list, so the
                // search follows the page tracked in oldPostion.
                if (oldPostion == 0) {
                    myMedicClassFragment.doSearch(comSearchKey);
                } else {
                    allMedicFragment.doSearch(comSearchKey);
                }
            }

            @Override
            public void onTextChanged(String key) {
            }

            // While search is shown, the pager's no-scroll flag is set and the tab row and line
            // are hidden. onHind undoes all three.
            @Override
            public void onShow() {
                viewPager.setNoScroll(true);
                binding.hostMainRadiogroup.setVisibility(View.GONE);
                binding.lineLL.setVisibility(View.GONE);
            }

            @Override
            public void onHind() {
                viewPager.setNoScroll(false);
                binding.hostMainRadiogroup.setVisibility(View.VISIBLE);
                binding.lineLL.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initViewpager() {
        myMedicClassFragment = new MyMedicClassFragment();
        allMedicFragment = new ComMedicFragment();
        list.add(myMedicClassFragment);
        list.add(allMedicFragment);

        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        Log.d("Vinice", "s1");
        // tag is always 0, so the screen opens on the first page, matching the tab selected below.
        viewPager.setCurrentItem(tag);
        // With only two pages, a limit of 3 keeps both fragments in memory, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(3);
        radioButtonNotice.setSelected(true);
        radioButtonMore.setSelected(false);
    }

    private void initView() {
        viewPager = (NoScrollViewPager) findViewById(R.id.vpager);
        radioButtonNotice = (TextView) findViewById(R.id.tab_button_notice);
        radioButtonMore = (TextView) findViewById(R.id.tab_button_more);
        viewIndicator = (ImageView) findViewById(R.id.host_main_viewIndicator);
        viewIndicator.setBackgroundResource(R.color.C1);
        viewPager.setOnPageChangeListener(this);

        // Both tabs are handled in the onClick override below.
        radioButtonNotice.setOnClickListener(this);
        radioButtonMore.setOnClickListener(this);
    }

    /**
     * Generic types are erased at runtime, so this subscriber receives any posted List. Checking
     * the first element ignores lists of other types, and an empty list never closes the screen.
     */
    @Subscribe
    public void onEventMainThread(List<MedicLibListBean> item) {
        if (item.size() > 0) {
            if (item.get(0) instanceof MedicLibListBean) {
                finish();
            }
        }
    }

    /**
     * Any posted PrescribeBean closes the screen, whatever its contents.
     */
    @Subscribe
    public void onEventMainThread(PrescribeBean item) {
        finish();
    }

    private void initViewIndicator() {
        // The indicator spans one of the two tabs, for example 540 px on a 1080 px wide screen.
        int width = ScreenUtils.getScreenWidth(this) / 2;
        ViewGroup.LayoutParams lp = viewIndicator.getLayoutParams();
        lp.width = width;
        lp.height = 7;
        viewIndicator.setLayoutParams(lp);
    }

    private void indicatorAnimation(float oldPos, float newPos) {
        int width = ScreenUtils.getScreenWidth(this) / 2;
        // With a 1080 px screen, moving from page 0 to page 1 slides from 0 to 540 px in 100 ms.
        // setFillAfter keeps the indicator at 540 px after the animation ends.
        TranslateAnimation anim = new TranslateAnimation(width * oldPos, width * newPos, 0, 0);
        anim.setFillAfter(true);
        anim.setDuration(100);
        viewIndicator.startAnimation(anim);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selsectTab(position);
        indicatorAnimation(oldPostion, position);
        oldPostion = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Positions other than 0 and 1 change nothing.
     */
    private void selsectTab(int position) {
        switch (position) {
            case 0:
                selectMyMedicTab();
                break;
            case 1:
                selectComMedicTab();
                break;
        }

    }

    private void selectMyMedicTab() {
        radioButtonNotice.setSelected(true);
        radioButtonMore.setSelected(false);
    }

    private void selectComMedicTab() {
        radioButtonNotice.setSelected(false);
        radioButtonMore.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tab_button_more:
                selsectTab(1);
                indicatorAnimation(oldPostion, 1);
                oldPostion = 1;
                viewPager.setCurrentItem(oldPostion);
                break;
            case R.id.tab_button_notice:
                selsectTab(0);
                indicatorAnimation(oldPostion, 0);
                oldPostion = 0;
                viewPager.setCurrentItem(oldPostion);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
