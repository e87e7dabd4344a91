/*
 * Gives direct access to the five text views of a charge map item: name, tag, hours, phone and
 * address. No variables are declared, so callers fill in the text themselves after inflate or
 * bind. Each inflate goes through the default binding component with
 * R.layout.item_charge_map_view, and the overload without a root returns a detached view.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.garrilix.cddn.R;

/** The binding of layout item_charge_map_view. */
public abstract class ItemChargeMapViewBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.TextView tvMapAddress;

  @NonNull
  public final android.widget.TextView tvMapHours;

  @NonNull
  public final android.widget.TextView tvMapName;

  @NonNull
  public final android.widget.TextView tvMapPhone;

  @NonNull
  public final android.widget.TextView tvMapTag;

  /**
   * Parameters come in alphabetical order by field name, not layout order, and the subclass
   * reorders its mapped array to match.
   */
  protected ItemChargeMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMapAddress, android.widget.TextView tvMapHours, android.widget.TextView tvMapName, android.widget.TextView tvMapPhone, android.widget.TextView tvMapTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMapAddress = tvMapAddress;
    this.tvMapHours = tvMapHours;
    this.tvMapName = tvMapName;
    this.tvMapPhone = tvMapPhone;
    this.tvMapTag = tvMapTag;
  }

  @NonNull
  public static ItemChargeMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChargeMapViewBinding>inflateInternal(inflater, R.layout.item_charge_map_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChargeMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an existing item view instead of inflating a new one.
   */
  public static ItemChargeMapViewBinding bind(@NonNull View view) {
    return (ItemChargeMapViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_charge_map_view);
  }
}
