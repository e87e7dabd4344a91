/*
 * Locates rvMusic by id into a two-entry array and hands it to the parent. Setting vm or click
 * stores the value and calls invalidateAll. bindViews is empty and nothing is observed, so the
 * variables are only kept for getVm and getClick.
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

public class ToolFargmentFavoriteSoundBindingImpl extends ToolFargmentFavoriteSoundBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rvMusic, 1);
  }

  public ToolFargmentFavoriteSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has two entries: index 0 is the root and index 1 is rvMusic.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToolFargmentFavoriteSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      setVm((com.garrilix.cddn.viewmodel.ToolFavoriteSoundViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.garrilix.cddn.ui.fragment.ToolFavoriteSoundFragment.RingtoneWebOpener) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable com.garrilix.cddn.viewmodel.ToolFavoriteSoundViewModel vm) {
    this.mVm = vm;
    invalidateAll();
  }

  @Override
  public void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolFavoriteSoundFragment.RingtoneWebOpener click) {
    this.mClick = click;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
  }
}
