/*
 * Wraps the views of the tool_fragment_main_water layout, which are a translucent FrameLayout, a
 * MagicIndicator and a ViewPager2, and holds a view model and a NotifyHandler as binding
 * variables. The static bind and inflate methods all pass this layout's id to the ViewDataBinding
 * helpers and cast the result to this type. Unlike the view model, the handler field is marked
 * @Bindable, and the subclass's setProxy fires a change notification for it. Both getters return
 * null until the matching setter has been called.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolMainWaterFragment;
import com.garrilix.cddn.viewmodel.ToolMainWaterViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentMainWaterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flTranslucent;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 vpWater;

    @Bindable
    protected ToolMainWaterFragment.NotifyHandler mProxy;

    /**
     * Parameter order must match the order in which the subclass passes the views it pulled from
     * its bindings array.
     */
    protected ToolFragmentMainWaterBinding(Object _bindingComponent, View _root, int _localFieldCount, final FrameLayout flTranslucent, final MagicIndicator magicIndicator, final ViewPager2 vpWater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = flTranslucent;
        this.magicIndicator = magicIndicator;
        this.vpWater = vpWater;
    }

    @Nullable
  protected com.garrilix.cddn.viewmodel.ToolMainWaterViewModel mViewModel;

  public abstract void setViewModel(@Nullable ToolMainWaterViewModel viewModel);

    public abstract void setProxy(@Nullable ToolMainWaterFragment.NotifyHandler mProxy);

    /**
     * Binds to an already inflated view, using the default component registered on
     * DataBindingUtil.
     */
    public static ToolFragmentMainWaterBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentMainWaterBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the view having been inflated from tool_fragment_main_water.
        return (ToolFragmentMainWaterBinding)bind(component, view, R.layout.tool_fragment_main_water);
    }

    @NonNull
    public static ToolFragmentMainWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentMainWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only provides layout params, so the caller must add
        // the root itself.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMainWaterBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's XML layout_ attributes are not applied.
        return (ToolFragmentMainWaterBinding)inflateInternal(inflater, R.layout.tool_fragment_main_water, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMainWaterBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ToolFragmentMainWaterBinding)inflateInternal(inflater, R.layout.tool_fragment_main_water, parent, attachToParent, component);
    }

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolMainWaterViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolMainWaterFragment.NotifyHandler getProxy() {
    return mProxy;
  }
}
