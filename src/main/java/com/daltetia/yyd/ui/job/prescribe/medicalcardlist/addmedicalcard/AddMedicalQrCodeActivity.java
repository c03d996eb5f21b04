/*
 * Shows a QR code that lets a medical card be added by scanning, then returns the scanned card to
 * the caller. On create it sends a new request id to the server, keeps the id the server returns,
 * and turns the returned URL into a bitmap that showHandler displays. Separately, the isReq flag
 * and the handler's what-1 messages form a polling loop that runs from onResume to onPause and
 * asks the server for the session tied to request_id. The first non-null card stops polling and
 * finishes with RESULT_OK, carrying the card in the "medical" extra.
 */
package com.daltetia.yyd.ui.job.prescribe.medicalcardlist.addmedicalcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.http.HttpClient;
import com.daltetia.yyd.http.MyDisposableObserver;
import com.daltetia.yyd.http.RequestBeanListener;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean;
import com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalQRCodeBean;
import com.daltetia.yyd.utils.CodeUtil;

import java.util.UUID;

public class AddMedicalQrCodeActivity extends BaseActivity {
	private ImageView qrCodeIv;
	/**
	 * Starts as a locally generated id and is then replaced by the server's id; each poll sends
	 * whatever value it holds at that moment.
	 */
	private String request_id;
	private Handler showHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bitmap bitmap = (Bitmap) msg.obj;
			qrCodeIv.setVisibility(View.VISIBLE);
			qrCodeIv.setImageBitmap(bitmap);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_medical_qr_code);
		setTitle("邀请扫码添加");
		qrCodeIv = findViewById(R.id.qrCodeIv);
		reqQrCodeUrl();
	}

	private void reqQrCodeUrl() {
		// A random UUID with its dashes removed, giving 32 hex characters.
		request_id = UUID.randomUUID().toString().replace("-", "");

		HttpClient.getInstance().reqQrCodeUrl(request_id,
				new MyDisposableObserver<MedicalQRCodeBean>(mContext, MedicalQRCodeBean.class,
						new RequestBeanListener<MedicalQRCodeBean>() {

							@Override
							public void requestSuccess(MedicalQRCodeBean bean) {
								String url = bean.getUrl();
								// Later polls use this server-provided id instead of the locally
								// generated one.
								request_id = bean.getRequest_id();
								Message msg = new Message();
								msg.obj = CodeUtil.Create2DCode(url);
								showHandler.sendMessage(msg);
							}

							@Override
							public void requestError(String optMsg) {

							}
						}));
	}

	@Override
	protected void onResume() {
		super.onResume();
		isReq = true;
		send();
	}

	@Override
	protected void onPause() {
		super.onPause();
		isReq = false;
		// Drops the pending poll message; the cleared flag also makes any response still in flight
		// be ignored.
		handler.removeMessages(1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isReq = false;
	}

	private boolean isReq = true;
	// Polls the session result every 3 seconds while the screen is active
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (isReq) {
				// Scheduling the next poll before sending the request keeps the 3-second cadence
				// whether this request succeeds or fails.
				send();
				reqSession();
			}
		}

	};

	private void send() {
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessageDelayed(msg, 3000);
	}

	private void reqSession() {
		// Polls that fire before any id exists do nothing, but the loop keeps running.
		if (TextUtils.isEmpty(request_id)) return;
		HttpClient.getInstance().reqSession(request_id, new MyDisposableObserver<MedicalCardBean>(null, MedicalCardBean.class,
				new RequestBeanListener<MedicalCardBean>() {

					@Override
					public void requestSuccess(MedicalCardBean user) {
						// Drops responses that arrive after onPause, after onDestroy, or after a
						// card has already been accepted.
						if (!isReq) return;
						if (user != null) {
							isReq = false;
							Intent intent = new Intent();
							intent.putExtra("medical", user);
							setResult(Activity.RESULT_OK, intent);
							finish();
						}
					}

					@Override
					public void requestError(String optMsg) {

					}
				}));
	}

	@Override
	public boolean dispatchExitEvent() {
		// Stays true until the activity is paused or destroyed, or until a card is received.
		return isReq;
	}

	@Override
	public String setExitTips() {
		return "放弃添加？";
	}
}
