// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members the app calls, showing
// each popup in a dialog window over its activity.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
  public int maxWidth;
  public int maxHeight;
  public XPopupCallback xPopupCallback;
}
