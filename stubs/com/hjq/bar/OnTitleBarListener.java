// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the members the app calls.
package com.hjq.bar;

public interface OnTitleBarListener {
  default void onLeftClick(TitleBar titleBar) {
  }

  default void onTitleClick(TitleBar titleBar) {
  }

  default void onRightClick(TitleBar titleBar) {
  }
}
