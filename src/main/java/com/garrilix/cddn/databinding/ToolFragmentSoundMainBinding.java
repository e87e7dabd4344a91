/*
 * Declares the typed binding for the sound main layout, exposing a translucent frame, a tab
 * indicator and a ViewPager2 as final fields that the subclass constructor fills. Static inflate
 * and bind factories build the concrete subclass from the layout resource, using the default
 * binding component unless one is given. A view model and a click handler are kept in protected
 * fields that the subclass's setters write and the getters read back.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolSoundMainFragment;
import com.garrilix.cddn.viewmodel.ToolSoundMainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentSoundMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpNews;

  /**
   * _localFieldCount is the number of observed field slots the subclass reserves; its subclass
   * passes zero.
   */
  protected ToolFragmentSoundMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, MagicIndicator magicIndicator, ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.magicIndicator = magicIndicator;
    this.vpNews = vpNews;
  }

  @Nullable
  protected ToolSoundMainViewModel mViewModel;

  @Nullable
  protected ToolSoundMainFragment.SoundMainClickHandler mProxyClick;

  public abstract void setViewModel(@Nullable ToolSoundMainViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolSoundMainFragment.SoundMainClickHandler proxyClick);

  @NonNull
  public static ToolFragmentSoundMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSoundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the root to its own
    // container.
    return ViewDataBinding.<ToolFragmentSoundMainBinding>inflateInternal(inflater, R.layout.tool_fragment_sound_main, null, false, component);
  }

  @NonNull
  public static ToolFragmentSoundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSoundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSoundMainBinding>inflateInternal(inflater, R.layout.tool_fragment_sound_main, root, attachToRoot, component);
  }

  public static ToolFragmentSoundMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSoundMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes that layout.
    return (ToolFragmentSoundMainBinding)bind(component, view, R.layout.tool_fragment_sound_main);
  }

  @Nullable
  public ToolSoundMainViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ToolSoundMainFragment.SoundMainClickHandler getProxyClick() {
    return mProxyClick;
  }
}
