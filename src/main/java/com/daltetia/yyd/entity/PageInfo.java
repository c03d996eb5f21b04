package com.daltetia.yyd.entity;

import java.io.Serializable;

/**
 * Paging part of a list answer; total is the number of rows over all pages.
 */
public class PageInfo implements Serializable {
    /**
     * This stays 0 unless the answer sets it, because nothing here writes it.
     */
    private int total;

    public int getTotal() {
        return total;
    }
}
