/*
 * Links four FrameLayouts of a rank screen to a RankClickHandler. The first binding pass attaches
 * one click listener to each FrameLayout, with source ids 1 to 4. _internalCallbackOnClick maps
 * each id to one open method on the handler. No view takes a value from the view model and no
 * LiveData is observed.
 */
package com.garrilix.cddn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.cddn.BR;
import com.garrilix.cddn.viewmodel.ToolMusicRankViewModel;

public class ToolFragmentMusicRankBindingImpl extends ToolFragmentMusicRankBinding implements com.garrilix.cddn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no include table is needed.
        sIncludes = null;
        // Slots 5 to 11 hold views that carry no expressions and are located by id; together with
        // slots 0 to 4 they make the 12 slots used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.cddn.R.id.shapeConstraintLayout5, 5);
        sViewsWithIds.put(com.garrilix.cddn.R.id.rvMusic2, 6);
        sViewsWithIds.put(com.garrilix.cddn.R.id.shapeConstraintLayout6, 7);
        sViewsWithIds.put(com.garrilix.cddn.R.id.rvMusic1, 8);
        sViewsWithIds.put(com.garrilix.cddn.R.id.shapeConstraintLayout7, 9);
        sViewsWithIds.put(com.garrilix.cddn.R.id.rvMusic3, 10);
        sViewsWithIds.put(com.garrilix.cddn.R.id.rvMusic4, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ToolFragmentMusicRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMusicRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange never receives an id it
        // handles.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            );
        // Clears each clickable frame's tag after mapBindings has used it to find the view.
        this.frameLayout2.setTag(null);
        this.frameLayout1.setTag(null);
        this.frameLayout3.setTag(null);
        this.frameLayout4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x4 so that the first executeBindings pass attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which is the only bit executeBindings tests.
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
        // Returns false for ids other than vm and click; the wrong object type fails at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.cddn.viewmodel.ToolMusicRankViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.garrilix.cddn.ui.fragment.ToolMusicRankFragment.RankClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolMusicRankViewModel ViewModel) {
    // Only stores the model: it sets no bit and requests no rebind, since no view reads from it.
    this.mViewModel = ViewModel;
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.cddn.ui.fragment.ToolMusicRankFragment.RankClickHandler ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // executeBindings never tests 0x2; the handler is read at click time, so a new handler
            // applies from the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the invalidateAll pass; the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            // Mapping: frameLayout1 goes to openRisingRank, frameLayout2 to openHotRank,
            // frameLayout3 to openNewestRank and frameLayout4 to openPopularRank.
            this.frameLayout2.setOnClickListener(mCallback2);
            this.frameLayout1.setOnClickListener(mCallback1);
            this.frameLayout3.setOnClickListener(mCallback3);
            this.frameLayout4.setOnClickListener(mCallback4);
        }
    }
    // dispatches the click listeners created with source ids 1 to 4
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean proxyClickJavaLangObjectNull = false;
                // The handler is read once into a local; if it is null, the click does nothing.
                com.garrilix.cddn.ui.fragment.ToolMusicRankFragment.RankClickHandler proxyClick = mProxyClick;


                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.openRisingRank();
                }
                break;
            }
            case 2: {
                boolean proxyClickJavaLangObjectNull = false;
                com.garrilix.cddn.ui.fragment.ToolMusicRankFragment.RankClickHandler proxyClick = mProxyClick;


                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.openHotRank();
                }
                break;
            }
            case 3: {
                boolean proxyClickJavaLangObjectNull = false;
                com.garrilix.cddn.ui.fragment.ToolMusicRankFragment.RankClickHandler proxyClick = mProxyClick;


                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.openNewestRank();
                }
                break;
            }
            case 4: {
                // Same pattern as the other cases: with no handler set, a click on frameLayout4 is
                // ignored.
                com.garrilix.cddn.ui.fragment.ToolMusicRankFragment.RankClickHandler proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openPopularRank();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
