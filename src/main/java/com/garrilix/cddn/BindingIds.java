package com.garrilix.cddn;

/**
 * Data binding variable ids used by this module's layouts.
 */
public class BindingIds {

  /**
   * These values must stay equal to the InnerBrLookup ids for "_all", "vm" and "click".
   */
  public static final int ALL_ID;

  public static final int VM_ID;

  public static final int CLICK_ID;

  static {
    ALL_ID = 0;
    VM_ID = 15;
    CLICK_ID = 2;
  }
}
