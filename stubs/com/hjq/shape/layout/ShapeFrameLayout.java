// Stand-in for ShapeView (com.hjq.shape), which no registry serves: used as a plain view type.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeFrameLayout extends android.widget.FrameLayout {
  public ShapeFrameLayout(Context context) {
    super(context);
  }

  public ShapeFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
