/*
 * Exposes the favorite sound list's RecyclerView and two variables, a ToolFavoriteSoundViewModel
 * named vm and a ToolFavoriteSoundFragment.RingtoneWebOpener named click. The view is fixed at
 * construction. The variables change only through the abstract setters, and getVm and getClick
 * return them as stored. inflate and bind create or wrap a tool_fargment_favorite_sound view tree
 * through the default binding component.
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

/** The binding of layout tool_fargment_favorite_sound. */
public abstract class ToolFargmentFavoriteSoundBinding extends GeneratedBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMusic;

  /**
   * Holds the data binding variable vm, which setVariable maps from BR.vm.
   */
  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolFavoriteSoundViewModel mVm;

  /**
   * The click variable holds a RingtoneWebOpener, not a ClickProxy as in the video bindings.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolFavoriteSoundFragment.RingtoneWebOpener mClick;

  protected ToolFargmentFavoriteSoundBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusic = rvMusic;
  }

  public abstract void setVm(@Nullable com.garrilix.cddn.viewmodel.ToolFavoriteSoundViewModel vm);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolFavoriteSoundViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolFavoriteSoundFragment.RingtoneWebOpener click);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolFavoriteSoundFragment.RingtoneWebOpener getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFargmentFavoriteSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolFargmentFavoriteSoundBinding>inflateInternal(inflater, R.layout.tool_fargment_favorite_sound, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFargmentFavoriteSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ToolFargmentFavoriteSoundBinding bind(@NonNull View view) {
    return (ToolFargmentFavoriteSoundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fargment_favorite_sound);
  }
}
