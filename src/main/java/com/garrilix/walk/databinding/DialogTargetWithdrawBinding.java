/*
 * Holds the close button, the withdraw button and the amount text of dialog_target_withdraw, plus
 * one bound PopupActions value whose setter is abstract. DialogTargetWithdrawBindingImpl stores
 * that value in mActions and turns it into the two buttons' click listeners. The static inflate
 * and bind methods create the binding for this layout.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.garrilix.walk.R;

/** The binding of layout dialog_target_withdraw. */
public abstract class DialogTargetWithdrawBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnWithdraw;

  @NonNull
  public final android.widget.TextView tvAmount;

  /**
   * Null until setActions runs, and while it is null neither button has a click listener.
   */
  @Nullable
  protected com.garrilix.walk.dialog.TargetWithdrawDialog.PopupActions mActions;

  protected DialogTargetWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView btnWithdraw, android.widget.TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWithdraw = btnWithdraw;
    this.tvAmount = tvAmount;
  }

  public abstract void setActions(@Nullable com.garrilix.walk.dialog.TargetWithdrawDialog.PopupActions actions);

  /**
   * Returns the stored value as it is, null included.
   */
  @Nullable
  public com.garrilix.walk.dialog.TargetWithdrawDialog.PopupActions getActions() {
    return mActions;
  }

  @NonNull
  public static DialogTargetWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTargetWithdrawBinding>inflateInternal(inflater, R.layout.dialog_target_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the view is returned unattached.
   */
  @NonNull
  public static DialogTargetWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must belong to dialog_target_withdraw, because the result is cast.
   */
  public static DialogTargetWithdrawBinding bind(@NonNull View view) {
    return (DialogTargetWithdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_target_withdraw);
  }
}
