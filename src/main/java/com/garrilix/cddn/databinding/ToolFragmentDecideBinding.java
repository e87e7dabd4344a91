/*
 * Typed handle for the decide layout, which declares no binding variables. It exposes only the
 * ProgressBar and the JLWebView from the layout, and it offers static inflate and bind factories
 * that use the default DataBindingComponent.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.garrilix.cddn.R;

/** The binding of layout tool_fragment_decide. */
public abstract class ToolFragmentDecideBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.garrilix.common.webview.JLWebView webView;

  /**
   * With no variables, the shown subclass passes 0 observable slots.
   */
  protected ToolFragmentDecideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, com.garrilix.common.webview.JLWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ToolFragmentDecideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ToolFragmentDecideBinding>inflateInternal(inflater, R.layout.tool_fragment_decide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDecideBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller places it in a container.
    return inflate(inflater, null, false);
  }

  public static ToolFragmentDecideBinding bind(@NonNull View view) {
    // The view must be the root of a tool_fragment_decide inflation for the cast to succeed.
    return (ToolFragmentDecideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_decide);
  }
}
