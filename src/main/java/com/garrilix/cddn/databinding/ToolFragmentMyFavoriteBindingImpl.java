/*
 * Concrete binding for the favourites layout. The constructor maps seven binding slots from the
 * inflated tree, passes the views to the parent, and registers the included title bar as a child
 * binding. It binds no expressions of its own, so executeBindings only clears the dirty flags and
 * then binds the title bar. Invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to that child, and the setters store the view model and click handler without marking
 * anything dirty.
 */
package com.garrilix.cddn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.ToolTitleBarBinding;
import com.garrilix.cddn.BR;
import com.garrilix.cddn.viewmodel.ToolMyFavoriteViewModel;

public class ToolFragmentMyFavoriteBindingImpl extends ToolFragmentMyFavoriteBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 the inner ConstraintLayout that hosts the included title bar
    // at slot 2, and 3 to 6 the views looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        1, new String[] {"tool_title_bar"},
        new int[] {2}, new int[] {R.layout.tool_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garrilix.cddn.R.id.flTranslucent, 3);
    sViewsWithIds.put(com.garrilix.cddn.R.id.flMagic, 4);
    sViewsWithIds.put(com.garrilix.cddn.R.id.magicIndicator, 5);
    sViewsWithIds.put(com.garrilix.cddn.R.id.vpNews, 6);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ConstraintLayout innerLayout;

  public ToolFragmentMyFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ToolFragmentMyFavoriteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (com.example.library_mvvm.databinding.ToolTitleBarBinding) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    setContainedBinding(this.toolTitleBar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The inner container is kept so its processing tag can be cleared; slot 1 is also where the
    // include is declared.
    this.innerLayout = (ConstraintLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Invalidating this binding also invalidates the title bar, so both rebind on the next
          // scheduled pass.
          mDirtyFlags = 0x8L;
    }
    toolTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Pending work in the included title bar counts as pending for this binding too.
      if (toolTitleBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.vm == variableId) {
            setViewModel((com.garrilix.cddn.viewmodel.ToolMyFavoriteViewModel) variable);
        }
      else if (BR.click == variableId) {
            setProxyClick((com.garrilix.cddn.ui.fragment.ToolMyFavoriteFragment.MyFavoriteClickHandler) variable);
        }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolMyFavoriteViewModel Vm) {
    this.mViewModel = Vm;
  }

  @Override
  public void setProxyClick(@Nullable com.garrilix.cddn.ui.fragment.ToolMyFavoriteFragment.MyFavoriteClickHandler Click) {
    // Stores the handler only; unlike a @Bindable setter, it sets no dirty bit and requests no
    // rebind.
    this.mProxyClick = Click;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolTitleBar((com.example.library_mvvm.databinding.ToolTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolTitleBar(ToolTitleBarBinding ToolTitleBar, int fieldId) {
    // Only BR._all, a whole-object change, sets bit 0x1; any other property id is ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, since this class sets nothing on its own views;
      // the title bar still binds below.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolTitleBar);
  }
}
