package com.garrilix.common.bean.walk;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

/** The seven days of the sign-in task and their rewards. */
public class SignInDataHomeBean {
  public List<DailyGold> daily_gold = new ArrayList<>();

  /** One day: its number, state ("已过期", "已提现", "待解锁", …), corner label and whether it was signed. */
  public static class DailyGold implements MultiItemEntity {
    public int day;
    public String status;
    public String jiaobiao;
    public int jlsp_num;
    private int is_signed;
    private int today;
    private int itemType;

    public int is_signed() {
      return is_signed;
    }

    public boolean is_today() {
      return today == day;
    }

    /** Marks which day is today. */
    public void setToday(int today) {
      this.today = today;
    }

    public void setItemType(int itemType) {
      this.itemType = itemType;
    }

    @Override
    public int getItemType() {
      return itemType;
    }
  }
}
