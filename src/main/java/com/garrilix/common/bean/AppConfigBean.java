package com.garrilix.common.bean;

/** The app's configuration from the server: the one-yuan (RTA) withdrawal's state. */
public class AppConfigBean {
  public boolean rta_is_tx;
  public String rta_money;
  private boolean is_show_zfb_sign_in;

  public boolean isIs_show_zfb_sign_in() {
    return is_show_zfb_sign_in;
  }

  public void setIs_show_zfb_sign_in(boolean show) {
    is_show_zfb_sign_in = show;
  }
}
