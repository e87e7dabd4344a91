/*
 * Locates the root, the indicator and the ViewPager2 of an inflated layout, and exposes a
 * SoundTypeViewModel and a SoundTypeClickHandler as settable binding variables. Setting either one
 * stores it and calls invalidateAll. bindViews has no body, so no expression ties the variables to
 * views, and the superclass is told to observe zero local fields.
 */
package com.garrilix.cddn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrilix.cddn.BR;
import com.garrilix.cddn.R;

public class ToolFragmentSoundTypeBindingImpl extends ToolFragmentSoundTypeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.magicIndicator, 1);
    sViewsWithIds.put(R.id.vpNews, 2);
  }

  public ToolFragmentSoundTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, plus the two views marked by id at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolFragmentSoundTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes the generic id-keyed setter to the typed setters. An unknown id returns false and
    // leaves both fields unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.SoundTypeViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.garrilix.cddn.ui.fragment.ToolSoundTypeFragment.SoundTypeClickHandler) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.SoundTypeViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolSoundTypeFragment.SoundTypeClickHandler click) {
    this.mClick = click;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
  }
}
