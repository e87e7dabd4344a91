/*
 * Concrete binding for tool_fragment_video_main that locates the root ConstraintLayout and three
 * id-bearing views and hands them to the abstract parent. No expression in this class reads the
 * view model or click proxy, so a binding pass only clears the dirty flags. The two setters store
 * their references, and setVariable routes BR ids to them. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's monitor.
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
import com.garrilix.cddn.viewmodel.ToolVideoMainViewModel;

public class ToolFragmentVideoMainBindingImpl extends ToolFragmentVideoMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that mapBindings fills in its result array; slot 0 is the root,
        // so these three ids plus the root need 4 slots.
        sViewsWithIds.put(R.id.flTranslucent, 1);
        sViewsWithIds.put(R.id.vpNews, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentVideoMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of length 4, indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolFragmentVideoMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order: 1 is flTranslucent, 3 is
        // magicIndicator and 2 is vpNews. The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's mapping tag is cleared first; setRootTag then links this binding to root so
        // it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // Schedules a binding pass instead of running executeBindings immediately.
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
            setViewModel((ToolVideoMainViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((com.garrilix.cddn.ui.fragment.ToolVideoMainFragment.ClickProxy) variable);
        }
        else {
            // Any id other than viewModel or proxyClick leaves both fields untouched and reports
            // false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolVideoMainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.cddn.ui.fragment.ToolVideoMainFragment.ClickProxy ProxyClick) {
    this.mProxyClick = ProxyClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit completes the pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // pending-rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
