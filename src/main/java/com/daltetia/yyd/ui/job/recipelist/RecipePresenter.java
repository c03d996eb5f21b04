/*
 * Sends prescription record list requests for a RecipeView and passes back either the parsed
 * RecipeListBean or the error text. The four-argument recordList builds the JSON body by hand and
 * calls HttpUtils with the list method name. The three-argument form fixes the page size at 20,
 * which the list screen's page arithmetic depends on; its onResume reload uses the four-argument
 * form to ask for a larger page.
 */
package com.daltetia.yyd.ui.job.recipelist;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;

import org.json.JSONObject;

public class RecipePresenter extends Presenter<RecipeView> {
    public RecipePresenter(Context context, RecipeView iView) {
        super(context, iView);
    }
    public void recordList(int pageNum, String query, boolean isShow) {
        recordList(pageNum,20,query,isShow);
    }
    public void recordList(int pageNum, int pageSize, String query, boolean isShow) {
		// JSONObject.quote escapes the query and wraps it in quotes, while the page values are
		// sent as strings, for example {"query":"ab","page_num":"2","page_size":"20"}.
		final String requestStr = "{\""+
				"query\":"+JSONObject.quote(query)+
		",\"page_num\":\""+pageNum+"\""+
		",\"page_size\":\""+pageSize+"\""+
		"}";
        HttpUtils.getServerData("yyt.drug.visit.record.list", requestStr, new MyDisposableObserver<>(
                isShow ? context : null,
                RecipeListBean.class,
                new RequestBeanListener<RecipeListBean>() {
                    @Override
                    public void requestSuccess(RecipeListBean mDatas) {
                        Log.d(TAG, "requestSuccess");
                        // Both callbacks forward only when mView is non-null; otherwise the result
                        // is only logged.
                        if (mView != null) {
                            mView.setRecipeListSuccess(mDatas);
                        }
                    }

                    @Override
                    public void requestError(String errMessage) {
                        Log.d(TAG, errMessage);
                        if (mView != null) {
                            mView.setRecipeListFail(errMessage);
                        }
                    }
                }
        ));
    }
}
