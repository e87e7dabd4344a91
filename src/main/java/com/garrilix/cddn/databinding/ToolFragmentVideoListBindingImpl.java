/*
 * Binds the video list screen's layout: the public constructor lets mapBindings collect the root,
 * the back button and two id-mapped views into a four-slot array, which the private constructor
 * hands to the parent binding. Setting either variable stores it and calls invalidateAll to ask
 * for a rebind, and bindViews then wires the back button from the stored click handler.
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

public class ToolFragmentVideoListBindingImpl extends ToolFragmentVideoListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the refresh layout in slot 2 and the pager in slot 3, after the root in slot 0 and the
   * back button in slot 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public ToolFragmentVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolFragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of LiveData fields this binding observes; bindViews registers none.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.tvBack.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns true only for the viewModel and proxyClick ids, so a caller can tell that any other
   * variable was ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel) variable);
    }
    else if (BR.proxyClick == variableId) {
      setProxyClick((com.garrilix.cddn.ui.fragment.ToolVideoListFragment.ProxyClick) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setProxyClick(@Nullable com.garrilix.cddn.ui.fragment.ToolVideoListFragment.ProxyClick proxyClick) {
    this.mProxyClick = proxyClick;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    final com.garrilix.cddn.ui.fragment.ToolVideoListFragment.ProxyClick proxyClick = mProxyClick;
    // A null handler clears the listener; otherwise the lambda keeps the handler read at bind
    // time.
    tvBack.setOnClickListener(proxyClick == null ? null : v -> proxyClick.onBackClick());
  }
}
