/*
 * Holds a list of D entries, each a targetid with tracks carrying title, singer and image URL;
 * lists and strings start empty, so omitted keys leave no nulls.
 */
package com.garrilix.common.model.callshow;

import java.util.ArrayList;
import java.util.List;

/** The ringtone charts' previews. */
public class ToolMusicRankModel {
  public static class Result {
    public List<D> listD = new ArrayList<>();

    public static class D {
      public String targetid = "";
      public List<Data> data = new ArrayList<>();

      public static class Data {
        public String title = "";
        public String singer = "";
        public String imgurl = "";
      }
    }
  }
}
