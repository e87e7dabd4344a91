// Stand-in for the Baidu map search SDK, which no registry serves (its search is an online service):
// the members the app calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;
import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {
  public List<PoiInfo> allPoi = new ArrayList<>();

  public List<PoiInfo> getAllPoi() {
    return allPoi;
  }

  public static class PoiInfo {
    public String name;
    public String address;
    public String phoneNum;
    public String city;
    /** The data file's district, which the city search matches too. */
    public String district;
    public PoiDetailInfo poiDetailInfo = new PoiDetailInfo();
  }

  public static class PoiDetailInfo {
    public String tag;
    public String shopHours;
  }
}
