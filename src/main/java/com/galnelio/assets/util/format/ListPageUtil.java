/*
 * Returns one page of an in-memory list as a new list, with page numbers starting at 1.
 */
package com.galnelio.assets.util.format;

import java.util.ArrayList;
import java.util.List;

/**
 * 内存分页：页码从 1 开始
 */
public class ListPageUtil<T> {
    private final List<T> data;
    private final int page;
    private final int pageSize;

    public ListPageUtil(List<T> data, int page, int pageSize) {
        this.data = data;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * 第 page 页的数据；超出最后一页时为空列表
     */
    public List<T> getPagedList() {
        // Example: page 3 with size 10 over 25 items gives from = 20 and returns items 20 to 24,
        // five in all. A page of 0 or less returns an empty list.
        int from = (page - 1) * pageSize;
        if (page < 1 || pageSize <= 0 || from >= data.size()) {
            return new ArrayList<>();
        }
        // The slice is copied, so the returned page does not depend on later changes to the source
        // list.
        return new ArrayList<>(data.subList(from, Math.min(from + pageSize, data.size())));
    }
}
