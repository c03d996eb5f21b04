/*
 * Holds one page of medical cards and its paging info; MedicalCardListActivity compares its
 * accumulated list size with the page info total to decide whether more pages remain.
 */
package com.daltetia.yyd.ui.job.prescribe.medicalcardlist;

import com.daltetia.yyd.entity.PageInfo;

import java.io.Serializable;
import java.util.List;

public class MedicalCardListBean implements Serializable{
    private PageInfo page_info;
    private List<MedicalCardBean> list;

    public PageInfo getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfo page_info) {
        this.page_info = page_info;
    }

    public List<MedicalCardBean> getList() {
        return list;
    }

    public void setList(List<MedicalCardBean> list) {
        this.list = list;
    }
}
