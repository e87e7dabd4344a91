// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
// members the app calls. It hosts a navigator view and passes the pager's page changes to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
  private IPagerNavigator navigator;

  public MagicIndicator(Context context) {
    super(context);
  }

  public MagicIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IPagerNavigator getNavigator() {
    return navigator;
  }

  /** The navigator is a view: it becomes this indicator's only child. */
  public void setNavigator(IPagerNavigator navigator) {
    this.navigator = navigator;
    removeAllViews();
    addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    navigator.notifyDataSetChanged();
  }

  public void onPageSelected(int position) {
    if (navigator != null) navigator.onPageSelected(position);
  }
}
