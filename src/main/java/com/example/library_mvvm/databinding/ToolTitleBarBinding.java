/*
 * Gives typed access to the com.hjq.bar.TitleBar of layout tool_title_bar through one final field,
 * set once by the Impl via the protected constructor. The static inflate methods create the tree,
 * and bind wraps an existing one.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.example.library_mvvm.R;

/** The binding of layout tool_title_bar. */
public abstract class ToolTitleBarBinding extends GeneratedBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  protected ToolTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.bar.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolTitleBarBinding>inflateInternal(inflater, R.layout.tool_title_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolTitleBarBinding bind(@NonNull View view) {
    // The layout id passed to the mapper selects the tool_title_bar binding, and the cast to this
    // type relies on that pairing.
    return (ToolTitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_title_bar);
  }
}
