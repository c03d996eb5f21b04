/*
 * Requests one prescription record by its record number and hands the parsed RecipeDetailBean, or
 * the error text, to a RecipeDetailView. Both callbacks forward only while mView is non-null.
 */
package com.daltetia.yyd.ui.job.recipelist.recipedetail;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;

public class RecipeDetailPresenter extends Presenter<RecipeDetailView> {
    public RecipeDetailPresenter(Context context, RecipeDetailView iView) {
        super(context, iView);
    }
    public void recordDetail(String record_no, boolean isShow) {
        // Builds the body by concatenation, so record_no R01 gives {"record_no":"R01"}, and a null
        // record_no puts the text null inside the quotes.
        final String content = "{\""+
				"record_no\":\"" + record_no + "\"" +
				"}";
        HttpUtils.getServerData("yyt.drug.visit.record.get", content, new MyDisposableObserver<>(
                isShow ? context : null,
                RecipeDetailBean.class,
                new RequestBeanListener<RecipeDetailBean>() {
                    @Override
                    public void requestSuccess(RecipeDetailBean mDatas) {
                        Log.d(TAG, "requestSuccess");
                        if (mView != null) {
                            mView.setRecipeDetailSuccess(mDatas);
                        }
                    }

                    @Override
                    public void requestError(String errMessage) {
                        Log.d(TAG, errMessage);
                        if (mView != null) {
                            mView.setRecipeDetailFail(errMessage);
                        }
                    }
                }
        ));
    }
}
