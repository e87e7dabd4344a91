/*
 * Declares typed handles for the five named views of tool_fragment_user and two nullable binding
 * variables: a ToolUserViewModel and a UserLogOutHandler. Callers obtain instances through inflate
 * or bind, which pass the layout id and the default DataBindingComponent to the data binding
 * runtime. A concrete subclass fills the final fields through the protected constructor and
 * implements setViewModel and setClick, and the getters simply return the stored fields.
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

/** The binding of layout tool_fragment_user. */
public abstract class ToolFragmentUserBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUser;

  @NonNull
  public final android.widget.TextView tvUserName;

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolUserViewModel mViewModel;

  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolUserFragment.UserLogOutHandler mClick;

  /**
   * The view parameters follow alphabetical field order, not layout order, so the subclass must
   * cast each slot to match that order.
   */
  protected ToolFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flTranslucent, android.widget.ImageView ivHead, androidx.recyclerview.widget.RecyclerView rvMore, androidx.recyclerview.widget.RecyclerView rvUser, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.ivHead = ivHead;
    this.rvMore = rvMore;
    this.rvUser = rvUser;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolUserViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolUserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolUserFragment.UserLogOutHandler click);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolUserFragment.UserLogOutHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolFragmentUserBinding>inflateInternal(inflater, R.layout.tool_fragment_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ToolFragmentUserBinding bind(@NonNull View view) {
    // Casts the result, so the view must be the root of tool_fragment_user.
    return (ToolFragmentUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_user);
  }
}
