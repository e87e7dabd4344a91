/*
 * Holds about entries with text, image and link, tap entries with text and image, the user's image
 * and the isVivo flag; lists and strings start empty, booleans false.
 */
package com.garrilix.common.model.walk;

import java.util.ArrayList;
import java.util.List;

/** The "me" page's settings from the server. */
public class ToolWalkUserModel {
  public static class Result {
    public List<About> aboutList = new ArrayList<>();
    public List<Tap> tapList = new ArrayList<>();
    public String userImg = "";
    public boolean isVivo;

    public static class About {
      public String text = "";
      public String img = "";
      public String url = "";
    }

    public static class Tap {
      public String text = "";
      public String img = "";
    }
  }
}
