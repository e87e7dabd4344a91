// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members the app calls, showing
// each popup in a dialog window over its activity.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
  void onCreated(BasePopupView popupView);

  void onPositionChange(BasePopupView popupView, int position);

  void onScrolling(BasePopupView popupView, int position, float offset, boolean leftward);

  void onShowRequest(BasePopupView popupView);

  void onShow(BasePopupView popupView);

  void onDismiss(BasePopupView popupView);

  void onDismissRequest(BasePopupView popupView);

  void onDragStart(BasePopupView popupView);

  /** True when the callback handled the back press itself. */
  boolean onBackPressed(BasePopupView popupView);
}
