/*
 * Builds JSON parameter strings by hand and sends them through HttpUtils.getServerData to a list
 * method and a delete method. List replies go back through MyDiagnView, while delete replies go to
 * a listener the caller supplies; both are forwarded only while mView is non-null. The isDialog
 * flag decides whether MyDisposableObserver receives the context or null.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn;

import android.content.Context;
import android.util.Log;

import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.http.HttpUtils;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.presenter.Presenter;

public class MyDiagnPresenter extends Presenter<MyDiagnView> {


    public MyDiagnPresenter(Context context, MyDiagnView myDiagnView) {
        super(context,myDiagnView);
    }

    /**
     * Paged variant: with pageNum 3, type 2 and query tb it sends
     * {"asc_type":"2","query":"tb","page_num":"3","page_size":"20"}, every number as a quoted
     * string and the page size fixed at 20.
     */
    public void diagnosisList(int pageNum, int type, String query, boolean isDialog) {
        String param = "{\"asc_type\":\"" + type + "\",\"query\":\""+escapeJson(query)+"\",\"page_num\":\"" + pageNum + "\",\"page_size\":\"20\"}";
        diagnosisList(param, isDialog);
    }

    /**
     * Unpaged variant: the same body without page_num and page_size.
     */
    public void diagnosisList(int type,String query, boolean isDialog) {
        String param = "{\"asc_type\":\"" + type + "\",\"query\":\""+escapeJson(query)+"\"}";
        diagnosisList(param, isDialog);
    }

    // Escapes backslashes and quotes so user input stays inside the JSON string value
    private static String escapeJson(String value) {
        // A null query returns null, and string concatenation then writes the text null inside the
        // quotes, giving "query":"null".
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Shared sender for both list overloads; the reply is decoded as MyDiagnBean.
     */
    private void diagnosisList(String param, boolean isDialog) {
        HttpUtils.getServerData("yyt.drug.recipe.diagnosis.list", param,
                new MyDisposableObserver<MyDiagnBean>(isDialog ? context : null, MyDiagnBean.class, new RequestBeanListener<MyDiagnBean>() {
                    @Override
                    public void requestSuccess(MyDiagnBean bean) {
                        Log.d(TAG, "requestSuccess");
                        if (mView!=null)
                        mView.setMyDiagnSuccess(bean);
                    }

                    @Override
                    public void requestError(String failError) {
                        Log.d(TAG, failError);
                        if (mView!=null)
                        mView.setMyDiagnFail(failError);
                    }
                }));

    }

    /**
     * The id goes into the body as {"id":"..."}; the caller's listener is invoked only while mView
     * is non-null, otherwise the reply is just logged.
     */
    public void delDiagnosis(String id, boolean isDialog, final RequestBeanListener<BaseBean> listener) {
        String param = "{\"id\":\"" + id + "\"}";
        HttpUtils.getServerData("yyt.drug.recipe.diagnosis.delete", param,
                new MyDisposableObserver<BaseBean>(isDialog ? context : null, BaseBean.class, new RequestBeanListener<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean bean) {
                        Log.d(TAG, "requestSuccess");
                        if (mView!=null)
                        listener.requestSuccess(bean);
                    }

                    @Override
                    public void requestError(String failError) {
                        Log.d(TAG, failError);
                        if (mView!=null)
                        listener.requestError(failError);
                    }
                }));
    }
}
