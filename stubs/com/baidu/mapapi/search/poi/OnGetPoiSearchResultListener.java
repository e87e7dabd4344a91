// Stand-in for the Baidu map search SDK, which no registry serves (its search is an online service):
// the members the app calls.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
  void onGetPoiResult(PoiResult result);

  void onGetPoiDetailResult(PoiDetailResult result);

  void onGetPoiDetailResult(PoiDetailSearchResult result);

  void onGetPoiIndoorResult(PoiIndoorResult result);
}
