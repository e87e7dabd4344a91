/*
 * Typed handle for the battery-voice-setting detail layout. It exposes the RecyclerView and the
 * clear TextView, and it keeps a nullable view model and a ClearClickHandler for the generated
 * subclass. The subclass implements both setters and wires tvClear to the handler during binding,
 * so tvClear gets its listener only after setHandler receives a non-null handler and a bind runs.
 * Instances come from the static inflate overloads or from bind on an existing root.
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

/** The binding of layout tool_fragment_battery_voice_setting_detail. */
public abstract class ToolFragmentBatteryVoiceSettingDetailBinding extends GeneratedBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBatteryVoice;

  /**
   * Its click listener is owned by the binding: each bind replaces any listener set on it
   * directly.
   */
  @NonNull
  public final android.widget.TextView tvClear;

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingDetailViewModel mViewModel;

  /**
   * Nullable. With a null handler, the next bind removes tvClear's click listener.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingDetailFragment.ClearClickHandler mHandler;

  /**
   * Both fields are final and assigned once here from the mapped views, so they refer to the same
   * views for the binding's whole lifetime.
   */
  protected ToolFragmentBatteryVoiceSettingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvBatteryVoice, android.widget.TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBatteryVoice = rvBatteryVoice;
    this.tvClear = tvClear;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingDetailViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingDetailFragment.ClearClickHandler handler);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingDetailFragment.ClearClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ToolFragmentBatteryVoiceSettingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<ToolFragmentBatteryVoiceSettingDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_battery_voice_setting_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentBatteryVoiceSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller must add binding.getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static ToolFragmentBatteryVoiceSettingDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tool_fragment_battery_voice_setting_detail inflation, because
    // the result is cast to this binding type.
    return (ToolFragmentBatteryVoiceSettingDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_battery_voice_setting_detail);
  }
}
