/*
 * Resolves the about-us layout into a seven-entry array and converts the view model's two LiveData
 * values into text and the proxy into click listeners. Each setter stores its variable and calls
 * invalidateAll. bindViews then re-registers both LiveData, writes their values as strings into
 * tvAppName and tvVersion, and sets three listeners that call into the proxy.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolAboutUsFragmentBindingImpl extends ToolAboutUsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The included tool_title_bar goes to index 6. sViewsWithIds stays empty, so none of the other
    // five views is resolved by id.
    sIncludes.setIncludes(0, new String[] {"tool_title_bar"}, new int[] {6}, new int[] {com.example.library_mvvm.R.layout.tool_title_bar});
  }

  public ToolAboutUsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ToolAboutUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields cover slots 0 and 1 in bindViews. Indices are 1 tvAppName, 2 tvVersion,
    // 3 tvPermission, 4 tvSdkList, 5 tvWithdraw and 6 title bar, while the parameters run title
    // bar, app name, permission, SDK list, version, withdraw.
    super(bindingComponent, root, 2
        , (com.example.library_mvvm.databinding.ToolTitleBarBinding) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.tvAppName.setTag(null);
    this.tvVersion.setTag(null);
    this.tvPermission.setTag(null);
    this.tvSdkList.setTag(null);
    this.tvWithdraw.setTag(null);
    include(this.titleBarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolAboutUsViewModel) variable);
    }
    else if (BR.proxy == variableId) {
      setProxy((com.garrilix.cddn.ui.fragment.ToolAboutUsFragment.ProxyClick) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolAboutUsViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolAboutUsFragment.ProxyClick proxy) {
    this.mProxy = proxy;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    final com.garrilix.cddn.viewmodel.ToolAboutUsViewModel viewModel = mViewModel;
    final com.garrilix.cddn.ui.fragment.ToolAboutUsFragment.ProxyClick proxy = mProxy;
    androidx.lifecycle.LiveData<?> liveData0 = viewModel == null ? null : viewModel.getContent();
    updateLiveDataRegistration(0, liveData0);
    // getContent drives tvAppName. The LiveData is untyped, so String.valueOf renders any value,
    // turning 3 into "3", and a null view model, LiveData or value passes null text.
    TextViewBindingAdapter.setText(tvAppName, liveData0 == null || liveData0.getValue() == null ? null : String.valueOf(liveData0.getValue()));
    androidx.lifecycle.LiveData<?> liveData1 = viewModel == null ? null : viewModel.getTitle();
    updateLiveDataRegistration(1, liveData1);
    // getTitle drives tvVersion by the same rule, using slot 1.
    TextViewBindingAdapter.setText(tvVersion, liveData1 == null || liveData1.getValue() == null ? null : String.valueOf(liveData1.getValue()));
    // The listeners capture the proxy read at the start of bindViews, and a null proxy clears all
    // three.
    tvPermission.setOnClickListener(proxy == null ? null : v -> proxy.openPermissionDescription());
    tvSdkList.setOnClickListener(proxy == null ? null : v -> proxy.openSdkList());
    tvWithdraw.setOnClickListener(proxy == null ? null : v -> proxy.toBackUserAgreement());
  }
}
