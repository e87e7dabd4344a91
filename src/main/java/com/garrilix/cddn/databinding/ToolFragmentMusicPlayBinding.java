/*
 * Declares the binding for the tool_fragment_music_play layout and exposes fourteen views as final
 * fields, among them image views, ShapeLinearLayout containers, a SeekBar and two TextViews. It
 * also holds a ToolMusicPlayViewModel and a ProxyClick handler as @Bindable variables, which the
 * concrete subclass sets through the abstract setters. Instances come only from the static bind
 * and inflate methods. Each of them passes this layout's id to the ViewDataBinding helpers and
 * casts the result. Apart from the view model note already on the field, the getters return null
 * for the handler until setProxy runs.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment;
import com.garrilix.cddn.viewmodel.ToolMusicPlayViewModel;

public abstract class ToolFragmentMusicPlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ShapeLinearLayout layoutControls;

    @NonNull
    public final FrameLayout flTranslucent;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final LinearLayout layoutPrevious;

    @NonNull
    public final LinearLayout layoutNext;

    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivMode;

    @NonNull
    public final ShapeLinearLayout layoutBottom;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * Null until setViewModel is called. Bindings must tolerate a null mViewModel.
     */
    @Bindable
    protected ToolMusicPlayViewModel mViewModel;

    @Bindable
    protected ToolMusicPlayFragment.ProxyClick mProxy;

    /**
     * The fourteen view parameters are assigned in declaration order, so the subclass must pass
     * the views in exactly this order, or the wrong views end up in the fields or the casts fail.
     */
    protected ToolFragmentMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, final ImageView ivCover, final ShapeLinearLayout layoutControls, final FrameLayout flTranslucent, final ImageView ivPlay, final ImageView iconIv, final LinearLayout layoutPrevious, final LinearLayout layoutNext, final SeekBar progressSeekBar, final ImageView ivPlayPause, final ImageView ivNext, final ImageView ivMode, final ShapeLinearLayout layoutBottom, final TextView tvCurrentTime, final TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.layoutControls = layoutControls;
        this.flTranslucent = flTranslucent;
        this.ivPlay = ivPlay;
        this.iconIv = iconIv;
        this.layoutPrevious = layoutPrevious;
        this.layoutNext = layoutNext;
        this.progressSeekBar = progressSeekBar;
        this.ivPlayPause = ivPlayPause;
        this.ivNext = ivNext;
        this.ivMode = ivMode;
        this.layoutBottom = layoutBottom;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }

    /**
     * Implementations decide whether storing a new view model schedules a rebind, and this type
     * leaves that to them.
     */
    public abstract void setViewModel(@Nullable ToolMusicPlayViewModel mViewModel);

    /**
     * A null handler is allowed by the annotation, so implementations must handle clicks when no
     * handler is set.
     */
    public abstract void setProxy(@Nullable ToolMusicPlayFragment.ProxyClick mProxy);

    /**
     * Uses DataBindingUtil's default component and expects a view already inflated from this
     * layout.
     */
    public static ToolFragmentMusicPlayBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentMusicPlayBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Returns the cast result of the base helper for tool_fragment_music_play.
        return (ToolFragmentMusicPlayBinding)bind(component, view, R.layout.tool_fragment_music_play);
    }

    @NonNull
    public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component-taking overload.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent supplies only layout params and the caller adds the
        // root.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMusicPlayBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's XML layout_ attributes are not resolved.
        return (ToolFragmentMusicPlayBinding)inflateInternal(inflater, R.layout.tool_fragment_music_play, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMusicPlayBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // When attachToParent is true, the root is added to parent during inflation.
        return (ToolFragmentMusicPlayBinding)inflateInternal(inflater, R.layout.tool_fragment_music_play, parent, attachToParent, component);
    }

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolMusicPlayViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment.ProxyClick getProxy() {
    // Returns whatever setProxy last stored, and null before the first call.
    return mProxy;
  }
}
