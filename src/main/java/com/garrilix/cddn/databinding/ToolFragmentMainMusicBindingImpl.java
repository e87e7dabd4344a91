/*
 * Puts the music layout binding into effect, but binds no expressions. It locates the root
 * ConstraintLayout and the two id'd views through mapBindings and passes them up to the base
 * class. It also accepts the vm and click variables, though it only stores them. The dirty flags
 * exist only so that hasPendingBindings reports true until the first executeBindings pass clears
 * them.
 */
package com.garrilix.cddn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.cddn.R;
import com.garrilix.cddn.BR;

public class ToolFragmentMainMusicBindingImpl extends ToolFragmentMainMusicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so the
        // id'd views start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 1);
        sViewsWithIds.put(R.id.rvBottomMusic, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentMainMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length, covering the root plus two id'd views, and it must match the
        // highest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass; until executeBindings runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits rather than OR-ing into them, so the flags hold a single
            // bit after this call.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value, until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports false for any id other than vm or click, so callers can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A value of the wrong type throws ClassCastException here and is not ignored.
            setViewModel((com.garrilix.cddn.viewmodel.ToolMainMusicViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxy((com.garrilix.cddn.ui.fragment.ToolMainMusicFragment.BindingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolMainMusicViewModel ViewModel) {
    // Only stores the value, so no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
        // the layout binds nothing to this variable
    }
    @Override
    public void setProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolMainMusicFragment.BindingHandler Proxy) {
    this.mProxy = Proxy;
        // the layout binds nothing to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
