/*
 * Keeps a music-play screen's views in step with a view model and forwards four view clicks to a
 * click handler. Setting the view model or the handler, or a change in one of four observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the values whose bits are set, and writes them
 * to the views. LiveData observers are registered under local ids 1 to 4 and the included title
 * bar uses id 0; onFieldChange maps these ids back to bits, and clicks are routed by source id
 * through _internalCallbackOnClick.
 */
package com.garrilix.cddn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.cddn.BR;
import com.garrilix.cddn.viewmodel.ToolMusicPlayHuaWeiViewModel;

/**
 * Binds the view model's isPlaying, currentTime, musicData and isModeSet LiveData to the status
 * views, and sends four clicks to ProxyClick.
 */
public class ToolFragmentMusicPlayHwBindingImpl extends ToolFragmentMusicPlayHwBinding implements com.garrilix.cddn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count passed to mapBindings; the title bar layout is
        // included inside the root view (slot 0), and its binding is placed in slot 8 of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_white"},
            new int[] {8},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_white});
        // Views that carry no bound expression are found by resource id instead of by tag, and
        // each lands in one of slots 9 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.cddn.R.id.flTranslucent, 9);
        sViewsWithIds.put(com.garrilix.cddn.R.id.imageView10, 10);
        sViewsWithIds.put(com.garrilix.cddn.R.id.magicIndicator, 11);
        sViewsWithIds.put(com.garrilix.cddn.R.id.musicProgressView, 12);
        sViewsWithIds.put(com.garrilix.cddn.R.id.musicIv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view tree once and fills a 14-slot array; the casts in the
     * private constructor depend on these slot positions.
     */
    public ToolFragmentMusicPlayHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMusicPlayHwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observer slots: titleBar plus the four LiveData values,
        // matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.garrilix.cddn.widget.IndicatorProgressView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried so mapBindings could locate it, which leaves the
        // tag free once the view has been found.
        this.musicBarLayout.setTag(null);
        // Makes titleBar a child of this binding, so its changes come back here through
        // onFieldChange id 0.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.bgView.setTag(null);
        this.iconView.setTag(null);
        this.timeText.setTag(null);
        this.hintText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 1);
        // Calling invalidateAll makes the first executeBindings pass read every value and install
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Every mask tested in executeBindings
                // contains 0x80, so this bit alone makes all branches run, and any bits set
                // earlier become redundant.
                mDirtyFlags = 0x80L;
        }
        // The title bar keeps its own dirty state, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the title bar still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or click, which tells the caller the variable
        // does not belong to this layout. An object of the wrong type for vm or click fails at the
        // cast.
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.cddn.viewmodel.ToolMusicPlayHuaWeiViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.garrilix.cddn.ui.fragment.ToolMusicPlayHuaWeiFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolMusicPlayHuaWeiViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind reads the new model. The 0x20
        // bit is in the masks 0xa2, 0xa4, 0xa8 and 0xb0, so all four LiveData values are fetched
        // again and their observers re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.cddn.ui.fragment.ToolMusicPlayHuaWeiFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // No mask in executeBindings contains 0x40, because the handler is read when a click
            // happens, so a new handler takes effect without any view changing.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so that its LiveData is observed under the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 0 is titleBar, 1 isPlaying, 2 currentTime,
        // 3 musicData, 4 isModeSet. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMusicData((androidx.lifecycle.MutableLiveData<com.garrilix.cddn.player.music.MusicData>) object, fieldId);
            case 4 :
                return onChangeViewModelIsModeSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
        // Only BR._all counts as a change, which is the id used when a whole LiveData value
        // changes; any other id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMusicData(androidx.lifecycle.MutableLiveData<com.garrilix.cddn.player.music.MusicData> ViewModelMusicData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsModeSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsModeSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlaying = null;
        int viewModelIsPlayingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.garrilix.cddn.player.music.MusicData> viewModelMusicData = null;
        com.garrilix.cddn.player.music.MusicData viewModelMusicDataGetValue = null;
        int viewModelIsModeSetViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsPlayingViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCurrentTimeGetValue = null;
        java.lang.String viewModelMusicDataMusicName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsModeSet = null;
        int viewModelIsModeSetViewINVISIBLEViewVISIBLE = 0;
        ToolMusicPlayHuaWeiViewModel viewModel = mViewModel;
        boolean viewModelIsPlayingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentTime = null;

        // 0xbe covers bits 1 to 5 and 7. For example, a currentTime change sets only 0x4, so the
        // 0xa4 block is the only one that runs.
        if ((dirtyFlags & 0xbeL) != 0) {


                // 0xa2 is the union of invalidateAll, vm and isPlaying.
                if ((dirtyFlags & 0xa2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isPlaying
                            viewModelIsPlaying = viewModel.isPlaying();
                        }
                    // Moves observer id 1 onto the LiveData that is current now, or drops it when
                    // there is no view model. Without this, a new view model's LiveData would not
                    // be observed.
                    updateLiveDataRegistration(1, viewModelIsPlaying);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.getValue())
                        viewModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(viewModelIsPlayingGetValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsPlayingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsPlayingViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xa4 is the union of invalidateAll, vm and currentTime.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentTime
                            viewModelCurrentTime = viewModel.getCurrentTime();
                        }
                    updateLiveDataRegistration(2, viewModelCurrentTime);


                        // If there is no LiveData, the text value stays null.
                        if (viewModelCurrentTime != null) {
                            // read viewModel.currentTime.getValue()
                            viewModelCurrentTimeGetValue = viewModelCurrentTime.getValue();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.musicData
                            viewModelMusicData = viewModel.getMusicData();
                        }
                    updateLiveDataRegistration(3, viewModelMusicData);


                        if (viewModelMusicData != null) {
                            // read viewModel.musicData.getValue()
                            viewModelMusicDataGetValue = viewModelMusicData.getValue();
                        }


                        // The name is read only when a MusicData value exists. Otherwise both
                        // timeText and hintText receive null.
                        if (viewModelMusicDataGetValue != null) {
                            // read viewModel.musicData.getValue().musicName
                            viewModelMusicDataMusicName = viewModelMusicDataGetValue.getMusicName();
                        }
                }
                // 0xb0 is invalidateAll | vm | isModeSet. A null value counts as false.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isModeSet
                            viewModelIsModeSet = viewModel.isModeSet();
                        }
                    // Observer id 4 follows the same re-registration rule as isPlaying, so a new
                    // view model's isModeSet is observed.
                    updateLiveDataRegistration(4, viewModelIsModeSet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isModeSet.getValue())
                        boolean viewModelIsModeSetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsModeSet != null ? viewModelIsModeSet.getValue() : null);
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(viewModelIsModeSetGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isModeSet.getValue()) ? View.INVISIBLE : View.VISIBLE
                        viewModelIsModeSetViewINVISIBLEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsModeSetGetValue)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isModeSet.getValue()) ? View.VISIBLE : View.INVISIBLE
                        viewModelIsModeSetViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsModeSetGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // The callback objects are final, so they are attached only on the invalidateAll pass;
        // setting vm or click does not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {

            // musicBarLayout (callback 4) and actionButton (callback 3) both end in resumePlayback.
            this.musicBarLayout.setOnClickListener(mCallback4);
            this.bgView.setOnClickListener(mCallback1);
            this.iconView.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The two views are opposite. If isModeSet is true, musicBarLayout is shown and
            // actionButton is INVISIBLE; if false, the reverse. INVISIBLE keeps the hidden view's
            // space in the layout.
            this.musicBarLayout.setVisibility(viewModelIsModeSetViewVISIBLEViewINVISIBLE);
            this.actionButton.setVisibility(viewModelIsModeSetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // statusText shows the currentTime string exactly as the view model holds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // If isPlaying is true, bgView is VISIBLE and iconView is GONE; if false, the reverse.
            // GONE also removes the hidden view's space from the layout.
            this.bgView.setVisibility(viewModelIsPlayingViewVISIBLEViewGONE);
            this.iconView.setVisibility(viewModelIsPlayingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // timeText and hintText always show the same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelMusicDataMusicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelMusicDataMusicName);
        }
        // Runs any pending work in the included title bar within this same pass.
        executeBindingsOn(titleBar);
    }

    // dispatches the click listeners created with source ids 1 to 4
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to its OnClickListener. 1 is bgView, 2 iconView, 3
        // actionButton, 4 musicBarLayout. If no ProxyClick is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // The handler is read into a local once, so the null check and the call both use
                // the same reference even if setProxyClick runs meanwhile.
                com.garrilix.cddn.ui.fragment.ToolMusicPlayHuaWeiFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;


                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.pausePlayback();
                }
                break;
            }
            case 2: {
                com.garrilix.cddn.ui.fragment.ToolMusicPlayHuaWeiFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;


                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.toSetTiming();
                }
                break;
            }
            case 3: {
                com.garrilix.cddn.ui.fragment.ToolMusicPlayHuaWeiFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;


                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.resumePlayback();
                }
                break;
            }
            case 4: {
                // Case 4 (musicBarLayout) makes the same resumePlayback call as case 3
                // (actionButton), so either view resumes playback.
                com.garrilix.cddn.ui.fragment.ToolMusicPlayHuaWeiFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;


                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.resumePlayback();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.isPlaying
        flag 2 (0x4L): viewModel.currentTime
        flag 3 (0x8L): viewModel.musicData
        flag 4 (0x10L): viewModel.isModeSet
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): invalidateAll
        flags 8-15 (0x100L-0x8000L): visibility branches of isPlaying and isModeSet
    flag mapping end*/
}
