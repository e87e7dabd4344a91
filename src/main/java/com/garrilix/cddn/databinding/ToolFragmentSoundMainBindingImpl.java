/*
 * Concrete binding for the sound main layout. The constructor maps four slots from the inflated
 * tree, casts slots 1 to 3 to the frame, indicator and pager, and clears the root's tag. There is
 * no included layout and no observed field, so onFieldChange never reports a change and
 * executeBindings only clears the dirty flags. Both setters just store their arguments.
 */
package com.garrilix.cddn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.cddn.BR;
import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolSoundMainFragment;
import com.garrilix.cddn.viewmodel.ToolSoundMainViewModel;

public class ToolFragmentSoundMainBindingImpl extends ToolFragmentSoundMainBinding {
  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; these ids fill slots 1 to 3 in the order the constructor passes them to
    // the parent.
    sViewsWithIds.put(R.id.flTranslucent, 1);
    sViewsWithIds.put(R.id.magicIndicator, 2);
    sViewsWithIds.put(R.id.vpNews, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ToolFragmentSoundMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolFragmentSoundMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 is the full-invalidation bit; a rebind is still scheduled even though
          // executeBindings has nothing to set.
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.vm == variableId) {
            setViewModel((com.garrilix.cddn.viewmodel.ToolSoundMainViewModel) variable);
        }
      else if (BR.click == variableId) {
            setProxyClick((ToolSoundMainFragment.SoundMainClickHandler) variable);
        }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolSoundMainViewModel Vm) {
    this.mViewModel = Vm;
  }

  @Override
  public void setProxyClick(@Nullable ToolSoundMainFragment.SoundMainClickHandler Click) {
    // Stored only; no dirty bit is set and no rebind is requested.
    this.mProxyClick = Click;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
