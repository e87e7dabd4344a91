/*
 * Exposes the SmartRefreshLayout and RecyclerView of tool_fragment_sound_type_list together with a
 * single nullable SoundTypeListViewModel variable; there is no click-handler variable. Instances
 * are created through inflate or bind using the default component and the layout id. A concrete
 * subclass passes the views in through the protected constructor and implements setViewModel.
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

/** The binding of layout tool_fragment_sound_type_list. */
public abstract class ToolFragmentSoundTypeListBinding extends GeneratedBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSound;

  /**
   * Null until setViewModel runs, and getViewModel returns it as stored.
   */
  @Nullable
  protected com.garrilix.cddn.viewmodel.SoundTypeListViewModel mViewModel;

  protected ToolFragmentSoundTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvSound = rvSound;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.SoundTypeListViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.SoundTypeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolFragmentSoundTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the layout id to inflateInternal so that the generated implementation matching this
    // layout is created.
    return ViewDataBinding.<ToolFragmentSoundTypeListBinding>inflateInternal(inflater, R.layout.tool_fragment_sound_type_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSoundTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  public static ToolFragmentSoundTypeListBinding bind(@NonNull View view) {
    return (ToolFragmentSoundTypeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_sound_type_list);
  }
}
