/*
 * Overlay that shows a loading spinner, a message with icon and optional button, or nothing. The
 * setters only store text, icon and flags and return this for chaining; nothing appears until
 * showLoading or showMessage copies the stored values into the child views. Clicks on the
 * background or the button reach one listener through onClick, and each show call resets whether
 * background taps are passed on. The view starts hidden.
 */
package com.daltetia.yyd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltetia.yyd.R;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    private int iconResId = R.drawable.img_tips_none;
    private String progressStr = "加载中...";
    private String buttonStr = "";
    private String messageStr = "没有相关数据";
    /**
     * Both false by default, so showMessage hides the button and ignores background taps unless
     * they are set first.
     */
    private boolean showButton;
    private boolean clickScreenAble;
    private OnClickListener onClickListener;

    public View emptyLayout;
    public ImageView iconIv;
    public ProgressBar progressBar;
    public TextView messageTv;
    public TextView buttonTv;

    public EmptyLayout(Context context) {
        this(context, null);

    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.x_view_emptylayout, this, true);
        emptyLayout = findViewById(R.id.myEmptyLayout);
        iconIv = (ImageView) findViewById(R.id.iconIv);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        messageTv = (TextView) findViewById(R.id.messageTv);
        buttonTv = (TextView) findViewById(R.id.buttonTv);

        emptyLayout.setOnClickListener(this);
        buttonTv.setOnClickListener(this);

        hide();
    }

    public EmptyLayout setIcon(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public EmptyLayout setMessageStr(String messageStr) {
        this.messageStr = messageStr;
        return this;
    }

    public EmptyLayout setButtonStr(String buttonStr) {
        this.buttonStr = buttonStr;
        return this;
    }

    public EmptyLayout setProgressStr(String progressStr) {
        this.progressStr = progressStr;
        return this;
    }

    public EmptyLayout showButton(boolean showButton) {
        this.showButton = showButton;
        return this;
    }

    public EmptyLayout setClickScreen(boolean clickScreenAble) {
        this.clickScreenAble = clickScreenAble;
        return this;
    }

    public EmptyLayout setListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through, so one listener can tell the button from the
        // background by comparing it with buttonTv or emptyLayout.
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    /**
     * 显示等待状态
     */
    public void showLoading() {
        // Clearing the animation drops any one still attached before the visibility changes.
        setAnimation(null);
        setVisibility(View.VISIBLE);
        iconIv.setVisibility(View.GONE);
        iconIv.setImageResource(iconResId);
        progressBar.setVisibility(View.VISIBLE);
        messageTv.setText(progressStr);

        // Background taps are switched off while loading; the next showMessage decides whether to
        // switch them back on.
        emptyLayout.setOnClickListener(null);
        buttonTv.setVisibility(View.GONE);
        buttonTv.setText("");
    }

    /**
     * 显示消息提示
     */
    public void showMessage() {
        iconIv.setVisibility(View.VISIBLE);
        iconIv.setImageResource(iconResId);
        progressBar.setVisibility(View.GONE);
        messageTv.setText(messageStr);


        // Background taps reach the listener only if setClickScreen(true) was called before this;
        // the button keeps the listener set in the constructor either way.
        emptyLayout.setOnClickListener(clickScreenAble ? this : null);
        buttonTv.setVisibility(showButton ? View.VISIBLE : View.GONE);
        buttonTv.setText(buttonStr);

        setAnimation(null);
        setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏该控件
     */
    public void hide() {
        setAnimation(null);
        setVisibility(View.GONE);
    }
}
