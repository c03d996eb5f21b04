/*
 * Shows confirm and alert dialogs built on one shared layout, and a single progress dialog tracked
 * in a static field. showDialog hides the title when it is empty and hides the whole cancel area
 * when the cancel text is empty. The alert and confirm helpers are shorthands for showDialog.
 * showProgressHUD always closes the tracked progress dialog before making a new one, and
 * closeProgressDialog dismisses it and forgets it.
 */
package com.daltetia.yyd.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.daltetia.yyd.R;

public class DialogUtil {
    /** 共用的加载框 */
    private static Dialog progressDialog;

    public interface OnConfirmClickListener {
        void onOkClick();

        void onCancelClick();
    }

    /**
     * title为空时不显示标题，cancelText为空时不显示取消按钮
     */
    public static Dialog showDialog(Context context, String title, String msg, String cancelText, String okText,
                                    final OnConfirmClickListener listener) {
        // A new dialog is made on each call; nothing is reused between calls.
        final Dialog dialog = new Dialog(context, R.style.ConfirmDialogStyle);
        dialog.setContentView(R.layout.com_dialog_confirm);
        TextView titleTv = (TextView) dialog.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
        }
        ((TextView) dialog.findViewById(R.id.content)).setText(msg);
        TextView cancel = (TextView) dialog.findViewById(R.id.bt_cancel);
        TextView confirm = (TextView) dialog.findViewById(R.id.bt_confirm);
        if (TextUtils.isEmpty(cancelText)) {
            dialog.findViewById(R.id.cancelLayout).setVisibility(View.GONE);
        } else {
            cancel.setText(cancelText);
        }
        confirm.setText(okText);
        // Both buttons call the listener before dismissing, and a null listener just closes the
        // dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick();
                }
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOkClick();
                }
                dialog.dismiss();
            }
        });
        // A failing show is logged, and the dialog is returned anyway.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("dialog报错");
        }
        return dialog;
    }

    public static Dialog showAlertDialog(Context context, String msg) {
        return showAlertDialog(context, msg, null);
    }

    public static Dialog showAlertDialog(Context context, String msg, OnConfirmClickListener listener) {
        // Empty title and cancel text leave only the message and the 确定 button.
        return showDialog(context, "", msg, "", "确定", listener);
    }

    public static Dialog showConfirmDialog(Context context, String msg, OnConfirmClickListener listener) {
        return showDialog(context, "", msg, "取消", "确定", listener);
    }

    /**
     * 显示加载框，已有的先关闭
     */
    public static void showProgressHUD(Context context, String title) {
        closeProgressDialog();
        progressDialog = new Dialog(context, R.style.ConfirmDialogStyle);
        progressDialog.setContentView(R.layout.com_dialog_progress);
        ((TextView) progressDialog.findViewById(R.id.content)).setText(title);
        // Touching outside does not close it, but the back key can still cancel it, because a
        // Dialog is cancelable by default.
        progressDialog.setCanceledOnTouchOutside(false);
        try {
            progressDialog.show();
        } catch (Exception e) {
            Log.e("dialog报错");
        }
    }

    /**
     * 关闭加载框；没有显示或所在页面已关闭时不报错
     */
    public static void closeProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("dialog报错");
        }
        // The field is cleared even when dismiss failed, so the next show starts fresh.
        progressDialog = null;
    }
}
