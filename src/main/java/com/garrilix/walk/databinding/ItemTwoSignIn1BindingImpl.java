/*
 * Concrete binding for item_two_sign_in_1. In one walk of the tree it maps the root and six id'd
 * views into a seven-slot array, then passes them to the parent in that class's parameter order.
 * No view gets values from this binding, so the only state is the dirty-flag word. invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class ItemTwoSignIn1BindingImpl extends ItemTwoSignIn1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the parameter order. For example, iv_golds is slot 6
        // but the second argument, so bindings[6] is cast to the image view passed as ivGolds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.v_line_one, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.stv_max_money, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.iv_golds, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTwoSignIn1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root at slot 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTwoSignIn1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the layout tag is cleared above and registers this binding on the root, so
        // the root can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so it is set outright rather than ORed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a run only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
