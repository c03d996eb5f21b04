/*
 * Shows a title and a tip text, both handed in as intent extras by launch.
 */
package com.daltetia.yyd.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.BaseActivity;

public class TodoActivity extends BaseActivity {
    private TextView tipsTv;

    /**
     * Puts the extras under the keys "title" and "tips", which onCreate reads back.
     */
    public static void launch(Context context,String title,String tips) {
        Intent intent = new Intent(context, TodoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tips", tips);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo);
        tipsTv= (TextView) findViewById(R.id.tipsTv);
        // A missing extra yields null, which is passed on to setTitle or setText as is.
        setTitle(getIntent().getStringExtra("title"));
        tipsTv.setText(getIntent().getStringExtra("tips"));
    }
}
