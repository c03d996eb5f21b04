/*
 * Builds a labelled form row from an inflated layout: an optional icon, a label, either a
 * read-only text view or an editable field for the value, and an optional arrow or menu text. The
 * constructor reads styled attributes into the public fields, then passes them to the setters,
 * which store each value and update the matching child views. The current input mode decides which
 * value view is visible and which one getTextStr and setText use.
 */
package com.daltetia.yyd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

/**
 * 通用编辑输入框布局
 */
public class EditLayout extends LinearLayout {

    public ImageView iconIv;
    public TextView labelTv;
    public TextView inputTv;
    public EditText inputEt;
    public TextView menuTv;
    public ImageView arrowIv;

    //输入框模式
    public int inputmode_textview = 0x01;
    public int inputmode_edittext = 0x02;

    //菜单模式
    public int menumode_arrow = 0x01;
    /**
     * Compared against menumode; the attribute default of 0 matches neither code, so by default
     * both the arrow and the menu text are hidden.
     */
    public int menumode_text = 0x02;

    public int inputmode;
    public int menumode;
    public boolean isEditIcon;
    public String labelStr;
    public String editHint;
    public String menuStr;

    public EditLayout(Context context) {
        this(context, null);
    }

    public EditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.x_view_custom_editlayout, this, true);

        iconIv = (ImageView) findViewById(R.id.iconIv);
        labelTv = (TextView) findViewById(R.id.labelTv);
        inputTv = (TextView) findViewById(R.id.inputTv);
        inputEt = (EditText) findViewById(R.id.inputEt);
        menuTv = (TextView) findViewById(R.id.menuTv);
        arrowIv = (ImageView) findViewById(R.id.arrowIv);

        // Attributes are read by position in the styleable array; missing ones give null strings
        // and a null drawable, the icon flag true and the textview input mode.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditLayout);
        Drawable editIcon = a.getDrawable(1);
        isEditIcon = a.getBoolean(5, true);
        labelStr = a.getString(3);
        editHint = a.getString(0);
        menuStr = a.getString(2);
        inputmode = a.getInt(4, inputmode_textview);
        menumode = a.getInt(6, 0);
        // Recycled only after every value has been copied out, since the array must not be read
        // afterwards.
        a.recycle();

        iconIv.setImageDrawable(editIcon);
        iconIv.setVisibility(isEditIcon ? VISIBLE : GONE);

        setLabelText(labelStr);
        setMenuText(menuStr);
        inputTv.setHint(editHint);
        inputEt.setHint(editHint);
        setInputMode(inputmode);
        setMenuMode(menumode);

    }

    private void setMenuText(String menuStr) {
        this.menuStr = menuStr;
        menuTv.setText(menuStr);
    }


    public void setLabelText(String labelStr){
        this.labelStr = labelStr;
        labelTv.setText(labelStr);
    }

    /**
     * Only the view whose code equals inputmode is shown; 0x02 shows inputEt and hides inputTv,
     * and any other value hides both.
     */
    public void setInputMode(int inputmode){
        this.inputmode = inputmode;
        inputTv.setVisibility(inputmode == inputmode_textview ? VISIBLE: GONE);
        inputEt.setVisibility(inputmode == inputmode_edittext ? VISIBLE: GONE);
    }

    public void setMenuMode(int menumode){
        this.menumode = menumode;
        arrowIv.setVisibility(menumode == menumode_arrow ? VISIBLE: GONE);
        menuTv.setVisibility(menumode == menumode_text ? VISIBLE: GONE);
    }

    /**
     * Reads the view the current mode shows and trims it, so "  abc " gives "abc"; a mode matching
     * neither code yields an empty string.
     */
    public String getTextStr(){
        String string = "";
        if(inputmode == inputmode_edittext){
            string =  inputEt.getText().toString().trim();
        }else if(inputmode == inputmode_textview){
            string =  inputTv.getText().toString().trim();
        }
        return string;
    }

    /**
     * Writes the untrimmed text to the active value view only; the hidden view keeps its old text,
     * and an unmatched mode writes nothing.
     */
    public void setText(String string){
        if(inputmode == inputmode_edittext){
            inputEt.setText(string);
        }else if(inputmode == inputmode_textview){
            inputTv.setText(string);
        }
    }

}
