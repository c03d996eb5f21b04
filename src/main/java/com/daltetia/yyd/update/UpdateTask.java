/*
 * Runs the in-app update flow from an UpdateEvent: check shows an optional or forced prompt, or
 * reports "no update" to the listener. Accepting the prompt opens an UpdateDialog and starts a
 * worker thread that streams the APK to a file, while a Timer reports speed each second. The
 * worker's outcome is posted to messageHandler, which runs on the thread that created this task
 * and either installs the file after a package-name and signature check or offers a retry. The
 * static updateing flag is set when a download starts and cleared by each result branch.
 */
package com.daltetia.yyd.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.daltetia.yyd.utils.DialogUtil;
import com.daltetia.yyd.utils.FileUtil;
import com.daltetia.yyd.utils.NetUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自动更新
 */
public class UpdateTask {
    /**
     * Message codes handled by messageHandler after the worker thread finishes.
     */
    public static final int DOWNLOAD_ERROR = 0;
    public static final int DOWNLOAD_SUCCESS = 1;
    public static final int SDCARD_NOMEMORY = 2;
    public static final int DOWNLOAD_SUCCESS_MOMO = 3;

    /**
     * When true the download runs without a progress dialog, an existing file larger than 100
     * bytes is reused, and success leads to an install prompt instead of installing directly;
     * check sets it back to false.
     */
    private boolean isMomoDownloadMode = false;

    private Context context;
    private UpdateEvent updateEvent;
    private UpdateDialog myProgressDialog;

    //更新状态
    public static boolean updateing = false;

    /**
     * Held in fields so the worker's finally block can close whatever was opened, whichever step
     * failed.
     */
    private URL myurl = null;
    private HttpURLConnection con = null;
    private InputStream in = null;
    private FileOutputStream out = null;
    private File file;
    DecimalFormat df = new DecimalFormat("0.00");
    public OnUpdateListener onUpdateListener;


    public UpdateTask(Context context, UpdateEvent updateEvent) {
        this.context = context;
        this.updateEvent = updateEvent;
    }

    public UpdateTask(Context context, UpdateEvent updateEvent, OnUpdateListener onUpdateListener) {
        this.context = context;
        this.updateEvent = updateEvent;
        this.onUpdateListener = onUpdateListener;
    }


