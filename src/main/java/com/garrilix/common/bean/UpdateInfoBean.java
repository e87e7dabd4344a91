package com.garrilix.common.bean;

/** The newest version of the app the server offers. */
public class UpdateInfoBean {
  public int version;
  public String content = "";
  public String url = "";
}
