/*
 * Resolves the log-out layout's views into a five-entry array and turns the two variables into
 * view state. Each setter stores its value and calls invalidateAll. bindViews then reads the
 * stored fields, observes pageLoaded and agreed, sets whether clearUserTv is enabled, and routes
 * checkbox and text clicks to the proxy.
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

public class FragmentLogOutBindingImpl extends FragmentLogOutBinding {
  /**
   * Slot 0, the root, includes tool_title_bar, whose binding lands at index 3 of the five-entry
   * array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[] {"tool_title_bar"}, new int[] {3}, new int[] {com.example.library_mvvm.R.layout.tool_title_bar});
    sViewsWithIds.put(R.id.webView, 4);
  }

  public FragmentLogOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentLogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields, one for each updateLiveDataRegistration slot in
    // bindViews, and a slot index at or above it would be out of range. Array order is 0 root, 1
    // agreeBox, 2 clearUserTv, 3 title bar, 4 webView.
    super(bindingComponent, root, 2
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.example.library_mvvm.databinding.ToolTitleBarBinding) bindings[3]
        , (com.garrilix.common.webview.JLWebView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.agreeBox.setTag(null);
    this.clearUserTv.setTag(null);
    include(this.titleBarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.LogOutViewModel) variable);
    }
    else if (BR.proxy == variableId) {
      setProxy((com.garrilix.cddn.ui.fragment.LogOutFragment.ProxyClick) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.LogOutViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setProxy(@Nullable com.garrilix.cddn.ui.fragment.LogOutFragment.ProxyClick proxy) {
    this.mProxy = proxy;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    final com.garrilix.cddn.viewmodel.LogOutViewModel viewModel = mViewModel;
    final com.garrilix.cddn.ui.fragment.LogOutFragment.ProxyClick proxy = mProxy;
    // A null view model gives null LiveData, and registering null drops any earlier observation in
    // that slot. Both registrations happen before either value is read.
    androidx.lifecycle.LiveData<Boolean> pageLoaded = viewModel == null ? null : viewModel.getPageLoaded();
    updateLiveDataRegistration(0, pageLoaded);
    androidx.lifecycle.LiveData<Boolean> agreed = viewModel == null ? null : viewModel.getAgreed();
    updateLiveDataRegistration(1, agreed);
    // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or value keeps
    // the view disabled. For example, pageLoaded true with agreed null gives true && false, so the
    // view stays disabled.
    clearUserTv.setEnabled(safeUnbox(pageLoaded == null ? null : pageLoaded.getValue())
        && safeUnbox(agreed == null ? null : agreed.getValue()));
    // The listeners capture the proxy read at the start of bindViews, so a new proxy takes effect
    // only on the next bind. A null proxy removes both listeners.
    agreeBox.setOnClickListener(proxy == null ? null : v -> proxy.toggleAgreement());
    clearUserTv.setOnClickListener(proxy == null ? null : v -> proxy.toClearUser());
  }
}
