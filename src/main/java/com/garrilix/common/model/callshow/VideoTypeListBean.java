package com.garrilix.common.model.callshow;

import java.util.ArrayList;
import java.util.List;

/** A page of charging videos from the server. */
public class VideoTypeListBean {
  public static class Result {
    public Data data = new Data();

    public static class Data {
      /** "2000" when there is no more data. */
      public String retcode = "";
      public List<Data_2> data = new ArrayList<>();

      /** One video. */
      public static class Data_2 {
        public String id = "";
        public String nm = "";
        public String url = "";
        public String pvurl = "";
        public String store_num = "0";
        /** "1" when the user likes it. */
        public String is_store = "0";
        public String ring_url;
        /** Marks the video set as the charging animation. */
        public transient boolean selected;
      }
    }
  }
}
