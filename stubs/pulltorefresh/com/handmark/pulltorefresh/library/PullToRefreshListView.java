// Stand-in written for this app on top of the served library (pulltorefresh 2.1.1), because the
// served release lacks setLoadFinishText and getTvLoadFinish, which the app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Pull-to-refresh ListView with a footer label, hidden at first, for the "all loaded" text.
 * The XML attributes also reach the inner ListView (divider, selector...).
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    // Set in createRefreshableView during the super constructor, so it has no initializer.
    private TextView tvLoadFinish;

    /**
     * Only the XML constructor exists here, while the library class also has constructors taking
     * just a Context or a Mode.
     */
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView lv = new ListView(context, attrs);
        lv.setId(android.R.id.list);
        // The label sits in a frame so that, when hidden, the footer row takes no height.
        FrameLayout frame = new FrameLayout(context);
        tvLoadFinish = new TextView(context);
        tvLoadFinish.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tvLoadFinish.setPadding(0, pad, 0, pad);
        tvLoadFinish.setVisibility(View.GONE);
        frame.addView(tvLoadFinish, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lv.addFooterView(frame, null, false);
        return lv;
    }

    public void setLoadFinishText(String text) {
        tvLoadFinish.setText(text);
    }

    public TextView getTvLoadFinish() {
        return tvLoadFinish;
    }
}
