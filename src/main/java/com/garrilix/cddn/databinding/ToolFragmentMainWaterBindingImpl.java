/*
 * Binds the water layout and wires a single click. The untagged ImageView in slot 1 gets a shared
 * OnClickListener whose clicks come back through _internalCallbackOnClick with source id 1. The
 * listener is attached only in a pass where the invalidate-all bit is set. It reads mProxy at
 * click time, so a later setProxy takes effect without re-attaching it. setProxy also sets its own
 * dirty bit, notifies the click property and requests a rebind.
 */
package com.garrilix.cddn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.cddn.R;
import com.garrilix.cddn.BR;

public class ToolFragmentMainWaterBindingImpl extends ToolFragmentMainWaterBinding implements com.garrilix.cddn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are taken by the root and the untagged ImageView, so the id'd views start
        // at 2.
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.vpWater, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ToolFragmentMainWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root, the ImageView and three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with a single bit, and this is the only bit
            // executeBindings checks before attaching the click listener.
            mDirtyFlags = 0x4L;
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
        // Ids other than vm and click leave variableSet false, and the value is then ignored.
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.cddn.viewmodel.ToolMainWaterViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxy((com.garrilix.cddn.ui.fragment.ToolMainWaterFragment.NotifyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolMainWaterViewModel ViewModel) {
    this.mViewModel = ViewModel;
        // the layout binds nothing to this variable
    }
    @Override
    public void setProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolMainWaterFragment.NotifyHandler Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // For example, after setProxy the flags are 0x2, and since 0x2 & 0x4 is 0, the next
            // pass does not touch the listener; the new handler is still used because clicks read
            // mProxy directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter running at the same time
            // either lands in this pass or leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds only when invalidateAll has run since the last pass, as the constructor does.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrilix.cddn.ui.fragment.ToolMainWaterFragment.NotifyHandler proxyClick = mProxy;
        // Copying mProxy into a local means that a setProxy(null) arriving between the check and
        // the call cannot cause a NullPointerException. If no handler is set, the click is
        // ignored.
        boolean proxyClickJavaLangObjectNull = false;

        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            proxyClick.showNotifyFragment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
