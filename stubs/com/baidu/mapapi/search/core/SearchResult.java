// Stand-in for the Baidu map search SDK, which no registry serves (its search is an online service):
// the members the app calls.
package com.baidu.mapapi.search.core;

public class SearchResult {
  public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

  public ERRORNO error = ERRORNO.NO_ERROR;
}
