/*
 * Shows prescription records in a pull-to-refresh list, loads them page by page through
 * RecipePresenter, and opens PrescribeActivity when a row is tapped. The inherited comPageNumber
 * and comSearchKey carry the paging and search state between the refresh listeners, the search
 * callback and setRecipeListSuccess, which merges each page into datas and works out the next page
 * number. Pull-down resets to page 1 and pull-up asks for comPageNumber. Once the list holds the
 * server's total, the footer says everything is loaded and only pull-down stays enabled. Returning
 * from a tapped row triggers one reload sized to the rows already shown.
 */
package com.daltetia.yyd.ui.job.recipelist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.base.adapter.ItemClick;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.databinding.ActivityRecipeListBinding;
import com.daltetia.yyd.ui.job.prescribe.PrescribeActivity;
import com.daltetia.yyd.view.EmptyLayout;
import com.daltetia.yyd.view.SearchLayout;

import java.util.ArrayList;
import java.util.List;

public class RecipeListActivity extends BaseActivity implements RecipeView {
    private ActivityRecipeListBinding binding;
    private ListAdapter adapter;
    /**
     * Raw list shared with the adapter; it is changed in place rather than replaced, so the
     * adapter sees each change once notifyDataSetChanged runs.
     */
    private List datas = new ArrayList();
    private RecipePresenter recipePresenter;
    /**
     * Set when a row opens PrescribeActivity, so onResume reloads only on return from that screen
     * and not on every resume.
     */
    private boolean isRefer;
    private SearchLayout searchLayout;
    private EmptyLayout emptyLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_list);
        recipePresenter = new RecipePresenter(this, this);
        setTitle("处方记录");
        initRecyclerView();
        initAdapter();
        // First load of page comPageNumber with an empty query; passing true hands this activity's
        // context to the request observer.
        recipePresenter.recordList(comPageNumber, "", true);
        searchLayout=(SearchLayout)findViewById(R.id.searchLayout);
        emptyLayout=(EmptyLayout) findViewById(R.id.emptyLayout);
        searchLayout.setSearchType("RecipeListActivity");
        searchLayout.init(this, new SearchLayout.onSearchLayoutListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onHind() {
            }

            @Override
            public void onSearchDone(String searchKey) {
                // Reloads using the inherited comSearchKey and the current comPageNumber.
                recipePresenter.recordList(comPageNumber,comSearchKey, true);
            }

            @Override
            public void onTextChanged(String searchKey) {


            }
        });
    }

    private void initRecyclerView() {
        // BOTH enables pull-down refresh and pull-up load-more; setRecipeListSuccess narrows this
        // to PULL_FROM_START once all rows are loaded.
        binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.BOTH);
        binding.lvMyDiagn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes setRecipeListSuccess replace datas instead of
                // appending to it.
                comPageNumber = 1;
                recipePresenter.recordList(comPageNumber,comSearchKey,true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is not changed here, because after the last success it already
                // points at the next page; false passes no context to the observer.
                recipePresenter.recordList(comPageNumber,comSearchKey, false);

            }
        });
    }

    private void initAdapter() {
        // The adapter is built and bound only once; each later call, after every successful load,
        // just refreshes it.
        if (adapter == null) {
            adapter = new ListAdapter(this, datas, R.layout.item_recipe_list,
                    9);
            adapter.setItemClick(new ItemClick() {
                @Override
                public void doItemClick(View view, Object item) {
                    // Tells onResume to reload the list when this screen comes back into view.
                    isRefer = true;
                    RecipeBean bean = (RecipeBean) item;
                    PrescribeActivity.launch(mContext, bean);
                }
            });
            binding.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRecipeListSuccess(RecipeListBean bean) {
        binding.lvMyDiagn.onRefreshComplete();
        // comPageNumber is checked before it is set below. Page 1 replaces the list and
        // later pages append to it.
        if (comPageNumber == 1) {
            datas.clear();
            datas.addAll(bean.getList());
        } else {
            datas.addAll(bean.getList());
        }

        // Compares the loaded rows with the server total. With a total of 45, two pages give 40
        // rows and pull-up stays on; the third page brings 45, so only pull-down remains and the
        // finish text is shown.
        if (datas.size() >= bean.getPage_info().getTotal()) {
            binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            binding.lvMyDiagn.setLoadFinishText("数据已经全部加载");
            binding.lvMyDiagn.getTvLoadFinish().setVisibility(View.VISIBLE);
        } else {
            binding.lvMyDiagn.setMode(PullToRefreshBase.Mode.BOTH);
            binding.lvMyDiagn.getTvLoadFinish().setVisibility(View.GONE);
        }
        searchLayout.setResultAction(datas.size());
        // An empty result, including a search with no hits, shows the empty-state message;
        // otherwise the empty layout is hidden.
        if(datas.size()==0){

            binding.emptyLayout.setMessageStr("暂无处方记录").showMessage();
        }else {
            binding.emptyLayout.hide();
        }
        // After each success this points at the page after the rows shown (pages of 20), also
        // after the one-page reload in onResume.
        comPageNumber = datas.size() / 20 + 1;
        initAdapter();
    }

    @Override
    public void setRecipeListFail(String msg) {
        // Only stops the spinner; datas and comPageNumber stay as they were, so the next pull asks
        // for the same page again.
        binding.lvMyDiagn.onRefreshComplete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches page 1 with a page size equal to the current row count. For example, 60 rows
        // loaded gives one 60-row request, so the visible depth is kept.
        if (isRefer) {
            isRefer = false;
            comPageNumber = 1;
            // reload everything already shown in a single page
            recipePresenter.recordList(comPageNumber,datas.size(), comSearchKey,true);
        }
    }

}
