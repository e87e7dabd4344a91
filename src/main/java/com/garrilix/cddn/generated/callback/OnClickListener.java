package com.garrilix.cddn.generated.callback;

import android.view.View;

/** A binding's click listener: hands the click to its binding with the listener's source id. */
public final class OnClickListener implements View.OnClickListener {
  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }

  private final Listener listener;
  private final int sourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    listener._internalCallbackOnClick(sourceId, callbackArg_0);
  }
}
