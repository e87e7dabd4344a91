package com.garrilix.common.bean;

/** The app's configuration from the server: the one-yuan (RTA) withdrawal's state and the user's data. */
public class AppConfigBean {
  public boolean rta_is_tx;
  public String rta_money;
  public UserDataBean user_data;
  public AdCddnList ad_cddn_list;
  private boolean is_show_zfb_sign_in;

  public boolean isIs_show_zfb_sign_in() {
    return is_show_zfb_sign_in;
  }

  public void setIs_show_zfb_sign_in(boolean show) {
    is_show_zfb_sign_in = show;
  }

  /** The user's new-user red packet: its money (HTML), whether it is sent by itself, and after how many seconds. */
  public static class UserDataBean {
    private String money;
    private int nuser_red_switch;
    private int nuser_red_time;

    public UserDataBean(String money, int nuserRedSwitch, int nuserRedTime) {
      this.money = money;
      this.nuser_red_switch = nuserRedSwitch;
      this.nuser_red_time = nuserRedTime;
    }

    public String getMoney() {
      return money;
    }

    public int getNuserRedSwitch() {
      return nuser_red_switch;
    }

    public int getNuser_red_time() {
      return nuser_red_time;
    }
  }

  /** When pages ask for the charging station's dialog; cddn_ad_ccxjdjymfhcdy is the lottery page's (1 once, 2 each time). */
  public static class AdCddnList {
    public Integer cddn_ad_ccxjdjymfhcdy;
  }
}
