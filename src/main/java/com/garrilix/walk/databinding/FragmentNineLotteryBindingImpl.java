/*
 * Finds the thirteen id-bearing views of fragment_nine_lottery in one pass and passes them to the
 * base class. The layout has no variables, so setVariable declines every id and bindViews applies
 * nothing.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrilix.cddn.BR;
import com.garrilix.walk.R;

public class FragmentNineLotteryBindingImpl extends FragmentNineLotteryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each id gets a fixed slot from 1 to 13, with slot 0 being the root. The constructor reads
   * every view from the slot given here, so changing a number here means changing the matching
   * cast below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flStatusBar, 1);
    sViewsWithIds.put(R.id.returnClickArea, 2);
    sViewsWithIds.put(R.id.autoClickArea, 3);
    sViewsWithIds.put(R.id.autoLotteryIcon, 4);
    sViewsWithIds.put(R.id.bulletinClickArea, 5);
    sViewsWithIds.put(R.id.txBulletinView, 6);
    sViewsWithIds.put(R.id.gridView, 7);
    sViewsWithIds.put(R.id.ivDoStartAd, 8);
    sViewsWithIds.put(R.id.tvNumber, 9);
    sViewsWithIds.put(R.id.tvAdMaxNum, 10);
    sViewsWithIds.put(R.id.adLayson5, 11);
    sViewsWithIds.put(R.id.maskLayout, 12);
    sViewsWithIds.put(R.id.luckGiftBox, 13);
  }

  public FragmentNineLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root plus the thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentNineLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, adLayson5 was put at slot 11, so the first view argument is bindings[11].
    // flStatusBar, at slot 1, is the fifth argument because the arguments follow the base class's
    // field order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.GridView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (com.garrilix.walk.widget.TxBulletinView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void bindViews() {
  }
}
