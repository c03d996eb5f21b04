/*
 * Holds the signature list returned by the list request; the activity reads getList after each
 * successful load.
 */
package com.daltetia.yyd.ui.me.autograph;

import java.io.Serializable;
import java.util.List;

public class AutographListBean implements Serializable {
    private List<AutographBean> list;

    public List<AutographBean> getList() {
        return list;
    }

    public void setList(List<AutographBean> list) {
        this.list = list;
    }
}
