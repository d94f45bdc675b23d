// Stand-in for the Baidu map SDK search (com.baidu.mapapi.search): the real geocoder asks Baidu's
// server and is not rebuilt here. Answers come from values a run sets with GeoCoder.setTestAddress.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** The answer to a point-to-address lookup (the app asks for none; only the type is used). */
public class ReverseGeoCodeResult extends SearchResult {
}
