package com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.mediclib;

import com.daltetia.yyd.entity.PageInfo;
import com.daltetia.yyd.http.BaseBean;
import com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean;

import java.util.List;

/**
 * One page of library results; list can be null if the response leaves it out, and setMedicSuccess
 * then takes it as empty.
 */
public class MedicLibBean extends BaseBean {

    private PageInfo page_info;
    private List<MedicLibListBean> list;

    public PageInfo getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfo page_info) {
        this.page_info = page_info;
    }

    public List<MedicLibListBean> getList() {
        return list;
    }

    public void setList(List<MedicLibListBean> list) {
        this.list = list;
    }
}
