/*
 * Fills the battery-voice-setting binding. mapBindings collects the root, the included title bar
 * binding and three id-only views into a five-slot array, and the private constructor passes them
 * up in the order the superclass expects. The title bar binding is then given to include before
 * the root tag is set. setVariable routes viewModel and handler to their setters, and each setter
 * stores its value and calls invalidateAll.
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

public class ToolFragmentBatteryVoiceSettingBindingImpl extends ToolFragmentBatteryVoiceSettingBinding {
  /**
   * The size 5 matches the bindings array. The include registered at index 0, the root, places the
   * title bar's binding in slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[] {"tool_title_bar"}, new int[] {1}, new int[] {com.example.library_mvvm.R.layout.tool_title_bar});
    // Slots 2 to 4 are filled by id because these views carry no binding expressions. Any change
    // to these indexes must also be made to the casts in the private constructor.
    sViewsWithIds.put(R.id.flTranslucent, 2);
    sViewsWithIds.put(R.id.magicIndicator, 3);
    sViewsWithIds.put(R.id.vpNews, 4);
  }

  public ToolFragmentBatteryVoiceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ToolFragmentBatteryVoiceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (com.example.library_mvvm.databinding.ToolTitleBarBinding) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // titleBarBinding is only assigned once super returns, so this call has to come after the
    // superclass constructor.
    include(this.titleBarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false, so a caller setting several variables can tell which ones this
    // layout accepts.
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingViewModel) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingFragment.Handle) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolBatteryVoiceSettingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setHandler(@Nullable com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingFragment.Handle handler) {
    this.mHandler = handler;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
  }
}
