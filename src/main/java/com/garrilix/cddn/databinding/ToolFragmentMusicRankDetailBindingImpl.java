/*
 * Concrete binding for the music rank detail layout. It maps the inflated views into an array,
 * hands them to the parent constructor, and wires the back button to a click callback that
 * forwards to the current click handler. A long of dirty bits records what needs rebinding: 0x1
 * for a title bar change, 0x4 for a new click handler and 0x8 for full invalidation.
 * executeBindings consumes those bits under the instance lock, then lets the included title bar
 * bind itself. Invalidation, pending checks and the lifecycle owner are passed on to that included
 * binding.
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
import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.garrilix.cddn.BR;
import com.garrilix.cddn.viewmodel.ToolMainBannerDetailViewModel;

public class ToolFragmentMusicRankDetailBindingImpl extends ToolFragmentMusicRankDetailBinding implements com.garrilix.cddn.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 the back button, 2 the included title bar declared under the
    // root, and 3 to 7 the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
        0, new String[] {"title_bar_transparent_white"},
        new int[] {2}, new int[] {R.layout.title_bar_transparent_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garrilix.cddn.R.id.ivRankBg, 3);
    sViewsWithIds.put(com.garrilix.cddn.R.id.flTranslucent, 4);
    sViewsWithIds.put(com.garrilix.cddn.R.id.view2, 5);
    sViewsWithIds.put(com.garrilix.cddn.R.id.shapeConstraintLayout3, 6);
    sViewsWithIds.put(com.garrilix.cddn.R.id.rvMusic, 7);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows the flags to 0x8, so nothing
   * counts as bound before then.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Created once with source id 1; that is the id _internalCallbackOnClick receives when the back
   * button is tapped.
   */
  @Nullable private final android.view.View.OnClickListener mCallback16;

  public ToolFragmentMusicRankDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ToolFragmentMusicRankDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.view.View) bindings[5]
        );
    // Registers the included binding as a child so it takes part in this binding's rebinding
    // passes.
    setContainedBinding(this.titleBar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags that layout processing put on the root and the back button, leaving those
    // views' tags free.
    this.rootLayout.setTag(null);
    this.ivBack.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces rather than ORs the flags; 0x8 is the only bit executeBindings tests before
          // attaching the back-button listener.
          mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      if (titleBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.vm == variableId) {
            setViewModel((ToolMainBannerDetailViewModel) variable);
        }
      else if (BR.click == variableId) {
            setProxyClick((com.garrilix.cddn.ui.fragment.ToolMusicRankDetailFragment.ProxyClick) variable);
        }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolMainBannerDetailViewModel Vm) {
    this.mViewModel = Vm;
  }

  @Override
  public void setProxyClick(@Nullable com.garrilix.cddn.ui.fragment.ToolMusicRankDetailFragment.ProxyClick Click) {
    this.mProxyClick = Click;
    synchronized(this) {
      // Marks the handler as changed; the listener is not re-attached for this bit, because the
      // callback reads mProxyClick at the moment of the click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
    // Only a whole-object change of the title bar marks this binding dirty; any specific property
    // id returns false and triggers nothing here.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed inside the lock, so a setter that runs while bindings
      // execute leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.ivBack.setOnClickListener(mCallback16);
    }
    // Runs the title bar's pending bindings after this binding's own, whichever bits were set.
    executeBindingsOn(titleBar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.garrilix.cddn.ui.fragment.ToolMusicRankDetailFragment.ProxyClick click = mProxyClick;
    // click != null
    boolean clickJavaLangObjectNull = false;

    // The handler is copied to a local first, so a concurrent setProxyClick(null) cannot clear it
    // between the check and the call; with no handler the tap is ignored.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {
      click.toRuler();
    }
  }
}
