/*
 * Declares typed view handles and two nullable binding variables for the tool_fragment_main
 * layout, plus static ways to create the binding. Both inflate and bind resolve the binding
 * through the layout id and the default DataBindingComponent. A concrete subclass fills the final
 * view fields through the protected constructor and implements the two setters that write
 * mViewModel and mProxy, and the getters return those fields as stored.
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

/** The binding of layout tool_fragment_main. */
public abstract class ToolFragmentMainBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMap;

  @NonNull
  public final android.widget.TextView tvCityName;

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolMainViewModel mViewModel;

  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolMainFragment.CityPickerHandler mProxy;

  /**
   * The views arrive already located and cast. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ToolFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flTranslucent, androidx.recyclerview.widget.RecyclerView rvMap, android.widget.TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.rvMap = rvMap;
    this.tvCityName = tvCityName;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolMainViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolMainFragment.CityPickerHandler proxy);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolMainFragment.CityPickerHandler getProxy() {
    return mProxy;
  }

  @NonNull
  public static ToolFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolFragmentMainBinding>inflateInternal(inflater, R.layout.tool_fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the returned root is not added to any
    // container here.
    return inflate(inflater, null, false);
  }

  public static ToolFragmentMainBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of tool_fragment_main.
    return (ToolFragmentMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_main);
  }
}
