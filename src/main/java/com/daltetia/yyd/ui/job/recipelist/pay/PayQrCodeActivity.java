/*
 * Shows a QR code for a URL given to launch. onCreate reads the "url" extra and starts a
 * background thread that builds the bitmap with CodeUtil. showHandler, created on the main thread
 * along with the activity, then puts the bitmap into the ImageView and makes the view visible.
 */
package com.daltetia.yyd.ui.job.recipelist.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;
import com.daltetia.yyd.utils.CodeUtil;

public class PayQrCodeActivity extends BaseActivity {
    private ImageView qrCodeIv;
    private String qrUrl;

    /**
     * The extra key "url" must match the key onCreate reads.
     */
    public static void launch(Context mContext, String url) {
        Intent intent = new Intent(mContext, PayQrCodeActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_qr_code);
        qrUrl= getIntent().getStringExtra("url");
        setTitle("扫码支付");
        qrCodeIv = (ImageView) findViewById(R.id.qrCodeIv);
        // build the QR bitmap off the UI thread, then hand it to showHandler
        new Thread(){
            @Override
            public void run() {
                Message msg=new Message();
                // The bitmap travels in msg.obj, and handleMessage casts it back, so whatever
                // Create2DCode returns is assumed to be a Bitmap.
                msg.obj= CodeUtil.Create2DCode(qrUrl);
                showHandler.sendMessage(msg);
            }
        }.start();




    }
    /**
     * A no-argument Handler binds to the looper of the thread that creates it; this field is set
     * during activity construction on the main thread, so handleMessage may touch qrCodeIv.
     */
    private Handler showHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap bitmap=(Bitmap)msg.obj;
            qrCodeIv.setVisibility(View.VISIBLE);
            qrCodeIv.setImageBitmap(bitmap);
        }
    };
}
