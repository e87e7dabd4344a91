/*
 * Typed handle for the dw-notify layout. It exposes a RecyclerView and two TextViews, and it keeps
 * a single variable: the ToolDWNotifyFragment that receives clicks. The generated subclass
 * implements setClick and attaches both text views to that fragment during binding. The static
 * inflate and bind methods create the instance through the default DataBindingComponent.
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

/** The binding of layout tool_fragment_dw_notify. */
public abstract class ToolFragmentDwNotifyBinding extends GeneratedBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Its click listener is attached during binding and calls the fragment's clickAddNotify method.
   */
  @NonNull
  public final android.widget.TextView tvAddNotify;

  @NonNull
  public final android.widget.TextView tvBack;

  /**
   * Null until setClick is called. While it is null, binding leaves both text views without
   * listeners.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolDWNotifyFragment mClick;

  /**
   * The three views are fixed here once and are not reassigned afterwards.
   */
  protected ToolFragmentDwNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvAddNotify, android.widget.TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvAddNotify = tvAddNotify;
    this.tvBack = tvBack;
  }

  public abstract void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolDWNotifyFragment click);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolDWNotifyFragment getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ToolFragmentDwNotifyBinding>inflateInternal(inflater, R.layout.tool_fragment_dw_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDwNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolFragmentDwNotifyBinding bind(@NonNull View view) {
    // Casts the binding for tool_fragment_dw_notify, so the view must be that layout's root.
    return (ToolFragmentDwNotifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_dw_notify);
  }
}