    /**
     * Each prompt's cancel path, whether the button or the back key, ends in cancel(), which tells
     * the listener whether the update was forced.
     */
    public void check() {
        isMomoDownloadMode = false;
        switch (updateEvent.getUpdateStatus()) {
        case 0:// 没有更新
            if (onUpdateListener != null) {
                onUpdateListener.noUpdate(updateEvent.isAuto());
            }
            break;
        case 1:// 有更新,非强制	
            if (isMomoDownloadMode) {
                downLoadThread();
                updateing = true;
                break;
            }
            final Dialog updateDialog = DialogUtil.showDialog(context, "版本更新",
                    updateEvent.getUpdateMessage(), "下次再说", "马上升级",
                    new DialogUtil.OnConfirmClickListener() {

                        @Override
                        public void onOkClick() {
                            showDialogAndDownLoad();
                        }

                        @Override
                        public void onCancelClick() {
                            cancel();
                        }
                    });
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel();
                }
            });
            break;
        case 2:// 有更新,强制
            // The forced prompt passes an empty cancel label, but cancelling it still goes through
            // cancel() with true.
            final Dialog forceupdateDialog = DialogUtil.showDialog(context, "版本更新",
                    updateEvent.getUpdateMessage(), "", "马上升级",
                    new DialogUtil.OnConfirmClickListener() {

                        @Override
                        public void onOkClick() {
                            showDialogAndDownLoad();
                        }

                        @Override
                        public void onCancelClick() {
                            cancel();
                        }
                    });
            forceupdateDialog.setCanceledOnTouchOutside(false);
            forceupdateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel();
                }
            });
            break;
        }
    }

    protected void cancel() {
        if (onUpdateListener != null) {
            onUpdateListener.onCancel(updateEvent.getUpdateStatus() == 2);
        }
    }

    public void showDialogAndDownLoad() {
        // If there is neither a network connection nor an SD card, this returns without a dialog,
        // without downloading and without setting updateing.
        if (NetUtil.isConnectActivited(context) || FileUtil.isSDCardExist()) {
            myProgressDialog = new UpdateDialog(context);
        } else {
            return;
        }
        downLoadThread();
        updateing = true;
    }


    /**
     * 内存不足，下载失败
     */
    private void noMemory() {
        try {
            DialogUtil.showAlertDialog(context, "下载失败,请检查手机内存或者SD卡空间是否不足！");
        } catch (Exception e) {
            Toast.makeText(context, "下载失败,请检查手机内存或者SD卡空间是否不足", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * 重新下载
     */
    public void reDownLoad() {
        // Choosing OK restarts the whole flow with a new progress dialog; choosing cancel does
        // nothing further. If the dialog cannot be shown, a toast is shown instead.
        try {
            DialogUtil.showConfirmDialog(context, "下载失败，是否重新下载？", new DialogUtil.OnConfirmClickListener() {

                @Override
                public void onOkClick() {
                    showDialogAndDownLoad();
                }

                @Override
                public void onCancelClick() {
                }
            });
        } catch (Exception e) {
            Toast.makeText(context, "下载失败，请重新下载！", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    /**
     * 已下载字节数，上一秒的字节数（用于计算速度）
     */
    int m_count, temp_count;

    private void downLoadThread() {
        // In this mode a leftover file over 100 bytes counts as already downloaded and goes
        // straight to the install prompt without any network access.
        if (isMomoDownloadMode) {
            file = FileUtil.newFile("Apk", updateEvent.getDownloadName());
            if (file.exists() && file.length() > 100) {
                messageHandler.sendEmptyMessage(DOWNLOAD_SUCCESS_MOMO);
                return;
            }
        }
        // Reset so that a retry starts its progress and speed from zero.
        m_count = 0;
        temp_count = 0;

        // The Timer fires at once and then every 1000 ms; e.g. 51,200 bytes in one second gives
        // "50.00" and is shown as "50.00K/s".
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isMomoDownloadMode) {
                    myProgressDialog.setSpeed(df.format((m_count - temp_count) / 1024.0));
                }
                temp_count = m_count;
            }
        }, 0, 1000);
        new Thread() {
            public void run() {
                try {
                    file = FileUtil.newFile("Apk", updateEvent.getDownloadName());
                    myurl = new URL(updateEvent.getUpdateUrl());
                    con = (HttpURLConnection) myurl.openConnection();
                    // A connect or read that stalls for 5 seconds throws, which is caught below
                    // and reported as DOWNLOAD_ERROR.
                    con.setConnectTimeout(5000);
                    con.setReadTimeout(5000);
                    con.setDoInput(true);
                    // HttpURLConnection returns -1 when the server sends no length; the download
                    // needs a known size for the progress maximum, so it fails here, and the
                    // finally block still stops the timer and closes the dialog.
                    int length = con.getContentLength();
                    if (length <= 0) {
                        messageHandler.sendEmptyMessage(DOWNLOAD_ERROR);
                        return;
                    }
                    if (!isMomoDownloadMode) {
                        myProgressDialog.setMax(length);
                    }
                    // Opening the stream truncates any earlier file with the same name.
                    out = new FileOutputStream(file);
                    int i = 0;
                    byte[] bs = new byte[1024];
                    in = con.getInputStream();
                    // The loop ends when read returns -1 at end of stream.
                    while ((i = in.read(bs)) > 0) {
                        out.write(bs, 0, i);
                        m_count += i;
                        if (!isMomoDownloadMode) {
                            // Raw byte totals are passed here; UpdateDialog scales them with the
                            // unit chosen in setMax.
                            myProgressDialog.setProgress(m_count);
                        }
                    }
                    // An empty file after a completed read counts as a failure.
                    if (file.length() <= 0) {
                        messageHandler.sendEmptyMessage(DOWNLOAD_ERROR);
                        return;
                    }
                    if (isMomoDownloadMode) {
                        messageHandler.sendEmptyMessage(DOWNLOAD_SUCCESS_MOMO);
                    } else {
                        messageHandler.sendEmptyMessage(DOWNLOAD_SUCCESS);
                    }
                } catch (Exception e1) {
                    messageHandler.sendEmptyMessage(DOWNLOAD_ERROR);
                    e1.printStackTrace();
                } finally {
                    // Runs on every exit, including the early returns, so the timer never keeps
                    // firing and the progress UI is closed after both success and failure.
                    timer.cancel();
                    if (!isMomoDownloadMode) {
                        myProgressDialog.dismiss();
                        myProgressDialog.cancleNotification();
                    }
                    if (con != null) {
                        con.disconnect();
                    }
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * 安装APK文件
     */
    public void installApk(File file) {
        // The file is installed only if its package name and signatures match this app; otherwise
        // it is deleted and the user is offered a fresh download.
        if (!isSignedLikeThisApp(file)) {
            if (file != null && file.exists()) {
                file.delete();
            }
            reDownLoad();
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean isSignedLikeThisApp(File apk) {
        if (apk == null || !apk.exists()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // Parses the APK's manifest and signing certificates; the result is null when the file
        // cannot be read as a package.
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two Signature arrays element by element in order, so the
            // same certificates in the same order are required.
            return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Created with the Looper of the thread that builds this task, so install and dialog calls run
     * there rather than on the worker; each branch clears updateing before acting.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case DOWNLOAD_ERROR:
                updateing = false;
                reDownLoad();
                break;
            case DOWNLOAD_SUCCESS:
                updateing = false;
                installApk(file);
                break;
            case SDCARD_NOMEMORY:
                updateing = false;
                noMemory();
                break;
            case DOWNLOAD_SUCCESS_MOMO:
                updateing = false;
                tipInstallApk();
                break;
            }
        }
    };

    /**
     * Offers to install the already downloaded file; choosing "later" leaves the file on disk.
     */
    public void tipInstallApk() {
        Dialog dialog = DialogUtil.showDialog(context, "版本更新（已下载好安装包）",
                updateEvent.getUpdateMessage(), "下次再说", "马上安装(已下载)",
                new DialogUtil.OnConfirmClickListener() {

                    @Override
                    public void onOkClick() {
                        installApk(file);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 回调接口
     */
    public interface OnUpdateListener {
        //无更新
        void noUpdate(boolean isAuto);

        //取消更新
        void onCancel(boolean isForceUpdate);
    }

}
