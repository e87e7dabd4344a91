/*
 * Concrete binding for tool_fragment_video_type_list that finds the refresh layout, the list and
 * the root ConstraintLayout, with no expression bound to any view. Its full-invalidation flag is
 * 0x2, and a binding pass only clears mDirtyFlags under this object's monitor. setViewModel stores
 * the reference, and setVariable accepts only the viewModel id.
 */
package com.garrilix.cddn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.cddn.BR;
import com.garrilix.cddn.R;
import com.garrilix.cddn.viewmodel.VideoTypeListViewModel;

public class ToolFragmentVideoTypeListBindingImpl extends ToolFragmentVideoTypeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow slot 0, which holds the root; that is why mapBindings is asked for
        // 3 slots.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rvVideo, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentVideoTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolFragmentVideoTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to refreshLayout and slot 2 to rvVideo, matching the parent's parameter
        // order; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's mapping tag is cleared first, and setRootTag then links this binding to root
        // so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit; any nonzero value keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((VideoTypeListViewModel) variable);
        }
        else {
            // Every id other than viewModel, proxyClick included, changes nothing and reports
            // false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoTypeListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // executeBindings does not read mViewModel, so zeroing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // pending-rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
