/*
 * Connects the video-detail layout to a ToolVideoDetailViewModel and a ProxyClick handler.
 * Construction maps fourteen slots: the root at 0, ten views found by binding tags at 1 to 10, and
 * three views found by id at 11 to 13; it then clears the ten tags and calls invalidateAll.
 * bindViews observes three LiveData values in slots 0 to 2 for cover visibility, title and
 * subtitle, and points seven views at ProxyClick methods, clearing all seven listeners when no
 * handler is set.
 */
package com.garrilix.cddn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.garrilix.cddn.BR;
import com.garrilix.cddn.R;

public class ToolFragmentVideoDetailBindingImpl extends ToolFragmentVideoDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists only views with no binding expression. The tagged views are located by tag, so these ids
   * take the slots after the ten tagged ones.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.playerView, 11);
    sViewsWithIds.put(R.id.playIcon, 12);
    sViewsWithIds.put(R.id.vipTag, 13);
  }

  public ToolFragmentVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ToolFragmentVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields match the three LiveData slots used in bindViews. The arguments are
    // ordered by superclass field name, so closeBtn, the first parameter, is bindings[8].
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.view.TextureView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    this.coverImage.setTag(null);
    this.overlayView.setTag(null);
    this.collectBtn.setTag(null);
    this.soundBtn.setTag(null);
    this.shareBtn.setTag(null);
    this.downloadBtn.setTag(null);
    this.tipsBtn.setTag(null);
    this.closeBtn.setTag(null);
    this.titleTv.setTag(null);
    this.subtitleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.garrilix.cddn.ui.fragment.ToolVideoDetailFragment.ProxyClick) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolVideoDetailFragment.ProxyClick click) {
    this.mClick = click;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    final com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel viewModel = mViewModel;
    final com.garrilix.cddn.ui.fragment.ToolVideoDetailFragment.ProxyClick click = mClick;
    androidx.lifecycle.LiveData<Boolean> isVisible = viewModel == null ? null : viewModel.isVisible();
    updateLiveDataRegistration(0, isVisible);
    // safeUnbox turns a missing LiveData or a null value into false, so the cover stays GONE until
    // the model reports true. GONE also removes it from layout, unlike INVISIBLE.
    coverImage.setVisibility(safeUnbox(isVisible == null ? null : isVisible.getValue()) ? View.VISIBLE : View.GONE);
    androidx.lifecycle.LiveData<String> title = viewModel == null ? null : viewModel.getTitle();
    updateLiveDataRegistration(1, title);
    // Each slot index must stay distinct: registering another LiveData at slot 1 would replace the
    // title observer.
    TextViewBindingAdapter.setText(titleTv, title == null ? null : title.getValue());
    androidx.lifecycle.LiveData<String> subtitle = viewModel == null ? null : viewModel.getSubtitle();
    updateLiveDataRegistration(2, subtitle);
    TextViewBindingAdapter.setText(subtitleTv, subtitle == null ? null : subtitle.getValue());
    // Each listener captures the click copy taken at the start of this pass. A later setClick
    // reaches these views only when bindViews runs again after invalidateAll.
    overlayView.setOnClickListener(click == null ? null : v -> click.togglePlay());
    collectBtn.setOnClickListener(click == null ? null : v -> click.toggleCollect());
    soundBtn.setOnClickListener(click == null ? null : v -> click.toggleSound());
    shareBtn.setOnClickListener(click == null ? null : v -> click.setRing());
    downloadBtn.setOnClickListener(click == null ? null : v -> click.setChargeVideo());
    tipsBtn.setOnClickListener(click == null ? null : v -> click.showVideoTips());
    closeBtn.setOnClickListener(click == null ? null : v -> click.close());
  }
}
