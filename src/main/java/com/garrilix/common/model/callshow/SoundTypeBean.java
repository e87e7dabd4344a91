/*
 * Mirrors the nested category JSON, data then data then cols; every level starts non-null and
 * empty, so a key the answer omits keeps that default.
 */
package com.garrilix.common.model.callshow;

import java.util.ArrayList;
import java.util.List;

/** The prompt-sound categories. */
public class SoundTypeBean {
  public static class Result {
    public Data data = new Data();

    public static class Data {
      public Cols data = new Cols();
    }

    public static class Cols {
      public List<Col> cols = new ArrayList<>();
    }

    public static class Col {
      public String targetid = "";
      public String name = "";
    }
  }
}
