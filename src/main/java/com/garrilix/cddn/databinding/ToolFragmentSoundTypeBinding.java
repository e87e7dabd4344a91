/*
 * Holds the indicator and ViewPager2 handles of tool_fragment_sound_type plus two nullable binding
 * variables: a SoundTypeViewModel and a SoundTypeClickHandler. Instances come from inflate or
 * bind, which both resolve the layout through the default DataBindingComponent. A concrete
 * subclass supplies the views through the protected constructor and implements setViewModel and
 * setClick.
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

/** The binding of layout tool_fragment_sound_type. */
public abstract class ToolFragmentSoundTypeBinding extends GeneratedBinding {
  /**
   * Final and non-null: assigned once in the constructor from the views the subclass has already
   * mapped.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpNews;

  @Nullable
  protected com.garrilix.cddn.viewmodel.SoundTypeViewModel mViewModel;

  /**
   * Read through getClick and written by the subclass's setClick.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolSoundTypeFragment.SoundTypeClickHandler mClick;

  protected ToolFragmentSoundTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.viewpager2.widget.ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vpNews = vpNews;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.SoundTypeViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.SoundTypeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolSoundTypeFragment.SoundTypeClickHandler click);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolSoundTypeFragment.SoundTypeClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentSoundTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once. With false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ToolFragmentSoundTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_sound_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSoundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolFragmentSoundTypeBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated. The cast relies on that view being the root of
    // tool_fragment_sound_type.
    return (ToolFragmentSoundTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_sound_type);
  }
}
