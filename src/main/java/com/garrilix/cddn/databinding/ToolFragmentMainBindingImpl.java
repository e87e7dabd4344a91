/*
 * Connects the tool_fragment_main views to a ToolMainViewModel and a CityPickerHandler.
 * Construction locates four views, clears the tags used to find them and calls invalidateAll, and
 * each setter stores its value and invalidates again. bindViews reads both fields once, routes the
 * city label's click to the handler and shows the city name, observing that LiveData in slot 0.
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

public class ToolFragmentMainBindingImpl extends ToolFragmentMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists only the views that have no binding expression. The city label takes slot 1 and is found
   * by its tag instead, which is why these ids start at 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flTranslucent, 2);
    sViewsWithIds.put(R.id.rvMap, 3);
  }

  public ToolFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, because bindViews observes a single LiveData registered at slot 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.tvCityName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolMainViewModel) variable);
    }
    else if (BR.proxy == variableId) {
      setProxy((com.garrilix.cddn.ui.fragment.ToolMainFragment.CityPickerHandler) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolMainViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolMainFragment.CityPickerHandler proxy) {
    this.mProxy = proxy;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    final com.garrilix.cddn.viewmodel.ToolMainViewModel viewModel = mViewModel;
    final com.garrilix.cddn.ui.fragment.ToolMainFragment.CityPickerHandler proxy = mProxy;
    // A null proxy clears the listener. The lambda captures the local copy, so a later setProxy
    // reaches the click only after bindViews runs again.
    tvCityName.setOnClickListener(proxy == null ? null : v -> proxy.showCityPicker());
    androidx.lifecycle.LiveData<?> liveData0 = viewModel == null ? null : viewModel.getCityName();
    updateLiveDataRegistration(0, liveData0);
    // The text is set to null when the LiveData or its value is missing. Otherwise String.valueOf
    // renders any value type, so an Integer 12 shows as "12".
    TextViewBindingAdapter.setText(tvCityName, liveData0 == null || liveData0.getValue() == null ? null : String.valueOf(liveData0.getValue()));
  }
}
