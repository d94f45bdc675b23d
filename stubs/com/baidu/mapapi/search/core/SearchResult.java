// Stand-in for the Baidu map SDK search (com.baidu.mapapi.search): the real geocoder asks Baidu's
// server and is not rebuilt here. Answers come from values a run sets with GeoCoder.setTestAddress.
package com.baidu.mapapi.search.core;

/** Base of every search answer: error is NO_ERROR when the answer holds a result. */
public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, SEARCH_OPTION_ERROR
    }
}
