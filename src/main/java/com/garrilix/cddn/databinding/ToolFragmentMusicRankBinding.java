/*
 * Declares the binding for the tool_fragment_music_rank layout: four FrameLayouts, four
 * RecyclerViews, a click-handler variable and a view-model variable. Static inflate and bind
 * methods create an instance. The abstract setters are implemented by a subclass that attaches the
 * click listeners.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolMusicRankFragment;
import com.garrilix.cddn.viewmodel.ToolMusicRankViewModel;

public abstract class ToolFragmentMusicRankBinding extends ViewDataBinding {

    /**
     * The four FrameLayouts are the click targets that the subclass wires to the handler.
     */
    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayout4;

    /**
     * The RecyclerViews are exposed so that callers can attach adapters; no bound expression
     * targets them.
     */
    @NonNull
    public final RecyclerView rvMusic1;

    @NonNull
    public final RecyclerView rvMusic2;

    @NonNull
    public final RecyclerView rvMusic3;

    @NonNull
    public final RecyclerView rvMusic4;

    @Bindable
    protected ToolMusicRankFragment.RankClickHandler mProxyClick;

    protected ToolFragmentMusicRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout2, FrameLayout frameLayout1, FrameLayout frameLayout3,
        FrameLayout frameLayout4, RecyclerView rvMusic1, RecyclerView rvMusic2,
        RecyclerView rvMusic3, RecyclerView rvMusic4, ShapeConstraintLayout shapeLayout5,
        ShapeConstraintLayout shapeLayout6, ShapeConstraintLayout shapeLayout7) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout2 = frameLayout2;
        this.frameLayout1 = frameLayout1;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.rvMusic1 = rvMusic1;
        this.rvMusic2 = rvMusic2;
        this.rvMusic3 = rvMusic3;
        this.rvMusic4 = rvMusic4;
    }

    @Nullable
  protected com.garrilix.cddn.viewmodel.ToolMusicRankViewModel mViewModel;

  public abstract void setProxyClick(@Nullable ToolMusicRankFragment.RankClickHandler proxyClick);

    public abstract void setViewModel(@Nullable ToolMusicRankViewModel viewModel);

    @NonNull
    public static ToolFragmentMusicRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentMusicRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentMusicRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id and returns the binding created for it; root and
        // attachToRoot behave as they do for LayoutInflater.
        return ViewDataBinding.<ToolFragmentMusicRankBinding>inflateInternal(inflater, R.layout.tool_fragment_music_rank, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ToolFragmentMusicRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent, so layout parameters that depend on a parent are not applied and the
        // view is not attached.
        return ViewDataBinding.<ToolFragmentMusicRankBinding>inflateInternal(inflater, R.layout.tool_fragment_music_rank, null, false, component);
    }

    public static ToolFragmentMusicRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentMusicRankBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view is expected to be the root of tool_fragment_music_rank, because the result is cast
        // to this binding type.
        return (ToolFragmentMusicRankBinding)bind(component, view, R.layout.tool_fragment_music_rank);
    }

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolMusicRankViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolMusicRankFragment.RankClickHandler getProxyClick() {
    return mProxyClick;
  }
}
