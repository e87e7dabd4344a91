// Stand-in for the Baidu map search SDK, which no registry serves (its search is an online service):
// the members the app calls.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
  String city = "";
  String keyword = "";
  int pageNum;
  int scope = 1;
  boolean cityLimit = true;

  public PoiCitySearchOption city(String city) {
    this.city = city;
    return this;
  }

  public PoiCitySearchOption keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

  public PoiCitySearchOption pageNum(int pageNum) {
    this.pageNum = pageNum;
    return this;
  }

  /** 1: basic information; 2: with the detail (tag, opening hours). */
  public PoiCitySearchOption scope(int scope) {
    this.scope = scope;
    return this;
  }

  public PoiCitySearchOption cityLimit(boolean cityLimit) {
    this.cityLimit = cityLimit;
    return this;
  }
}
