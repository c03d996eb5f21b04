/*
 * Hosts three fragments (message, job, mine) in a ViewPager with three tab views, and keeps
 * exactly one tab highlighted to match the current page, whether the page changes by tapping a tab
 * or by swiping. Startup builds the binding first, then the pager, and opens on the middle (job)
 * page. The back key first returns to the job page; from there, two presses within allowTime ms
 * send the user to the home screen, using allowExit as a flag that a delayed Runnable clears.
 */
package com.daltetia.yyd.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.MyFragmentAdapter;
import com.daltetia.yyd.databinding.ActivityMainBinding;
import com.daltetia.yyd.ui.job.JobFragment;
import com.daltetia.yyd.ui.me.MyFragment;
import com.daltetia.yyd.ui.message.MessageFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public ActivityMainBinding binding;
    private ViewPager viewPager = null;
    /**
     * The order here fixes page indices: 0 is message, 1 is job, 2 is mine, which selsectTab and
     * onClick rely on.
     */
    private ArrayList<Fragment> list = new ArrayList<Fragment>();
    /**
     * Set by the first back press on the job page and cleared allowTime ms later; a second press
     * while it is true goes home.
     */
    private boolean allowExit = false;
    private final int allowTime = 2000;// 2秒内再按一次退出程序

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViewpager, which reads the tab views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initViewpager();
        versionCheck(true);
    }

    private void initViewpager() {
        binding.message.setOnClickListener(this);
        binding.job.setOnClickListener(this);
        binding.mine.setOnClickListener(this);

        MessageFragment messageFragment = new MessageFragment();
        JobFragment jobFragment = new JobFragment();
        MyFragment myFragment = new MyFragment();
        list.add(messageFragment);
        list.add(jobFragment);
        list.add(myFragment);
        viewPager = (ViewPager) findViewById(R.id.vpager);
        // Swipes arrive in onPageSelected, which calls selsectTab so the tab highlight follows the
        // page.
        viewPager.setOnPageChangeListener(this);
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // 设置当前显示页面
        Log.d("Vinice", "s1");
        // The pager opens on the job page (index 1).
        viewPager.setCurrentItem(1);
        // 设置预加载的页数
        viewPager.setOffscreenPageLimit(2);
        selsectTab(1);
    }

    /**
     * Moves the pager, then highlights the matching tab; a position outside 0..2 changes no
     * highlight. When called from onPageSelected the page is already current, and ViewPager does
     * not dispatch onPageSelected again for an unchanged item, so this does not loop.
     */
    private void selsectTab(int position) {
        viewPager.setCurrentItem(position);
        switch (position) {
            case 0:
                selsectMsg();
                break;
            case 1:
                selsectJob();
                break;
            case 2:
                selsectHome();
                break;
            default:
                break;
        }
    }

    /**
     * Each selsect* method selects one tab view and clears the other two.
     */
    private void selsectMsg() {
        binding.message.setSelected(true);
        binding.job.setSelected(false);
        binding.mine.setSelected(false);
    }

    private void selsectJob() {
        binding.message.setSelected(false);
        binding.job.setSelected(true);
        binding.mine.setSelected(false);
    }

    private void selsectHome() {
        binding.message.setSelected(false);
        binding.job.setSelected(false);
        binding.mine.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Any other id gets only the base handling from super.onClick.
        switch (view.getId()) {
            case R.id.message:
                selsectTab(0);
                break;
            case R.id.job:
                selsectTab(1);
                break;
            case R.id.mine:
                selsectTab(2);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selsectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean dispatchExitEvent() {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == (KeyEvent.ACTION_DOWN)
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // On the job page, or if the pager was never built, back goes toward exit; on message
            // or mine it returns to the job page. Returning true consumes the key press either
            // way.
            if (viewPager == null || viewPager.getCurrentItem() == 1) {
                toFinish();
            } else {
                selsectTab(1);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Example: the first press shows the toast and sets allowExit; a second press 1500 ms later
     * finds it true and calls goHome, while a press 2500 ms later finds it already reset by the
     * Runnable and starts over.
     */
    public void toFinish() {
        if (allowExit) {
            goHome();
        } else {
            Toast.makeText(MainActivity.this, "再次操作退出应用", allowTime)
                    .show();
            allowExit = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    allowExit = false;
                }
            }, allowTime);
        }
    }

    /**
     * Launches the home screen instead of finishing, so this activity is not finished here.
     */
    public void goHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }
}
