/*
 * Gives every screen shared behaviour: a title bar built the first time a title or right-hand
 * action is set, a back path that can ask for confirmation, and wrappers over ToastUtil,
 * DialogUtil and the input method service. It also has a version check that hands the gateway's
 * answer to UpdateTask. onCreate must run before mContext is used. Subclasses opt into the exit
 * prompt by overriding dispatchExitEvent and setExitTips.
 */
package com.daltetia.yyd.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.daltetia.yyd.MyApplication;
import com.daltetia.yyd.R;
import com.daltetia.yyd.entity.Version;
import com.daltetia.yyd.http.HttpClient;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.update.UpdateEvent;
import com.daltetia.yyd.update.UpdateTask;
import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.utils.ToastUtil;

/**
 * Base of every screen. The title bar is added above android.R.id.content, outside the layout
 * that DataBindingUtil binds, and only once a screen sets a title or a right-hand title action.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate and null before it.
     */
    protected Context mContext;
    /**
     * Paging and search state of list screens; SearchLayout writes both.
     */
    public int comPageNumber = 1;
    public String comSearchKey = "";
    /**
     * Null until initTitleBar runs; being non-null also marks the bar as added, so it is inflated
     * at most once.
     */
    public View titleBarLL;
    private TextView titleTv;
    private TextView titleRightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Takes the parent of the window's content frame and inserts the bar at the content frame's
     * own index, so the bar comes before the content and the content moves one position later.
     */
    private void initTitleBar() {
        if (titleBarLL != null) {
            return;
        }
        View content = findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) content.getParent();
        // Passing the parent with attachToRoot false gives the bar matching layout params but
        // leaves adding it to addView, which places it at the content's index.
        titleBarLL = getLayoutInflater().inflate(R.layout.base_title_bar, parent, false);
        parent.addView(titleBarLL, parent.indexOfChild(content));
        titleTv = (TextView) titleBarLL.findViewById(R.id.titleTv);
        titleRightTv = (TextView) titleBarLL.findViewById(R.id.titleRightTv);
        // The back view routes to this activity's onClick, so a subclass that overrides onClick
        // must call super to keep it working.
        titleBarLL.findViewById(R.id.titleBackTv).setOnClickListener(this);
    }

    /**
     * Activity.setTitle(int) passes its text through here too, so any title call builds the bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        initTitleBar();
        titleTv.setText(title);
    }

    /**
     * Each call replaces the right-hand view's text and listener and makes it visible.
     */
    public void setTitleRight(String text, View.OnClickListener listener) {
        initTitleBar();
        titleRightTv.setText(text);
        titleRightTv.setVisibility(View.VISIBLE);
        titleRightTv.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titleBackTv) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // With the default false, back behaves as usual; otherwise only OK on the confirm dialog
        // finishes the screen, and cancel leaves it open.
        if (!dispatchExitEvent()) {
            super.onBackPressed();
            return;
        }
        showConfirmDialog(setExitTips(), new DialogUtil.OnConfirmClickListener() {
            @Override
            public void onOkClick() {
                finish();
            }

            @Override
            public void onCancelClick() {
            }
        });
    }

    /**
     * Screens that return true ask with setExitTips() before back closes them.
     */
    public boolean dispatchExitEvent() {
        return false;
    }

    public String setExitTips() {
        return "确定退出当前页面？";
    }

    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    public Dialog showConfirmDialog(String msg, DialogUtil.OnConfirmClickListener listener) {
        return DialogUtil.showConfirmDialog(this, msg, listener);
    }

    public void showAlertDialog(String msg) {
        DialogUtil.showAlertDialog(this, msg);
    }

    public Dialog showAlertDialog(String msg, DialogUtil.OnConfirmClickListener listener) {
        return DialogUtil.showAlertDialog(this, msg, listener);
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden for whichever field in this
     * window has focus.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Asks the gateway for the latest version; the automatic check at start shows nothing unless
     * there is a newer one, the manual one shows progress, errors and "no update".
     */
    public void versionCheck(final boolean isAuto) {
        // A check requested while an update is already running is dropped.
        if (UpdateTask.updateing) {
            return;
        }
        HttpClient.getInstance().updateApp(new MyDisposableObserver<>(isAuto ? null : this, Version.class, new RequestBeanListener<Version>() {
            @Override
            public void requestSuccess(Version version) {
                // A null version returns without creating an UpdateTask.
                if (version == null) {
                    return;
                }
                // versionCode is 0 if MyApplication could not read it.
                UpdateEvent event = new UpdateEvent(isAuto, MyApplication.versionCode, version);
                new UpdateTask(BaseActivity.this, event, new UpdateTask.OnUpdateListener() {
                    @Override
                    public void noUpdate(boolean isAuto) {
                        if (!isAuto) {
                            showToast("已是最新版本");
                        }
                    }

                    @Override
                    public void onCancel(boolean isForceUpdate) {
                        if (isForceUpdate) {
                            finish();
                        }
                    }
                }).check();
            }

            @Override
            public void requestError(String error) {
            }
        }));
    }
}
