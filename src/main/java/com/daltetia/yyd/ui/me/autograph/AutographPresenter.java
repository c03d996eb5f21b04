/*
 * Fetches the signature list from the server and forwards the result to the attached view.
 * autographList sends an empty query to the list service and then calls setAutographListSuccess or
 * setAutographListFail, checking mView for null before each callback.
 */
package com.daltetia.yyd.ui.me.autograph;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;

public class AutographPresenter extends Presenter<AutographListView> {
    public AutographPresenter(Context context, AutographListView mView) {
        super(context, mView);
    }

    public void autographList(boolean isLoading) {
        String json = "{\"query\":\"\"}";
        // The observer receives the context only when isLoading is true and null otherwise;
        // pull-to-refresh passes true, the EventBus reload passes false.
        HttpUtils.getServerData("yyt.drug.recipe.autograph.list", json, new MyDisposableObserver<AutographListBean>(isLoading ? context : null, AutographListBean.class, new RequestBeanListener<AutographListBean>() {
            @Override
            public void requestSuccess(AutographListBean data) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    mView.setAutographListSuccess(data);
                }
            }

            @Override
            public void requestError(String data) {
                Log.d(TAG, data);
                if (mView != null) {
                    mView.setAutographListFail(data);
                }
            }
        }));
    }
}
