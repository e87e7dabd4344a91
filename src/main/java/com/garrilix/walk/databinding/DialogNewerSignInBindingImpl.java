/*
 * Finds the views of dialog_newer_sign_in in one pass and hands them to the base class.
 * setVariable routes the two bound values to their setters, and bindViews applies the current
 * values to the two buttons. Each setter stores its value and invalidates the whole binding, so
 * any change leads to a full rebind.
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

public class DialogNewerSignInBindingImpl extends DialogNewerSignInBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array from mapBindings. Slots 1 and 2 are missing because
   * the two buttons are found by their binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvSignTip, 3);
    sViewsWithIds.put(R.id.tvSwitchState, 4);
    sViewsWithIds.put(R.id.switchCalendar, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.adContainer, 7);
  }

  public DialogNewerSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 is the root, slots 1 and 2 are the tagged buttons, and slots 3 to 7 are
    // the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogNewerSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.garrilix.walk.widget.SmallTrackSwitch) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to locate the buttons.
    this.btnClose.setTag(null);
    this.btnSign.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the two ids this layout declares, so a caller can tell an unknown
    // variable from one that was set.
    if (BR.clickHandler == variableId) {
      setClickHandler((com.garrilix.walk.dialogk.NewerSignInDialog.SignInClickHandler) variable);
    }
    else if (BR.jlspNum == variableId) {
      setJlspNum((java.lang.Integer) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setClickHandler(@Nullable com.garrilix.walk.dialogk.NewerSignInDialog.SignInClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
    invalidateAll();
  }

  @Override
  public void setJlspNum(@Nullable java.lang.Integer jlspNum) {
    this.mJlspNum = jlspNum;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    // The handler is copied to a local so the listeners keep calling the handler present at this
    // bind, not one set before the next bind.
    final com.garrilix.walk.dialogk.NewerSignInDialog.SignInClickHandler clickHandler = mClickHandler;
    btnClose.setOnClickListener(clickHandler == null ? null : v -> clickHandler.onDismissClick());
    btnSign.setOnClickListener(clickHandler == null ? null : v -> clickHandler.onSignClick());
    Integer jlspNum = mJlspNum;
    // For example, 3 gives the ad image, while null, 0 or -1 gives the plain one.
    btnSign.setImageResource(jlspNum != null && jlspNum > 0 ? R.mipmap.sign_in_dialog_pic_btn_ad : R.mipmap.sign_in_dialog_pic_btn);
  }
}
