/*
 * Holds a parsed drug template list reply: page info plus a list of MedicListBean entries. Each
 * entry carries a name, a sort value, asc_type, an id, an owner id and a check flag. MedicListBean
 * is Serializable, so it can travel in Intent extras to the detail and edit screens. It is also
 * the event type that makes the template list reload.
 */
package com.daltetia.yyd.ui.me.medic.mymedic;

import com.daltetia.yyd.entity.PageInfo;
import com.daltetia.yyd.http.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyMedicBean extends BaseBean {

    private PageInfo page_info;
    private List<MedicListBean> list;

    public PageInfo getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfo page_info) {
        this.page_info = page_info;
    }

    public List<MedicListBean> getList() {
        return list;
    }

    public void setList(List<MedicListBean> list) {
        this.list = list;
    }

    /**
     * Serializable is what lets instances go through Intent.putExtra in the list activity and the
     * adapter.
     */
    public static class MedicListBean implements Serializable {

        private String template_name;
        private int sort;
        /**
         * Kept as a String, while the list request sends asc_type as a quoted int.
         */
        private String asc_type;
        private String id;
        private String asc_user_id;
        private boolean isCheck;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getAsc_type() {
            return asc_type;
        }

        public void setAsc_type(String asc_type) {
            this.asc_type = asc_type;
        }

        public String getAsc_user_id() {
            return asc_user_id;
        }

        public void setAsc_user_id(String asc_user_id) {
            this.asc_user_id = asc_user_id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public void setTemplate_name(String template_name) {
            this.template_name = template_name;
        }
    }
}
