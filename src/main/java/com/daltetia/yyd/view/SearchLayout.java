/*
 * Collapsible search panel: tapping the collapsed bar hides the host activity's title bar and
 * opens an input with saved search history, and searching or cancelling is reported through
 * onSearchLayoutListener. init must run first, since it stores the activity, title bar and
 * listener the other paths use. A search from the keyboard's search action or a tapped history
 * entry goes through req, which checks the keyword, records it in history for the current
 * searchType, switches to the results area and calls post. post writes the keyword and page 1 into
 * the activity's shared fields before notifying the listener, and the host reports result counts
 * back through setResultAction.
 */
package com.daltetia.yyd.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.XBaseAdapter;
import com.daltetia.yyd.base.XBaseAdapterHolder;
import com.daltetia.yyd.sp.CommonSP;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchLayout extends LinearLayout {

    /**
     * Null until init; every callback is guarded, and without a listener post leaves the
     * activity's search fields untouched.
     */
    private onSearchLayoutListener onSearchLayoutListener;
    private View titleBarLL;
    private PullToRefreshListView ptrLv;
    /**
     * Held weakly, so this view does not keep the activity reachable; hideAll, post and
     * hideSoftInput read it through get().
     */
    WeakReference<BaseActivity> baseActivityWeakReference;
    EditText searchEt;
    /**
     * Trimmed keyword from the input, refreshed on every text change and again before a keyboard
     * search.
     */
    private String key;
    /**
     * Chooses which stored history list is read, added to and cleared.
     */
    private String searchType = "app";
    /**
     * Same list instance the history adapter was built with; updateHistory refills it in place, so
     * replacing the list would leave the adapter showing the old one.
     */
    private ArrayList<String> historyList = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    /**
     * newLL is the expanded panel and originalLL the collapsed bar; showPanel keeps exactly one of
     * them visible.
     */
    private View newLL;
    private View originalLL;
    ImageView leftIv;
    TextView cancelTv;


    LinearLayout searchLL;
    RelativeLayout goodsLL;
    EmptyLayout emptyLayout;

    LinearLayout hotAndHistoryLL;

    LinearLayout historyLL;
    MyGridView historyGridView;
    TextView clearTv;
    private int startpage = 1;

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.x_view_custom_searchlayout, this, true);
        initView();
    }

    /**
     * True while the expanded panel is open.
     */
    public boolean isShowing(){
        return newLL.getVisibility() == VISIBLE;
    }


    public void init(BaseActivity activity, onSearchLayoutListener onSearchLayoutListener) {
        // Passes no list, so ptrLv stays null on this path.
        init(activity, null, onSearchLayoutListener);
    }

    private boolean isLocalSearch;
    /**
     * 初始化
     *
     * @param activity             基页面
     * @param pullToRefreshListView PTR列表
     */
    private void init(BaseActivity activity, PullToRefreshListView pullToRefreshListView, onSearchLayoutListener onSearchLayoutListener) {
        // Starts collapsed and loads stored history for the current searchType; calling
        // setSearchType afterwards changes later reads and writes but not the list already shown.
        baseActivityWeakReference = new WeakReference<>(activity);
        this.titleBarLL = activity.titleBarLL;
        this.ptrLv = pullToRefreshListView;
        this.onSearchLayoutListener = onSearchLayoutListener;
        showPanel(false);


        //更新搜索历史
        updateHistory();
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * 递归查找布局中可能的PTR
     */
    private void traversalView(ViewGroup viewGroup) {
        // Depth-first walk: child groups are recursed into and only non-group views go to doView,
        // each match overwriting ptrLv, so the last one found wins.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                traversalView((ViewGroup) childAt);
            } else {
                doView(childAt);
            }
        }
    }

    /**
     * 如果是PTR获取该对象
     */
    private void doView(View view) {
        if (view instanceof PullToRefreshListView) {
            this.ptrLv = (PullToRefreshListView) view;
        }
    }

    public void hideAll() {

        // The listener is told first; then, only if the activity holds a search keyword, the page
        // is reset to 1, the keyword cleared and onSearchDone("") sent so the host can reload
        // unfiltered data.
        if (onSearchLayoutListener != null) {
            onSearchLayoutListener.onHind();
        }
        if (!TextUtils.isEmpty(baseActivityWeakReference.get().comSearchKey)) {
            baseActivityWeakReference.get().comPageNumber = 1;
            baseActivityWeakReference.get().comSearchKey = "";
            if (onSearchLayoutListener != null) {
                onSearchLayoutListener.onSearchDone("");
            }
        }

        showPanel(false);

    }

    private void showAll() {
        // Clearing the text fires the text watcher, so the listener gets onTextChanged with an
        // empty key before onShow.
        searchEt.setText("");
        searchLL.setVisibility(View.VISIBLE);
        hotAndHistoryLL.setVisibility(View.VISIBLE);

        showSoftInput();
        if (onSearchLayoutListener != null) {
            onSearchLayoutListener.onShow();
        }

        showPanel(true);
    }

    /**
     * The title bar is only touched when init supplied one.
     */
    private void showPanel(boolean isShow) {
        if (isShow) {
            if (titleBarLL != null) {
                titleBarLL.setVisibility(View.GONE);
            }
            originalLL.setVisibility(View.GONE);
            newLL.setVisibility(View.VISIBLE);
        } else {
            if (titleBarLL != null) {
                titleBarLL.setVisibility(View.VISIBLE);
            }
            originalLL.setVisibility(View.VISIBLE);
            newLL.setVisibility(View.GONE);
        }
    }

    private void initView() {
        newLL = findViewById(R.id.newLL);
        originalLL = findViewById(R.id.originalLL);
        leftIv = (ImageView) findViewById(R.id.leftIv);
        cancelTv = (TextView) findViewById(R.id.cancelTv);
        searchEt = (EditText) findViewById(R.id.et_search);
        searchLL = (LinearLayout) findViewById(R.id.searchLL);
        goodsLL = (RelativeLayout) findViewById(R.id.goodsLL);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty);
        hotAndHistoryLL = (LinearLayout) findViewById(R.id.hotAndHistoryLL);
        historyLL = (LinearLayout) findViewById(R.id.historyLL);
        historyGridView = (MyGridView) findViewById(R.id.historyGridView);
        clearTv = (TextView) findViewById(R.id.clearTv);

        originalLL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showAll();
            }
        });

        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAll();
            }
        });

        historyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the text fires the watcher, which recomputes key from the trimmed text
                // before req runs; the caret is then placed after the last character.
                key = historyList.get(position);
                searchEt.setText(key);
                Selection.setSelection(searchEt.getText(), key.length());
                req(1, true);
            }
        });

        clearTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored list for the current type and reloads, which hides the now
                // empty history section.
                CommonSP.getInstance().clearSearchHistory(searchType);
                updateHistory();
            }
        });

        searchEt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toShowHistoryLL();
            }
        });
        // Gaining focus shows history and hides results; losing focus, which req causes through
        // clearFocus, hides history.
        searchEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                SearchLayout.this.searchEt.getText().toString().trim().length();
                if (hasFocus) {
                    toShowHistoryLL();
                } else {
                    hideHistoryLL();
                }
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                key = searchEt.getText().toString().trim();
                if (onSearchLayoutListener != null) {
                    onSearchLayoutListener.onTextChanged(key);
                }
            }

            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action starts a search; returning false leaves the event to the
                // default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key = searchEt.getText().toString().trim();
                    hideSoftInput();
                    req(1, true);
                }
                return false;
            }
        });

        // Configured once and hidden; setResultAction later decides whether it shows.
        emptyLayout.setIcon(R.drawable.img_tips_none).setProgressStr("获取数据中...").setMessageStr("暂无相关数据").showButton(false).hide();
    }

    private void toShowHistoryLL() {
        this.hotAndHistoryLL.setVisibility(View.VISIBLE);
        this.goodsLL.setVisibility(View.GONE);
    }

    private void hideHistoryLL() {
        this.hotAndHistoryLL.setVisibility(View.GONE);
    }

    /**
     * Reloads history from storage; an empty list hides both the grid and its container. The
     * adapter is created on the first call and only notified on later ones.
     */
    private void updateHistory() {
        historyList.clear();
        historyList.addAll(CommonSP.getInstance().getSearchHistory(searchType));
        if (historyList.size() == 0) {
            historyGridView.setVisibility(View.GONE);
            historyLL.setVisibility(GONE);
        } else {
            historyGridView.setVisibility(View.VISIBLE);
            historyLL.setVisibility(VISIBLE);
        }
        if (historyAdapter == null) {
            historyAdapter = new HistoryAdapter(getContext(), historyList);
            historyGridView.setAdapter(historyAdapter);
        } else {
            historyAdapter.notifyDataSetChanged();
        }
    }


    private void req(int page, boolean isShow) {
        // A blank or whitespace-only entry stops here with a toast, so nothing is stored or
        // reported.
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(getContext(), "关键字不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        hideSoftInput();
        searchEt.clearFocus();
        // The keyword is stored before the list is reloaded, so it appears in history at once.
        CommonSP.getInstance().addSearchHistory(searchType, key);
        updateHistory();
        goodsLL.setVisibility(VISIBLE);
        hotAndHistoryLL.setVisibility(GONE);
        post(page, key, isShow);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // Sets the window to resize for the keyboard and start with it hidden, then asks the
        // activity to hide it.
        baseActivityWeakReference.get().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        baseActivityWeakReference.get().hideSoftInput();
    }

    private void showSoftInput() {
        this.searchEt.setFocusableInTouchMode(true);
        this.searchEt.requestFocus();
        this.searchEt.setText("");
        // The keyboard is requested 100 ms later through a Handler on the calling thread, after
        // focus has moved to the input.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchEt, 0);
            }
        }, 100);
    }

    /**
     * 更新列表数据
     */
    private void post(int startpage, String key, boolean isShow) {
        // The page is reset to 1 and the keyword stored on the activity before onSearchDone, so
        // the host can read both there; without a listener nothing changes.
        if (onSearchLayoutListener != null) {
            baseActivityWeakReference.get().comPageNumber = 1;
            baseActivityWeakReference.get().comSearchKey = key;
            onSearchLayoutListener.onSearchDone(key);
        }
    }

    /**
     * onHind fires on cancel, onShow on expand, onSearchDone with the keyword or an empty string
     * when a search is cleared, and onTextChanged with the trimmed text on every edit.
     */
    public interface  onSearchLayoutListener {
        public void onHind();

        public void onShow();

        public abstract void onSearchDone(String key);

        public abstract void onTextChanged(String key);
    }

    private void setOnSearchLayoutListener(onSearchLayoutListener onSearchLayoutListener) {
        this.onSearchLayoutListener = onSearchLayoutListener;
    }

    /**
     * 设置是否有数据
     */
    public void setResultAction(int result) {
        // Any count above 0 hides the empty view; 0 or less shows the no-results message with the
        // icon and no button, so 5 hides it and 0 shows it.
        if (result > 0) {
            emptyLayout.hide();
        } else {
            emptyLayout.setMessageStr("暂无搜索结果").showMessage();
        }
    }

    /**
     * Changes the texts and button directly without making the empty view visible, and replaces
     * the button's listener so EmptyLayout's forwarding is bypassed; a later showMessage restores
     * its stored message and hides the button again, since showButton is false.
     */
    public void setNoMessageButton(String messageStr, String buttonStr, OnClickListener onClickListener) {
        emptyLayout.messageTv.setText(messageStr);
        emptyLayout.buttonTv.setText(buttonStr);
        emptyLayout.buttonTv.setVisibility(View.VISIBLE);
        emptyLayout.buttonTv.setOnClickListener(onClickListener);
    }




    /**
     * Binds each history string into the name text of the history item layout.
     */
    class HistoryAdapter extends XBaseAdapter<String> {

        public HistoryAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        public void bindView(XBaseAdapterHolder holder, String item, int position, View convertView) {
            ((TextView) holder.findView(R.id.nameTv)).setText(item);
        }

        @Override
        public int setResource() {
            return R.layout.x_view_search_history_item;
        }
    }

}
