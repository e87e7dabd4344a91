/*
 * Binds the water detail screen's layout to a ToolWaterDetailViewModel and a click handler. The
 * public constructor lets mapBindings fill a twelve-slot array, slots 1 to 7 with tagged views and
 * 8 to 11 with id-mapped ones, and the private constructor passes them to the parent while keeping
 * two text views of its own. setViewModel and setProxyClick store their argument and invalidate
 * everything. bindViews then sets four click listeners and copies four LiveData values into text
 * views, observing each under its own id so that a later change in the view model reaches the
 * screen.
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

public class ToolFragmentWaterDetailBindingImpl extends ToolFragmentWaterDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 8 to 11 hold views found only by id, and bindViews touches none of them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bubbleSeekBar, 8);
    sViewsWithIds.put(R.id.circularProgressBar, 9);
    sViewsWithIds.put(R.id.ivIcon, 10);
    sViewsWithIds.put(R.id.viewDivider, 11);
  }

  @NonNull
  private final android.widget.TextView tvAddWater;
  @NonNull
  private final android.widget.TextView tvUnit;

  public ToolFragmentWaterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ToolFragmentWaterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData fields observed, matching the registration ids 0 to 3 used
    // in bindViews.
    super(bindingComponent, root, 4
        , (com.xw.repo.BubbleSeekBar) bindings[8]
        , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[9]
        , null
        , (android.widget.ImageView) bindings[10]
        , null, null, null
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[4]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , null
        , (android.widget.TextView) bindings[3]
        , null, null, null
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[11]);
    this.tvAddWater = (android.widget.TextView) bindings[7];
    // Slot 6 is also handed to the parent above, so this field holds the same TextView.
    this.tvUnit = (android.widget.TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    this.tvTitle.setTag(null);
    this.tvValue.setTag(null);
    this.tvRightUnit.setTag(null);
    this.sflLeft.setTag(null);
    this.sflRight.setTag(null);
    this.tvUnit.setTag(null);
    this.tvAddWater.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolWaterDetailViewModel) variable);
    }
    else if (BR.proxyClick == variableId) {
      setProxyClick((com.garrilix.cddn.ui.fragment.ToolWaterDetailFragment.ProxyClick) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolWaterDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setProxyClick(@Nullable com.garrilix.cddn.ui.fragment.ToolWaterDetailFragment.ProxyClick proxyClick) {
    this.mProxyClick = proxyClick;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    // Reads both fields into locals so the lambdas below capture the values present at bind time.
    final com.garrilix.cddn.viewmodel.ToolWaterDetailViewModel viewModel = mViewModel;
    final com.garrilix.cddn.ui.fragment.ToolWaterDetailFragment.ProxyClick proxyClick = mProxyClick;
    tvTitle.setOnClickListener(proxyClick == null ? null : v -> proxyClick.onShowDialogClick());
    androidx.lifecycle.LiveData<?> liveData0 = viewModel == null ? null : viewModel.getSubtitle();
    // Registering under id 0 replaces whatever LiveData was held there and observes the new one,
    // so a later subtitle change triggers another bind; a null view model drops the registration.
    updateLiveDataRegistration(0, liveData0);
    TextViewBindingAdapter.setText(tvTitle, liveData0 == null || liveData0.getValue() == null ? null : String.valueOf(liveData0.getValue()));
    androidx.lifecycle.LiveData<?> liveData1 = viewModel == null ? null : viewModel.getCount();
    updateLiveDataRegistration(1, liveData1);
    // A missing LiveData or value gives null text; otherwise String.valueOf turns the value into
    // text, so a count of 3 shows as "3".
    TextViewBindingAdapter.setText(tvValue, liveData1 == null || liveData1.getValue() == null ? null : String.valueOf(liveData1.getValue()));
    androidx.lifecycle.LiveData<?> liveData2 = viewModel == null ? null : viewModel.getAmount();
    updateLiveDataRegistration(2, liveData2);
    TextViewBindingAdapter.setText(tvRightUnit, liveData2 == null || liveData2.getValue() == null ? null : String.valueOf(liveData2.getValue()));
    // Each listener is null when no handler is set, and a tap then does nothing.
    sflLeft.setOnClickListener(proxyClick == null ? null : v -> proxyClick.onChangeDrinkClick());
    sflRight.setOnClickListener(proxyClick == null ? null : v -> proxyClick.onSelectDrinkClick());
    androidx.lifecycle.LiveData<?> liveData3 = viewModel == null ? null : viewModel.getUnit();
    updateLiveDataRegistration(3, liveData3);
    TextViewBindingAdapter.setText(tvUnit, liveData3 == null || liveData3.getValue() == null ? null : String.valueOf(liveData3.getValue()));
    tvAddWater.setOnClickListener(proxyClick == null ? null : v -> proxyClick.onAddWaterClick());
  }
}
