/*
 * Exposes the close button and the money text of dialog_red_fall_result as final fields set once
 * by the constructor. The layout has no bound variables, so the class holds only these views and
 * the static inflate and bind entry points.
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

/** The binding of layout dialog_red_fall_result. */
public abstract class DialogRedFallResultBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView tvMoney;

  /**
   * Receives the views already looked up and cast by DialogRedFallResultBindingImpl.
   */
  protected DialogRedFallResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static DialogRedFallResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRedFallResultBinding>inflateInternal(inflater, R.layout.dialog_red_fall_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the view comes back detached.
   */
  @NonNull
  public static DialogRedFallResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the result, so the view must come from dialog_red_fall_result.
   */
  public static DialogRedFallResultBinding bind(@NonNull View view) {
    return (DialogRedFallResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_red_fall_result);
  }
}
