/*
 * Builds a bottom-sheet dialog of text items with a cancel button. builder() must run first,
 * because it creates the dialog and the item container that setCancelable, addSheetItem and show
 * use. Items are then added in order and numbered from 1, with a thin line before each item after
 * the first. show() caps the list at half the screen height so that long lists scroll.
 */
package com.daltetia.yyd.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daltetia.yyd.R;

/**
 * 仿iOS底部选择框
 */
public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private ScrollView sheetSV;
    private LinearLayout sheetLL;
    /**
     * Count of items added so far; each new item takes the incremented value as its number.
     */
    private int itemCount;

    public enum SheetItemColor {
        C2(R.color.main_color);

        private int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * @param which 从1开始
         */
        void onClick(int which);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.com_dialog_actionsheet, null);
        sheetSV = (ScrollView) view.findViewById(R.id.sheetSV);
        sheetLL = (LinearLayout) view.findViewById(R.id.sheetLL);
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ConfirmDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The number is captured per item, so the first item reports 1 and the third reports 3,
        // whatever is added later.
        final int which = ++itemCount;
        if (which > 1) {
            View line = new View(context);
            line.setBackgroundResource(R.color.line_color);
            sheetLL.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
        TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.com_dialog_actionsheet_item, sheetLL, false);
        item.setText(text);
        item.setTextColor(context.getResources().getColor(color.colorRes));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener runs, and a null listener only closes
                // it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        sheetLL.addView(item);
        return this;
    }

    public void show() {
        // 选项多时限制高度为屏幕的一半，可滚动
        int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics());
        int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
        // For example, at density 2 an item is 90 px and on a 1600 px screen the cap is 800 px.
        // Ten items (900 px) fix the scroll view at 800 px, while eight (720 px) keep their
        // natural height.
        if (itemCount * itemHeight > maxHeight) {
            sheetSV.getLayoutParams().height = maxHeight;
        }
        try {
            // Exceptions from show are logged and swallowed, so callers never see them.
            dialog.show();
        } catch (Exception e) {
            Log.e("dialog报错");
        }
    }
}
