/*
 * Holds the views of the log-out layout and the two variables that drive them, a LogOutViewModel
 * and a LogOutFragment.ProxyClick. Instances come from inflate or bind, both keyed to
 * R.layout.fragment_log_out and the default binding component. The view fields are fixed in the
 * constructor, while the variables start null and change only through the abstract setters that
 * FragmentLogOutBindingImpl implements.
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

/** The binding of layout fragment_log_out. */
public abstract class FragmentLogOutBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.CheckBox agreeBox;

  @NonNull
  public final android.widget.TextView clearUserTv;

  @NonNull
  public final com.example.library_mvvm.databinding.ToolTitleBarBinding titleBarLayout;

  @NonNull
  public final com.garrilix.common.webview.JLWebView webView;

  /**
   * Null until setViewModel runs. A null view model leaves the pageLoaded and agreed LiveData
   * unobserved.
   */
  @Nullable
  protected com.garrilix.cddn.viewmodel.LogOutViewModel mViewModel;

  @Nullable
  protected com.garrilix.cddn.ui.fragment.LogOutFragment.ProxyClick mProxy;

  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox agreeBox, android.widget.TextView clearUserTv, com.example.library_mvvm.databinding.ToolTitleBarBinding titleBarLayout, com.garrilix.common.webview.JLWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBox = agreeBox;
    this.clearUserTv = clearUserTv;
    this.titleBarLayout = titleBarLayout;
    this.webView = webView;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.LogOutViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.LogOutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxy(@Nullable com.garrilix.cddn.ui.fragment.LogOutFragment.ProxyClick proxy);

  @Nullable
  public com.garrilix.cddn.ui.fragment.LogOutFragment.ProxyClick getProxy() {
    return mProxy;
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from fragment_log_out instead of inflating a new one, and casts
   * the result to this type.
   */
  public static FragmentLogOutBinding bind(@NonNull View view) {
    return (FragmentLogOutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_log_out);
  }
}
