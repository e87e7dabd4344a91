// Stand-in for the Baidu map search SDK, which no registry serves (its search is an online service):
// it searches the small POI data file beside it (poi_data.json) by city or district and keyword,
// 10 a page, and answers on the main thread as the SDK does.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.Gson;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class PoiSearch {
  static final String DATA = "stubs/com/baidu/mapapi/search/poi/poi_data.json";
  private static final int PAGE_SIZE = 10;
  private OnGetPoiSearchResultListener listener;

  public static PoiSearch newInstance() {
    return new PoiSearch();
  }

  public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
    this.listener = listener;
  }

  public boolean searchInCity(PoiCitySearchOption option) {
    PoiResult result = new PoiResult();
    try {
      String json = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
      for (PoiResult.PoiInfo poi : Arrays.asList(new Gson().fromJson(json, PoiResult.PoiInfo[].class))) {
        boolean inCity = !option.cityLimit || inPlace(poi, option.city);
        boolean matches = poi.name.contains(option.keyword) || poi.poiDetailInfo.tag.contains(option.keyword);
        if (inCity && matches) {
          if (option.scope != 2) poi.poiDetailInfo = new PoiResult.PoiDetailInfo();
          result.allPoi.add(poi);
        }
      }
    } catch (IOException e) {
      result.allPoi.clear();
    }
    int from = Math.min(result.allPoi.size(), option.pageNum * PAGE_SIZE);
    result.allPoi = result.allPoi.subList(from, Math.min(result.allPoi.size(), from + PAGE_SIZE));
    if (result.allPoi.isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
    OnGetPoiSearchResultListener target = listener;
    if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onGetPoiResult(result));
    return true;
  }

  /** [place] is a city, a district, or "city district": each of its words names the POI's city or district. */
  private static boolean inPlace(PoiResult.PoiInfo poi, String place) {
    for (String part : place.trim().split("\\s+")) {
      if (!part.equals(poi.city) && !part.equals(poi.district)) return false;
    }
    return true;
  }

  public void destroy() {
    listener = null;
  }
}
