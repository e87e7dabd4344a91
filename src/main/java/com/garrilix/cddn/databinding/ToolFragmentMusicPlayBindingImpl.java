/*
 * Keeps the music play screen's views in step with five LiveData values of the view model, and
 * routes six view clicks to the ProxyClick. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later swaps that mask for zero and updates
 * only the views whose masks intersect it. Click listeners are attached only when bit 0x80 is set,
 * which invalidateAll does. Each click reads mProxy at the moment it happens, so the proxy can be
 * set or replaced at any time.
 */
package com.garrilix.cddn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.cddn.BR;
import com.garrilix.cddn.R;

/**
 * Binds the music play screen to a ToolMusicPlayViewModel and a ProxyClick. It also receives its
 * own view clicks as an OnClickListener.Listener.
 */
public class ToolFragmentMusicPlayBindingImpl extends ToolFragmentMusicPlayBinding implements com.garrilix.cddn.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 12–16 of the bindings array to views that have no binding expression but still
     * need a field. Slots 0–11 hold the root and the views that are bound or clickable.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flTranslucent, 12);
        sViewsWithIds.put(R.id.iconBgIv, 13);
        sViewsWithIds.put(R.id.iconIv, 14);
        sViewsWithIds.put(R.id.musicBarLay, 15);
        sViewsWithIds.put(R.id.musicScheduleLay, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 7; it shows the value read through viewModel.getPosition().
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Text view in slot 9; it shows the value of the duration LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;

    /**
     * mapBindings walks the root and fills a 17-slot array: slots 0–11 from views tagged in the
     * layout, and slots 12–16 from sViewsWithIds.
     */
    public ToolFragmentMusicPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMusicPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each LiveData slot 0–4 passed to
        // updateLiveDataRegistration. The casts must match the slot order of the layout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used gives each view's tag back to the app.
        // setRootTag then lets this binding be found from its root.
        this.ivCover.setTag(null);
        this.layoutControls.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressSeekBar.setTag(null);
        this.ivPlayPause.setTag(null);
        this.ivNext.setTag(null);
        this.ivMode.setTag(null);
        this.layoutBottom.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 5);
        // Source ids run 1–6 and equal the number in the field name minus 19. For example,
        // mCallback20 gets 1 and mCallback25 gets 6.
        mCallback22 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.garrilix.cddn.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x80, so the first executeBindings attaches the listeners and reads every
        // LiveData; this replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80 alone is enough, because the listener
                // check and every update mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0) include it, so no
                // pending bit is lost.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit counts as pending work; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the layout variables vm and click to their setters. Any other id returns false,
        // meaning the variable is not declared in this layout.
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.cddn.viewmodel.ToolMusicPlayViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxy((com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolMusicPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five value masks, so a new view model re-registers and
            // rereads every LiveData. With null, all five slots become unregistered, the text
            // views get null text and the seek bar gets 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment.ProxyClick Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Bit 0x40 is outside 0xbf and is tested by no branch, so executeBindings changes no
            // view. The click handlers pick up the new proxy by reading mProxy when a click
            // arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 title, 1 the
        // getPosition LiveData, 2 artist, 3 duration, 4 progress. A true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelArtist((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    /**
     * Only a fieldId of BR._all marks the value dirty. Any other id returns false, so no
     * rebind is scheduled.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0xa1 branches, so a title change rereads the title
                    // and sets tvCurrentTime alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xa2, so only the slot 7 text view is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtist(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches tvTotalTime through mask 0xa4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches the slot 9 text view through mask 0xa8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 reaches the seek bar through mask 0xb0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and gets its own rebind instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArtist = null;
        java.lang.String viewModelArtistGetValue = null;
        java.lang.Integer viewModelProgressGetValue = null;
        // Read once into a local, so every branch below uses the same view model even if
        // setViewModel runs meanwhile.
        com.garrilix.cddn.viewmodel.ToolMusicPlayViewModel viewModel = mViewModel;
        int viewModelProgressGetValueUnboxed = 0;

        // 0xbf is every bit except 0x40 (click), so a proxy change alone skips all LiveData work.
        if ((dirtyFlags & 0xbfL) != 0) {


                // 0xa1 is 0x80 | 0x20 | 0x1, so this runs on a full invalidate, a new view model
                // or a title change. Example: after setViewModel, dirtyFlags is 0x20, and 0x20 &
                // 0xa1 is nonzero.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // that a previous view model left in slot 0.
                    updateLiveDataRegistration(0, viewModelTitle1);

                    if (viewModelTitle1 != null) {
                        // read viewModel.title.getValue()
                        viewModelTitle = viewModelTitle1.getValue();
                    }
                }
                // Slot 1 observes the LiveData returned by getPosition(); its value goes to the
                // slot 7 text view.
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getPosition();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
                }
                // Slot 2 observes the artist LiveData; its value goes to tvTotalTime.
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.artist
                        viewModelArtist = viewModel.getArtist();
                    }
                    updateLiveDataRegistration(2, viewModelArtist);

                    if (viewModelArtist != null) {
                        // read viewModel.artist.getValue()
                        viewModelArtistGetValue = viewModelArtist.getValue();
                    }
                }
                // Slot 3 observes the duration LiveData; its value goes to the slot 9 text view.
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(3, viewModelDuration);

                    if (viewModelDuration != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValue = viewModelDuration.getValue();
                    }
                }
                // Slot 4 observes the progress LiveData, which feeds the seek bar.
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(4, viewModelProgress);

                    // safeUnbox below turns a null Integer into 0, whether the view model, the
                    // LiveData or its value is missing, so the seek bar falls back to 0.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    viewModelProgressGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
                }
        }
        // The callback fields are final, so attaching them again on a later invalidateAll sets the
        // same listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            // Source ids by view: ivCover 1, ivMode 2, ivNext 3, ivPlayPause 4, layoutControls 5,
            // layoutBottom 6. _internalCallbackOnClick maps these ids to ProxyClick methods.
            this.ivCover.setOnClickListener(mCallback20);
            this.layoutControls.setOnClickListener(mCallback24);
            this.ivPlayPause.setOnClickListener(mCallback23);
            this.ivNext.setOnClickListener(mCallback22);
            this.ivMode.setOnClickListener(mCallback21);
            this.layoutBottom.setOnClickListener(mCallback25);
        }
        // The view writes reuse the masks of the reads above, so a view is only touched when its
        // value was reread.
        if ((dirtyFlags & 0xa2L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and skips values that
            // have not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDurationGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, viewModelProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // tvCurrentTime shows the value of the title LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, viewModelTitle);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // tvTotalTime shows the value of the artist LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelArtistGetValue);
        }
    }
    // dispatches the click listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 (ivCover) calls playPrevious. mProxy is copied to a local once, so a
            // concurrent setProxy cannot null it between the check and the call. With no proxy
            // set, the click does nothing.
            case 1: {
                boolean clickJavaLangObjectNull = false;
                com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment.ProxyClick click = mProxy;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.playPrevious();
                }
                break;
            }
            // Source 2 (ivMode) calls onBackClick.
            case 2: {
                boolean clickJavaLangObjectNull = false;
                com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment.ProxyClick click = mProxy;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onBackClick();
                }
                break;
            }
            // Source 3 (ivNext) calls togglePlayPause.
            case 3: {
                boolean clickJavaLangObjectNull = false;
                com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment.ProxyClick click = mProxy;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.togglePlayPause();
                }
                break;
            }
            // Source 4 (ivPlayPause) calls playNext.
            case 4: {
                boolean clickJavaLangObjectNull = false;
                com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment.ProxyClick click = mProxy;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.playNext();
                }
                break;
            }
            // Source 5 (layoutControls) calls openRingtoneSetting.
            case 5: {
                boolean clickJavaLangObjectNull = false;
                com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment.ProxyClick click = mProxy;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openRingtoneSetting();
                }
                break;
            }
            // Source 6 (layoutBottom) calls setChargeMusic.
            case 6: {
                boolean clickJavaLangObjectNull = false;
                com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment.ProxyClick click = mProxy;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.setChargeMusic();
                }
                break;
            }
            // The listeners built in the constructor use only ids 1–6; any other id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.artist
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.progress
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
