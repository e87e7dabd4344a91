package com.garrilix.common.model.walk;

import java.util.ArrayList;
import java.util.List;

/** The music page's tracks. */
public class ToolMainMusicModel {
  public static class Result {
    public List<Ylist> ylist = new ArrayList<>();

    /** A track, or a level's header row (itemType 0, spanning the grid). */
    public static class Ylist implements com.chad.library.adapter.base.entity.MultiItemEntity {
      public String level = "";
      public String mb3 = "";
      public String mb3Txt1 = "";
      public String mb3Img1 = "";
      public int spanSize = 1;
      public int itemType = 1;

      public Ylist() {
      }

      public Ylist(String level, int spanSize, int itemType) {
        this.level = level;
        this.spanSize = spanSize;
        this.itemType = itemType;
      }

      @Override
      public int getItemType() {
        return itemType;
      }
    }
  }
}
