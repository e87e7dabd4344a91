/*
 * Integer ids for the binding variables. A setVariable implementation compares an incoming id with
 * these, such as result 25 or tabClickHandler 26, to pick a setter. _all is 0 and the rest run
 * from 1 to 26. Both DialogGameTaskBindingImpl and FragmentUserWalletBindingImpl import this
 * class, so an id must mean the same variable in every binding that uses it.
 */
package com.garrilix.cddn;

/** Binding variable ids, as DataBinderMapperImpl's InnerBrLookup gives them. */
public class BR {
  public static final int _all = 0;
  public static final int callback = 1;
  public static final int click = 2;
  public static final int controller = 3;
  public static final int errorDes = 4;
  public static final int errorDescription = 5;
  public static final int index = 6;
  public static final int isOpen = 7;
  public static final int item = 8;
  public static final int mResource = 9;
  public static final int mWithdrawWay = 10;
  public static final int resource = 11;
  public static final int seeVideo = 12;
  public static final int type = 13;
  public static final int userRankBean = 14;
  public static final int vm = 15;
  public static final int withdrawWay = 16;
  public static final int proxyClick = 17;
  public static final int viewModel = 18;
  public static final int clickProxy = 19;
  public static final int handler = 20;
  public static final int proxy = 21;
  public static final int actions = 22;
  public static final int clickHandler = 23;
  public static final int jlspNum = 24;
  public static final int result = 25;
  public static final int tabClickHandler = 26;
}
