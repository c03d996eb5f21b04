/*
 * Response shape of the diagnosis list request: MyDiagnPresenter decodes replies into it by class,
 * and MyDiagnSlideActivity feeds list to its adapter, showing an empty message when it has no
 * rows.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn;

import com.daltetia.yyd.entity.PageInfo;
import com.daltetia.yyd.http.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyDiagnBean extends BaseBean implements Serializable {

    private PageInfo page_info;
    private List<MyDiagnListBean> list;

    public PageInfo getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfo page_info) {
        this.page_info = page_info;
    }

    public List<MyDiagnListBean> getList() {
        return list;
    }

    public void setList(List<MyDiagnListBean> list) {
        this.list = list;
    }

}
