/*
 * Holds one page of visit records read from a response. page_info carries the paging data and list
 * holds the records; both are exposed read-only.
 */
package com.daltetia.yyd.ui.job.recipelist;

import com.daltetia.yyd.entity.PageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of visit records (yyt.drug.visit.record.list).
 */
public class RecipeListBean implements Serializable {
    private PageInfo page_info;
    private List<RecipeBean> list;

    public PageInfo getPage_info() {
        return page_info;
    }

    public List<RecipeBean> getList() {
        return list;
    }
}
