// Stand-in for the Baidu map SDK (com.baidu.mapapi): the real SDK is a native map renderer with a
// map server behind it and is not rebuilt here. Only what this app calls, done plainly.
package com.baidu.mapapi.map;

/** A named place on the base map; the stand-in's plain map shows none, so none is ever handed out. */
public class MapPoi {
}
