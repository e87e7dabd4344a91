// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members the app calls, showing
// each popup in a dialog window over its activity.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
  public FullScreenPopupView(Context context) {
    super(context);
  }

  @Override
  protected int contentGravity() {
    return Gravity.FILL;
  }
}
