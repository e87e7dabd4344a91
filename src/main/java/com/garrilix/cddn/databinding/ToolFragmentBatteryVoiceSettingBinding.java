/*
 * Typed handle for the battery-voice-setting layout. It exposes the translucent frame, the tab
 * indicator, the included title bar binding and the ViewPager2 as final fields, and it keeps the
 * view model and handler variables for a subclass to fill. The setters are abstract, so the
 * generated subclass stores each value and requests a rebind, while the getters only return the
 * stored field. The static inflate and bind methods build an instance from a fresh inflation or
 * from an already inflated root view, both through the default DataBindingComponent.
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

/** The binding of layout tool_fragment_battery_voice_setting. */
public abstract class ToolFragmentBatteryVoiceSettingBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  /**
   * This field holds the binding object of the included title bar layout, not a View, so that
   * layout's views are reached through it.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.ToolTitleBarBinding titleBarBinding;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpNews;

  /**
   * Stays null until setViewModel runs, and getViewModel returns whatever value was last set,
   * including null.
   */
  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingViewModel mViewModel;

  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingFragment.Handle mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The shown subclass
   * passes 0 because nothing in this layout is observed.
   */
  protected ToolFragmentBatteryVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flTranslucent, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.example.library_mvvm.databinding.ToolTitleBarBinding titleBarBinding, androidx.viewpager2.widget.ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.magicIndicator = magicIndicator;
    this.titleBarBinding = titleBarBinding;
    this.vpNews = vpNews;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingFragment.Handle handler);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingFragment.Handle getHandler() {
    return mHandler;
  }

  @NonNull
  public static ToolFragmentBatteryVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root is only used,
    // if given, to build the layout params of the inflated root.
    return ViewDataBinding.<ToolFragmentBatteryVoiceSettingBinding>inflateInternal(inflater, R.layout.tool_fragment_battery_voice_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentBatteryVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is passed, the layout params declared on the XML root are not applied
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  public static ToolFragmentBatteryVoiceSettingBinding bind(@NonNull View view) {
    // The view must be the root inflated from tool_fragment_battery_voice_setting, because the
    // generic binding found for that layout id is cast to this type.
    return (ToolFragmentBatteryVoiceSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_battery_voice_setting);
  }
}
