/*
 * Exposes the single SurfaceView of the fragment_tool_charge_anim layout and binds no variables.
 * inflate creates the view tree from that layout with the default binding component, and bind
 * wraps one that is already inflated. The field is set once in the constructor and never changes.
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

/** The binding of layout fragment_tool_charge_anim. */
public abstract class FragmentToolChargeAnimBinding extends GeneratedBinding {
  /**
   * Non-null and final, this is the only view this binding gives access to.
   */
  @NonNull
  public final android.view.SurfaceView videoView;

  protected FragmentToolChargeAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.SurfaceView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolChargeAnimBinding>inflateInternal(inflater, R.layout.fragment_tool_charge_anim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, without a parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  public static FragmentToolChargeAnimBinding bind(@NonNull View view) {
    return (FragmentToolChargeAnimBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tool_charge_anim);
  }
}
