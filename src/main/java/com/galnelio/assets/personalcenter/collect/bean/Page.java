/*
 * Holds a page number and a page size. Both are set once in the constructor, and the class has no
 * getters or setters.
 */
package com.galnelio.assets.personalcenter.collect.bean;

/**
 * 分页请求体：页码（从 1 开始）与每页条数。
 */
public class Page {

    private int PageIndex;
    private int PageSize;

    public Page(int pageIndex, int pageSize) {
        PageIndex = pageIndex;
        PageSize = pageSize;
    }
}
