/*
 * Holds the about-us screen's included title bar, five text views and two variables, a
 * ToolAboutUsViewModel and a ToolAboutUsFragment.ProxyClick. The view fields are fixed at
 * construction. The variables start null and change only through the abstract setters, which the
 * implementation pairs with invalidateAll, while getViewModel and getProxy just return the stored
 * fields. inflate and bind both go through the default binding component and
 * R.layout.tool_about_us_fragment.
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

/** The binding of layout tool_about_us_fragment. */
public abstract class ToolAboutUsFragmentBinding extends GeneratedBinding {
  /**
   * The included title bar is held as its own binding, not as a view, so its views are reached
   * through it.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.ToolTitleBarBinding titleBarLayout;

  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final android.widget.TextView tvPermission;

  @NonNull
  public final android.widget.TextView tvSdkList;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  /**
   * Supplies the text shown in tvAppName and tvVersion once bound.
   */
  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolAboutUsViewModel mViewModel;

  /**
   * Receives clicks from the permission, SDK list and withdraw text views. When it is null, those
   * views have no listener.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolAboutUsFragment.ProxyClick mProxy;

  protected ToolAboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.library_mvvm.databinding.ToolTitleBarBinding titleBarLayout, android.widget.TextView tvAppName, android.widget.TextView tvPermission, android.widget.TextView tvSdkList, android.widget.TextView tvVersion, android.widget.TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.tvAppName = tvAppName;
    this.tvPermission = tvPermission;
    this.tvSdkList = tvSdkList;
    this.tvVersion = tvVersion;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolAboutUsViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolAboutUsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolAboutUsFragment.ProxyClick proxy);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolAboutUsFragment.ProxyClick getProxy() {
    return mProxy;
  }

  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolAboutUsFragmentBinding>inflateInternal(inflater, R.layout.tool_about_us_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ToolAboutUsFragmentBinding bind(@NonNull View view) {
    return (ToolAboutUsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_about_us_fragment);
  }
}
