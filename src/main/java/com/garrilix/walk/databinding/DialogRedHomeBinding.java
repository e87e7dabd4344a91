/*
 * Exposes the close and confirm buttons of dialog_red_home as final fields set once by the
 * constructor. With no bound variables, the class holds only those views and the static inflate
 * and bind entry points.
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

/** The binding of layout dialog_red_home. */
public abstract class DialogRedHomeBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * The subclass passes both buttons already cast to TextView.
   */
  protected DialogRedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogRedHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRedHomeBinding>inflateInternal(inflater, R.layout.dialog_red_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static DialogRedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be inflated from dialog_red_home, since the result is cast to this binding.
   */
  public static DialogRedHomeBinding bind(@NonNull View view) {
    return (DialogRedHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_red_home);
  }
}
