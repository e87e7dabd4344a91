/*
 * Wraps the views of the tool_fragment_main_music layout as final fields, which are a FrameLayout
 * and a RecyclerView, and holds two nullable binding variables: a view model and a click handler.
 * Callers get an instance through the static bind or inflate methods. Each of these passes this
 * layout's id to the ViewDataBinding helpers and casts the result, while a concrete subclass
 * supplies the two setters. The getters return null until the matching setter has run.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolMainMusicFragment;
import com.garrilix.cddn.viewmodel.ToolMainMusicViewModel;

public abstract class ToolFragmentMainMusicBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flTranslucent;

    @NonNull
    public final RecyclerView rvBottomMusic;

    /**
     * Takes views the subclass has already found in the inflated hierarchy; _localFieldCount tells
     * the base class how many observable fields it must watch for changes.
     */
    protected ToolFragmentMainMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, final FrameLayout flTranslucent, final RecyclerView rvBottomMusic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = flTranslucent;
        this.rvBottomMusic = rvBottomMusic;
    }

    /**
     * Stays null until setViewModel runs, so any code reading it must handle null.
     */
    @Nullable
  protected com.garrilix.cddn.viewmodel.ToolMainMusicViewModel mViewModel;

  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolMainMusicFragment.BindingHandler mProxy;

  public abstract void setViewModel(@Nullable ToolMainMusicViewModel viewModel);

    public abstract void setProxy(@Nullable ToolMainMusicFragment.BindingHandler proxy);

    /**
     * Attaches to a view that is already inflated, using the default binding component set on
     * DataBindingUtil.
     */
    public static ToolFragmentMainMusicBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentMainMusicBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to the base helper and casts the result, so the view is expected
        // to come from tool_fragment_main_music.
        return (ToolFragmentMainMusicBinding)bind(component, view, R.layout.tool_fragment_main_music);
    }

    @NonNull
    public static ToolFragmentMainMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, parent only supplies layout params and the root is not added to
     * it.
     */
    @NonNull
    public static ToolFragmentMainMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMainMusicBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's XML layout_ attributes are not resolved against
        // any container.
        return (ToolFragmentMainMusicBinding)inflateInternal(inflater, R.layout.tool_fragment_main_music, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMainMusicBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ToolFragmentMainMusicBinding)inflateInternal(inflater, R.layout.tool_fragment_main_music, parent, attachToParent, component);
    }

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolMainMusicViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolMainMusicFragment.BindingHandler getProxy() {
    return mProxy;
  }
}
