// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the members the app calls. A bar
// with a back button on the left and a centred title.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
  private final ImageView leftView;
  private final TextView titleView;
  private OnTitleBarListener listener;

  public TitleBar(Context context) {
    this(context, null);
  }

  /**
   * With no right view here, onRightClick never fires and attrs sets no title or icon, unlike
   * TitleBar, which has a right view and reads both from XML.
   */
  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    leftView = new ImageView(context);
    leftView.setImageResource(android.R.drawable.ic_menu_revert);
    int size = (int) (48 * getResources().getDisplayMetrics().density);
    addView(leftView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    titleView = new TextView(context);
    titleView.setTextSize(17);
    addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    leftView.setOnClickListener(v -> {
      if (listener != null) listener.onLeftClick(this);
    });
    titleView.setOnClickListener(v -> {
      if (listener != null) listener.onTitleClick(this);
    });
  }

  public TitleBar setTitle(CharSequence title) {
    titleView.setText(title);
    return this;
  }

  public CharSequence getTitle() {
    return titleView.getText();
  }

  public TitleBar setTitleColor(int color) {
    titleView.setTextColor(color);
    return this;
  }

  public TitleBar setLeftIcon(int resId) {
    leftView.setImageResource(resId);
    return this;
  }

  public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
    this.listener = listener;
    return this;
  }

  public ImageView getLeftView() {
    return leftView;
  }
}
