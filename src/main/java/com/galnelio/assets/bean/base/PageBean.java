/*
 * Generic paging envelope that holds one page of items, row and request counts, tokens for the
 * neighbouring pages and read and unread tallies. Every member is a plain getter or setter, with
 * no checks or links between fields.
 */
package com.galnelio.assets.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a page only succeeds if the list implementation and every element of type
 * T are serializable. Otherwise it throws NotSerializableException.
 */
public class PageBean<T> implements Serializable {


    /**
     * 分页查询相关字段
     */
    private int total;
    private int rowCount;
    private int requestCount;
    private int responseCount;
    /**
     * Both tokens are stored as received; nothing here parses, validates or derives them from the
     * counts.
     */
    private String nextPageToken;
    private String prevPageToken;
    /**
     * list and data both hold items of type T. Nothing here keeps them in step or copies one into
     * the other, so whichever was not set stays null.
     */
    private List<T> list; //分页数据
    private List<T> data;
    private int isReadCount;
    private int isNoReadCount;

    public List<T> getData() {
        return data;
    }

    public int getIsNoReadCount() {
        return isNoReadCount;
    }

    public int getIsReadCount() {
        return isReadCount;
    }

    public List<T> getList() {
        return list;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public String getPrevPageToken() {
        return prevPageToken;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public int getResponseCount() {
        return responseCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setIsNoReadCount(int isNoReadCount) {
        this.isNoReadCount = isNoReadCount;
    }

    public void setIsReadCount(int isReadCount) {
        this.isReadCount = isReadCount;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public void setPrevPageToken(String prevPageToken) {
        this.prevPageToken = prevPageToken;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setResponseCount(int responseCount) {
        this.responseCount = responseCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Holds page size and total count. No PageBean field refers to it, so it is filled and read on
     * its own.
     */
    public static class PageInfo implements Serializable {

        private int resultsPerPage; //每页条数
        private int totalResults; //总条数

        public int getResultsPerPage() {
            return resultsPerPage;
        }

        public int getTotalResults() {
            return totalResults;
        }

        public void setResultsPerPage(int resultsPerPage) {
            this.resultsPerPage = resultsPerPage;
        }

        public void setTotalResults(int totalResults) {
            this.totalResults = totalResults;
        }
    }
}
