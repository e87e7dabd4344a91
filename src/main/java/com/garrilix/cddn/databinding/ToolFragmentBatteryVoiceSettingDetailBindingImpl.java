/*
 * Concrete detail binding. mapBindings walks the root into a three-slot array: slot 1 holds
 * tvClear, which is located by its binding tag, and slot 2 holds rvBatteryVoice, which is found by
 * id. After construction, setViewModel and setHandler store their values and call invalidateAll,
 * and bindViews reads mHandler once to set or clear tvClear's click listener.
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

public class ToolFragmentBatteryVoiceSettingDetailBindingImpl extends ToolFragmentBatteryVoiceSettingDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only rvBatteryVoice is mapped by id. tvClear reaches slot 1 through the binding tag in the
    // layout.
    sViewsWithIds.put(R.id.rvBatteryVoice, 2);
  }

  public ToolFragmentBatteryVoiceSettingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolFragmentBatteryVoiceSettingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Removes the binding tag that mapBindings used to find tvClear, leaving the view's tag null.
    this.tvClear.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingDetailViewModel) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingDetailFragment.ClearClickHandler) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setHandler(@Nullable com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingDetailFragment.ClearClickHandler handler) {
    this.mHandler = handler;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    // The handler is copied into a final local so the lambda captures the value present at bind
    // time. A later setHandler takes effect only on the next bind.
    final com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingDetailFragment.ClearClickHandler handler = mHandler;
    // A null handler passes null, which removes any earlier listener. Otherwise each tap calls
    // onClearClick on the captured handler.
    tvClear.setOnClickListener(handler == null ? null : v -> handler.onClearClick());
  }
}
