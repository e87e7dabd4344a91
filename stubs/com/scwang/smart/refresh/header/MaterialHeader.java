// Stand-in for SmartRefreshLayout's MaterialHeader, which the registry serves only as a Support
// Library build: the members the app calls, on the served classics header.
package com.scwang.smart.refresh.header;

import android.content.Context;

public class MaterialHeader extends ClassicsHeader {
  public MaterialHeader(Context context) {
    super(context);
  }

  public MaterialHeader setShowBezierWave(boolean show) {
    return this;
  }

  public MaterialHeader setShowRing(boolean show) {
    return this;
  }
}
