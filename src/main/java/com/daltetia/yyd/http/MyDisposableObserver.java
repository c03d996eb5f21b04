/*
 * Receives gateway replies and shows a progress dialog while the request runs, but only when it
 * has a Context. It unwraps BaseBean replies, converts them to the caller's class and notifies a
 * RequestBeanListener. A result_code other than "0", or a stream error, shows a toast and calls
 * requestError. The subscription is kept in an AtomicReference, which is set once in onSubscribe.
 */
package com.daltetia.yyd.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.utils.JsonUtil;
import com.daltetia.yyd.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 描述:	数据的订阅者
 */

public class MyDisposableObserver<T> implements Observer<T>, Disposable {
	/**
	 * Chosen only from the first character of a JSON string.
	 */
	public enum JSON_TYPE {
		JSON_TYPE_OBJECT,
		JSON_TYPE_ARRAY,
		JSON_TYPE_ERROR
	}

	Class<T> classOfT;
	Context context;
	RequestBeanListener<T> requestBeanListener;

	public MyDisposableObserver(Context context, Class<T> classOfT, RequestBeanListener<T> requestBeanListener) {
		this.context = context;
		this.classOfT = classOfT;
		this.requestBeanListener = requestBeanListener;
	}

	@Override
	public final void onSubscribe(@NonNull Disposable d) {
		// Only the first Disposable is accepted; a repeated onSubscribe is rejected, and onStart
		// does not run again.
		if (EndConsumerHelper.setOnce(this.subscription, d, this.getClass())) {
			this.onStart();
		}

	}

	@Override
	public void onNext(T beanT) {
		// Values that are not a BaseBean go straight to requestSuccess.
		if (BaseBean.class.isAssignableFrom(beanT.getClass())) {
			BaseBean baseBean = (BaseBean) beanT;
			// A missing code counts as an error as well; the server's message is used when
			// present, otherwise a fixed text.
			if (TextUtils.isEmpty(baseBean.getResult_code()) || !baseBean.getResult_code().equals("0")) {
				Log.d("接口url 返回", String.valueOf(baseBean.getResult_message()));
				if (!TextUtils.isEmpty(baseBean.getResult_message())) {
					if (context != null) {
						ToastUtil.showShort(context, baseBean.getResult_message());
					}
					requestBeanListener.requestError(baseBean.getResult_message());
				} else {
					if (context != null) {
						ToastUtil.showShort(context, "接口返回出错");
					}
					requestBeanListener.requestError("接口返回出错");
				}
			} else {
				// An object result is parsed as T directly. With an array result, the whole reply,
				// envelope fields included, is parsed as T. Anything else yields
				// requestSuccess(null).
				String result = JsonUtil.toJson(baseBean.getResult());
				System.out.print("\n接口出参：" + result);
				if (getJSONType(result) == JSON_TYPE.JSON_TYPE_OBJECT) {
					requestBeanListener.requestSuccess( JsonUtil.object(result, classOfT));
				} else if (getJSONType(result) == JSON_TYPE.JSON_TYPE_ARRAY) {
					String beanJson = JsonUtil.toJson(baseBean);
					requestBeanListener.requestSuccess(JsonUtil.object(beanJson, classOfT));
				} else {
					requestBeanListener.requestSuccess(null);
				}
			}
		} else {
			requestBeanListener.requestSuccess(beanT);
		}
	}

	@Override
	public void onError(Throwable e) {
		// onComplete does not follow an error, so the progress dialog is closed here.
		if (context != null) {
			DialogUtil.closeProgressDialog();
		}
		if (!TextUtils.isEmpty(e.getMessage())) {
			if (context != null) {
				ToastUtil.showShort(context, e.getMessage());
			}
			requestBeanListener.requestError(e.getMessage());
			Log.d("接口url 返回", e.getMessage());
		} else {
			if (context != null) {
				ToastUtil.showShort(context, "接口返回出错");
			}
			requestBeanListener.requestError("接口返回出错");
			Log.d("接口url 返回", "接口返回出错");
		}
	}

	@Override
	public void onComplete() {
		if (context != null) {
			// Keeps the dialog up for at least minTime. For example, a request that completes 200
			// ms after onStart closes the dialog 300 ms later, and one that completes at 700 ms
			// closes it at once.
			long lastTime = System.currentTimeMillis() - this.progressStartTime;
			long remainTime = lastTime < this.minTime ? this.minTime - lastTime : 0L;
			if (remainTime > 0L) {
				// new Handler() needs a thread with a Looper, which the main-thread observeOn in
				// HttpUtils provides.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						DialogUtil.closeProgressDialog();
					}
				}, remainTime);
			} else {
				DialogUtil.closeProgressDialog();
			}
		}

	}

	/**
	 * In milliseconds, measured from progressStartTime.
	 */
	private long minTime = 500L;
	private long progressStartTime;
	final AtomicReference<Disposable> subscription = new AtomicReference<>();
	private String progressTitle;

	/**
	 * Returns without doing anything when there is no Context, so such observers never show a
	 * dialog.
	 */
	protected void onStart() {
		if (context == null) {
			return;
		}
		if (TextUtils.isEmpty(this.progressTitle)) {
			this.progressTitle = "正在加载中...";
		}
		this.progressStartTime = System.currentTimeMillis();
		DialogUtil.showProgressHUD(context, this.progressTitle);

	}

	public final boolean isDisposed() {
		return this.subscription.get() == DisposableHelper.DISPOSED;
	}

	public final void dispose() {
		DisposableHelper.dispose(this.subscription);
	}

	/**
	 * Only the first character is checked, so leading whitespace gives JSON_TYPE_ERROR.
	 */
	public static JSON_TYPE getJSONType(String jsonStr) {
		if (TextUtils.isEmpty(jsonStr)) {
			return JSON_TYPE.JSON_TYPE_ERROR;
		}

		final char[] strChar = jsonStr.substring(0, 1).toCharArray();
		final char firstChar = strChar[0];

		if (firstChar == '{') {
			return JSON_TYPE.JSON_TYPE_OBJECT;
		} else if (firstChar == '[') {
			return JSON_TYPE.JSON_TYPE_ARRAY;
		} else {
			return JSON_TYPE.JSON_TYPE_ERROR;
		}
	}
}
