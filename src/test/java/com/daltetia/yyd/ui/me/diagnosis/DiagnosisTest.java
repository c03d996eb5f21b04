package com.daltetia.yyd.ui.me.diagnosis;

import android.widget.ListAdapter;

import com.daltetia.yyd.AppTest;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import backend.Host;

/** Reaches the diagnosis template screens the way the doctor does, and reads their lists. */
public abstract class DiagnosisTest extends AppTest {

    /** Mine → 诊断模板管理 → 我的诊断模板, once the doctor's templates have loaded. */
    protected Host templates() {
        return login().click("mine").click("诊断模板管理").click("我的诊断模板").awaitText("感冒");
    }

    /** The diagnosis names the screen's list holds, top to bottom (as the doctor scrolls it). */
    protected List<String> names() {
        // The list of the wrapper may hold non-template items, so only MyDiagnListBean rows are
        // read.
        ListAdapter a = ((PullToRefreshListView) host.view("lv_my_diagn")).getRefreshableView().getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            if (a.getItem(i) instanceof MyDiagnListBean) out.add(((MyDiagnListBean) a.getItem(i)).getDiagnosis_name());
        }
        return out;
    }
}
