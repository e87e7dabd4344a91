// Stand-in for the Baidu map search SDK, which no registry serves (its search is an online service):
// a result kind the app's listener receives but the search here does not produce.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
