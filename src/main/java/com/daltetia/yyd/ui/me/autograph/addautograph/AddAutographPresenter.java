/*
 * Sends one post request that creates, updates, sets as default or disables a signature, depending
 * on the bean and the isDelete flag, and reports to the BaseView through setSuccess or setFail.
 */
package com.daltetia.yyd.ui.me.autograph.addautograph;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.daltetia.yyd.base.BaseView;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;
import com.daltetia.yyd.ui.me.autograph.AutographBean;

public class AddAutographPresenter extends Presenter<BaseView> {
    public AddAutographPresenter(Context context, BaseView mView) {
        super(context, mView);
    }

    public void AddAutographList(AutographBean autographBean, boolean isDelete, boolean isLoading) {
        // An empty id is sent when the bean has none, as for a signature created on the add
        // screen.
        String id = !TextUtils.isEmpty(autographBean.getId()) ? autographBean.getId() : "";
        String json = "{\"id\":\"%s\",\"autograph_type\":\"%s\",\"default_falg\":\"%s\",\"enable_flag\":\"%s\",\"doctor_autograph\":\"%s\"}";
        // Example: saving a checked bean sends default flag 1, an empty enable flag and the Base64
        // image; deleting sends enable flag 0 and an empty image, with the default flag still
        // taken from isCheck.
        json = String.format(json, id, autographBean.getAutograph_type(), (autographBean.isCheck() ? "1" : "0"), (isDelete ? "0" : ""), (isDelete ? "" : autographBean.getDoctor_autograph()));
        // isLoading decides whether the observer gets the context or null.
        HttpUtils.getServerData("yyt.drug.recipe.autograph.post", json, new MyDisposableObserver<BaseBean>(isLoading ? context : null, BaseBean.class, new RequestBeanListener<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean data) {
                Log.d(TAG, "requestSuccess");
                if (mView != null) {
                    mView.setSuccess(data);
                }
            }

            @Override
            public void requestError(String data) {
                Log.d(TAG, data);
                if (mView != null) {
                    mView.setFail(data);
                }
            }
        }));
    }
}
