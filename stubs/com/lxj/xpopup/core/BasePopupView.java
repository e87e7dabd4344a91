// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the members the app calls, showing
// each popup in a dialog window over its activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup: its layout ({@link #getImplLayoutId()}) is inflated into {@link #popupContentView}, which
 * sits at {@link #contentGravity()} in a window of its own over the activity.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
  private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
  public PopupInfo popupInfo;
  public Dialog dialog;
  public Window hostWindow;
  protected FrameLayout popupContentView;
  protected View contentView;
  private boolean created;
  private boolean showing;

  public BasePopupView(Context context) {
    super(context);
  }

  protected int getImplLayoutId() {
    return 0;
  }

  protected int getMaxWidth() {
    return popupInfo == null ? 0 : popupInfo.maxWidth;
  }

  protected int getMaxHeight() {
    return popupInfo == null ? 0 : popupInfo.maxHeight;
  }

  protected int getPopupWidth() {
    return 0;
  }

  protected int getPopupHeight() {
    return 0;
  }

  protected int contentGravity() {
    return Gravity.CENTER;
  }

  public FrameLayout getPopupContentView() {
    return popupContentView;
  }

  public View getContentView() {
    return contentView;
  }

  /** The view inflated from the popup's layout. */
  public View getPopupImplView() {
    return contentView;
  }

  protected void onCreate() {
  }

  protected void beforeShow() {
  }

  protected void onShow() {
  }

  protected void onDismiss() {
  }

  protected void onDestroy() {
  }

  public boolean isShow() {
    return showing;
  }

  /**
   * Created with the popup, resumed while it shows and back to created when dismissed, so a popup
   * shown again is as it was; destroyed when its activity goes away.
   */
  @NonNull
  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  public BasePopupView show() {
    if (showing) return this;
    if (!created) create();
    showing = true;
    beforeShow();
    // The popup appears and onShow runs at once, with no animation, unlike XPopup, which animates
    // a popup in and calls onShow once that animation ends.
    dialog.show();
    lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    onShow();
    if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    return this;
  }

  public void dismiss() {
    if (!showing) return;
    showing = false;
    lifecycle.setCurrentState(Lifecycle.State.CREATED);
    // The dialog closes and onDismiss runs at once, unlike XPopup, which first plays the popup's
    // dismiss animation.
    dialog.dismiss();
    onDismiss();
    if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
  }

  private void create() {
    created = true;
    if (popupInfo == null) popupInfo = new PopupInfo();
    popupContentView = new FrameLayout(getContext());
    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity());
    if (contentGravity() != Gravity.CENTER) params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    if (contentGravity() == Gravity.FILL) params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    if (getPopupWidth() > 0) params.width = getPopupWidth();
    if (getPopupHeight() > 0) params.height = getPopupHeight();
    addView(popupContentView, params);
    if (getImplLayoutId() != 0) {
      contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
      popupContentView.addView(contentView);
    }
    // A tap outside the content or a back press always dismisses here, as by default in XPopup,
    // which also lets a builder turn either off; this stub has no such option.
    setOnClickListener(v -> dismiss());
    popupContentView.setClickable(true);
    dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
      @Override
      public void onBackPressed() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback == null || !callback.onBackPressed(BasePopupView.this)) BasePopupView.this.dismiss();
      }
    };
    dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    hostWindow = dialog.getWindow();
    // The window stays transparent with no shade, unlike XPopup, which by default dims the
    // activity behind a popup.
    hostWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    hostWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    lifecycle.setCurrentState(Lifecycle.State.CREATED);
    if (getContext() instanceof LifecycleOwner) {
      ((LifecycleOwner) getContext()).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
        if (event != Lifecycle.Event.ON_DESTROY) return;
        dismiss();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroy();
      });
    }
    onCreate();
    if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int maxWidth = getMaxWidth();
    int maxHeight = getMaxHeight();
    if (popupContentView != null && (maxWidth > 0 || maxHeight > 0)) {
      ViewGroup.LayoutParams params = popupContentView.getLayoutParams();
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      if (maxWidth > 0 && params.width > maxWidth) params.width = Math.min(maxWidth, width);
      if (maxHeight > 0 && params.height > maxHeight) params.height = Math.min(maxHeight, height);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

}
