/*
 * Typed handle for the hw-user layout. It exposes a translucent FrameLayout, a head ImageView and
 * a RecyclerView, and it holds two variables for a subclass: a ToolUserViewModel and a
 * LogOutHandler stored as the proxy. The setters are abstract, so assigning and rebinding is the
 * subclass's job, while the getters return the last stored value or null. The static inflate and
 * bind methods create the binding through the default DataBindingComponent.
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

/** The binding of layout tool_fragment_hw_user. */
public abstract class ToolFragmentHwUserBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  /**
   * This is the ImageView instance from the layout; the binding holds it for its whole lifetime.
   */
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUser;

  /**
   * Null until setViewModel is called; getViewModel returns exactly what was last set.
   */
  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolUserViewModel mViewModel;

  /**
   * A LogOutHandler stored under the name proxy. It is set through setProxy, not through a method
   * named after the handler type.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolHWUserFragment.LogOutHandler mProxy;

  /**
   * Views are passed in already mapped and kept in final fields.
   */
  protected ToolFragmentHwUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flTranslucent, android.widget.ImageView ivHead, androidx.recyclerview.widget.RecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.ivHead = ivHead;
    this.rvUser = rvUser;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolUserViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolUserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolHWUserFragment.LogOutHandler proxy);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolHWUserFragment.LogOutHandler getProxy() {
    return mProxy;
  }

  @NonNull
  public static ToolFragmentHwUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true; otherwise root only
    // supplies the layout params.
    return ViewDataBinding.<ToolFragmentHwUserBinding>inflateInternal(inflater, R.layout.tool_fragment_hw_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentHwUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  public static ToolFragmentHwUserBinding bind(@NonNull View view) {
    // The view must be the root of a tool_fragment_hw_user inflation, because the result is cast
    // to this type.
    return (ToolFragmentHwUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_hw_user);
  }
}
