/*
 * Shows a non-cancelable-by-touch dialog with a download progress bar, byte counts, percentage and
 * speed, and can hand that display over to a status-bar notification. Callers set the total with
 * setMax, then feed byte counts through setProgress and speed text through setSpeed; each posts a
 * message to updateHandler, which redraws the views on the thread that built this object. Pressing
 * the button or backing out of the dialog calls createNotification, and from then on updateHandler
 * writes into the notification's RemoteViews instead of the dialog.
 */
package com.daltetia.yyd.update;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.ui.MainActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class UpdateDialog {

    private ProgressBar mProgress;
    private TextView mProgressNumber;
    private TextView mProgressPercent;
    private TextView mProgressSpeed;
    private Button btnOK;


    /**
     * Stored in the chosen unit (KB or MB), not bytes, so the dialog text and the ratio use the
     * same scale.
     */
    private double max;
    private double progress;
    private String speed;
    /**
     * Divisors for byte counts; setMax picks one and setProgress reuses it.
     */
    public static final int K = 1024;
    public static final int M = 1024*1024;
    private int unit = K;

    private Context context;
    private Dialog dialog;
    private NotificationManager notificationManager;

    private Notification notification;
    /**
     * Fixed id, so every notify call replaces the same notification rather than adding a new one.
     */
    private int notificationId = 1;

    /**
     * Percent format turns a ratio into a percentage, e.g. 0.5 gives "50%"; df prints up to two
     * decimals without trailing zeros, e.g. 4.768 gives "4.77" and 2.0 gives "2".
     */
    private static final NumberFormat nf = NumberFormat.getPercentInstance();
    private static final DecimalFormat df = new DecimalFormat("###.##");

    /**
     * Field initializers, including updateHandler, run before this body, so the object must be
     * built on a thread with a Looper; the dialog is shown at once.
     */
    public UpdateDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context,R.style.ConfirmDialogStyle);
        dialog.setContentView(R.layout.dialog_update_progress);
        mProgress = (ProgressBar) dialog.findViewById(R.id.progressBar);
        mProgressNumber = (TextView) dialog.findViewById(R.id.progress_number);
        mProgressPercent = (TextView) dialog.findViewById(R.id.progress_percent);
        mProgressSpeed = (TextView) dialog.findViewById(R.id.progress_speed);
        btnOK = (Button) dialog.findViewById(R.id.bt_confirm);
        // The button hides the dialog and moves the progress display into the notification; the
        // download itself keeps running.
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                createNotification();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                createNotification();
            }
        });
        // Outside taps are ignored, but the back key still cancels and so also switches to the
        // notification.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public double getMax() {
        return max;
    }

    /**
     * Must be called before setProgress because it fixes the unit; e.g. 5,000,000 bytes exceeds
     * 1,048,576, so unit is M and max becomes about 4.77.
     */
    public void setMax(double max) {
        if(max > M) {
            unit = M;
        }else {
            unit = K;
        }
        this.max = max/unit;

    }

    public double getProgress() {
        return progress;
    }

    /**
     * Divides by the unit from setMax and posts a message instead of touching views, so it can be
     * called from a worker thread; e.g. 2,500,000 bytes with unit M gives about 2.38.
     */
    public void setProgress(double progress) {
        this.progress = progress/unit;
        updateHandler.sendEmptyMessage(0);

    }

    /**
     * The text is expected to already be a KB/s figure; the handler appends "K/s".
     */
    public void setSpeed(String speed) {
        this.speed = speed;
        updateHandler.sendEmptyMessage(1);
    }

    /**
     * 创建新通知
     */
    public void createNotification() {
        // Creating the notification makes the notification field non-null, which is what makes
        // updateHandler stop updating the dialog views.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification(android.R.drawable.stat_sys_download_done, "正在下载", System.currentTimeMillis());
        notification.contentView = new RemoteViews(context.getPackageName(), R.layout.dialog_update_notification);
        // Bar range is 0 to 100 so the handler can pass the integer percentage directly.
        notification.contentView.setProgressBar(R.id.notification_progressBar, 100, 0, false);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Tapping the notification brings MainActivity forward instead of starting a new copy.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
        notification.contentIntent = contentIntent;
        showNotification();
    }

    public void showNotification() {
        notificationManager.notify(notificationId, notification);
    }

    /**
     * notificationManager is only assigned in createNotification, so the null check on
     * notification also keeps this call from using an unset manager.
     */
    public void cancleNotification() {
        if (notification != null) {
            notificationManager.cancel(notificationId);
        }
    }

    Handler updateHandler = new Handler(){
        // Last integer percentage drawn in the dialog; redraws are skipped until the rounded value
        // changes, so per-chunk progress calls do not redraw the dialog each time.
        int prev = 0;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // progress and max share the same unit, so it cancels out; e.g. 2.38 / 4.77 gives
            // about 0.5, drawn as 50 on the bar and "2.38/4.77M" as text.
            double d = progress/max;
            switch (msg.what) {
                case 0:
                    if(notification == null){
                        if(prev != (int) (100.0 * d)) {
                            mProgress.setProgress((int) (100.0 * d));
                            mProgressPercent.setText(nf.format(d));
                            mProgressNumber.setText(df.format(progress) + "/" + df.format(max) + (unit == K ? "K" : "M"));
                            prev = (int)(100.0 * d);
                        }
                    }
                    break;
                case 1:
                    // The notification is rebuilt only on speed messages, so it refreshes at the
                    // rate setSpeed is called rather than on every progress update.
                    if(notification == null){
                        mProgressSpeed.setText(speed + "K/s");
                    }else {
                        notification.contentView.setProgressBar(R.id.notification_progressBar, 100, (int) (100.0 * d), false);
                        // The percentage text is left untouched while the value still rounds down
                        // to 0.
                        if((int) (100.0 * d) != 0) {
                            notification.contentView.setTextViewText(R.id.notification_percent, nf.format(d));
                        }
                        notification.contentView.setTextViewText(R.id.notification_number, df.format(progress) + "/" + df.format(max)+ (unit == K ? "K" : "M"));
                        notification.contentView.setTextViewText(R.id.notification_speed, speed + "K/s");
                        showNotification();
                    }
                    break;
            }
        };
    };

    public void dismiss(){
        dialog.dismiss();
    }

}
