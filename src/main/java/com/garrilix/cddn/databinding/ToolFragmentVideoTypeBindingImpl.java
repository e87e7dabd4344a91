/*
 * Concrete binding for tool_fragment_video_type whose one bound behaviour is the click on
 * ivAction. A shared OnClickListener created with source id 1 forwards clicks to
 * _internalCallbackOnClick, which calls showVideoTips on the current click proxy. mDirtyFlags,
 * guarded by this object's monitor, records what changed: 0x4 for a full invalidation and 0x2 for
 * a new proxy. executeBindings takes and clears the flags, and it attaches the listener only when
 * 0x4 is set. The callback reads mProxyClick at click time, so replacing the proxy never needs the
 * listener to be reattached.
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
import com.garrilix.cddn.viewmodel.VideoTypeViewModel;

public class ToolFragmentVideoTypeBindingImpl extends ToolFragmentVideoTypeBinding implements com.garrilix.cddn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are id-matched views, slot 0 is the root and slot 1 is ivAction, which is
        // not listed here; together they make the 7 slots requested below.
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.cl_indicator, 3);
        sViewsWithIds.put(R.id.magicIndicator, 4);
        sViewsWithIds.put(R.id.stv_bg_shadow, 5);
        sViewsWithIds.put(R.id.vpNews, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentVideoTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolFragmentVideoTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is ivAction, which mapBindings finds through its view tag instead of through
        // sViewsWithIds. The other slots are reordered into the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tag that mapBindings used to locate ivAction, so app code can use the tag
        // afterwards.
        this.ivAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the pass it schedules attaches a non-null listener. The
        // 1 is the sourceId later handed to _internalCallbackOnClick.
        mCallback1 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, the one executeBindings tests before
                // attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whether the pending bit is 0x4 from invalidateAll or only 0x2 from
            // setProxyClick.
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
            setViewModel((VideoTypeViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((com.garrilix.cddn.ui.fragment.ToolVideoTypeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoTypeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.cddn.ui.fragment.ToolVideoTypeFragment.ProxyClick ProxyClick) {
        // The field is written before the flag is raised, so a pass started by requestRebind
        // already sees the new proxy.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x2 marks a proxy change, and executeBindings clears it without touching any
            // view. For example, after the first pass the flags are 0. setProxyClick makes them
            // 0x2, the next pass resets them to 0, and ivAction keeps the listener attached
            // earlier.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding for the proxyClick id.
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a bit raised by another thread
        // after this point is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Entered when bit 0x4 is set, which the constructor's invalidateAll guarantees for the
        // first pass; a pass raised only by setProxyClick skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAction.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrilix.cddn.ui.fragment.ToolVideoTypeFragment.ProxyClick proxyClick = mProxyClick;
        boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // With no proxy set, the click does nothing and no exception is thrown.
        if (proxyClickJavaLangObjectNull) {
            proxyClick.showVideoTips();
        }
    }
    // pending-rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
