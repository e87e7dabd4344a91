/*
 * Mirrors a page of sounds under data.data and adds local per-item flags that the accessors below
 * read and change; lists and most strings start empty, so omitted keys stay non-null.
 */
package com.garrilix.common.model.callshow;

import java.util.ArrayList;
import java.util.List;

/** A page of prompt sounds from the server. */
public class SoundTypeListBean {
  public static class Result {
    public Data data = new Data();

    public static class Data {
      public List<Data_2> data = new ArrayList<>();

      /** One sound. */
      public static class Data_2 {
        public String id = "";
        public String title = "";
        public String singer = "";
        public String imgurl = "";
        public String audiourl = "";
        /**
         * No default, unlike the other strings, so it is null when the answer lacks it.
         */
        public String ringUl;
        /** "1" when the user likes it. */
        public String is_store = "0";
        /**
         * The playing, selected and in-use flags start false and change only through the setters
         * below.
         */
        private boolean isPlay;
        private boolean isSelect;
        private boolean isUse;

        public String is_store() {
          return is_store;
        }

        public void set_store(String store) {
          is_store = store;
        }

        public String getRingUl() {
          return ringUl;
        }

        public boolean isPlay() {
          return isPlay;
        }

        public void setPlay(boolean play) {
          isPlay = play;
        }

        public boolean isSelect() {
          return isSelect;
        }

        public void setSelect(boolean select) {
          isSelect = select;
        }

        public boolean isUse() {
          return isUse;
        }

        public void setUse(boolean use) {
          isUse = use;
        }
      }
    }
  }
}
