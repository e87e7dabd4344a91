/*
 * Binds a rank dialog layout to its variables with the AndroidX data binding library. Each setter
 * stores a value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * those bits and updates only the views that depend on changed values. The rank type picks the tab
 * text colors and the tab strip background, the rank item fills the avatar, name and rank number,
 * and page state and page data are passed on to an included default-page binding. Three click
 * callbacks route taps on the tab views to the dialog listener, and flag reads and writes go
 * through synchronized(this) so a setter racing executeBindings does not lose its bit.
 */
package com.garrilix.answer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.answer.BR;
import com.garrilix.answer.mvvm.ui.customview.FirstThreeView;
import com.garrilix.answer.mvvm.ui.dialog.RankDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.R;
import com.garrilix.common.bean.qcjb.RankBean;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.NetworkResult;
import com.garrilix.common.network.PageData;
import com.garrilix.common.widget.PullRefreshLayout;

import unnamed.ImageBindingAdapter;

public class DialogRankBindingImpl extends DialogRankBinding implements com.garrilix.answer.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout among 23 bound views; the static block places it under the view
     * at index 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included layout_default_page sits inside the view at index 5, and its binding is
        // stored at index 9 of the bindings array, which the constructor casts to
        // LayoutDefaultPageBinding.
        sIncludes.setIncludes(5, new String[]{"layout_default_page"}, new int[]{9}, new int[]{R.layout.layout_default_page});
        // Views reached only by ID, with no binding expressions, get fixed slots 10 to 22 in the
        // bindings array; the super call below reads them back by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_rank_bg, 10);
        sViewsWithIds.put(com.garrilix.answer.R.id.pull_refresh_layout, 11);
        sViewsWithIds.put(com.garrilix.answer.R.id.cl_personal, 12);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_pass, 13);
        sViewsWithIds.put(com.garrilix.answer.R.id.ll_rank_list, 14);
        sViewsWithIds.put(com.garrilix.answer.R.id.cl_first_three, 15);
        sViewsWithIds.put(com.garrilix.answer.R.id.ftv_left, 16);
        sViewsWithIds.put(com.garrilix.answer.R.id.ftv_middle, 17);
        sViewsWithIds.put(com.garrilix.answer.R.id.ftv_right, 18);
        sViewsWithIds.put(com.garrilix.answer.R.id.rv_rank, 19);
        sViewsWithIds.put(com.garrilix.answer.R.id.gp_rank, 20);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_no_data, 21);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_rank_tip, 22);
    }

    /**
     * Bit layout: 0x2 pageData, 0x4 rankType, 0x8 pageState, 0x10 dialogListener, 0x20 rankItem,
     * 0x40 full invalidation. Starting with every bit set marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final AppCompatImageView mboundView1;
    @Nullable
    private final LayoutDefaultPageBinding pageDefault;
    /**
     * Click listeners tagged with source ids 2, 1 and 3; _internalCallbackOnClick switches on
     * these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback23;

    public DialogRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 23-slot array using sIncludes and
        // sViewsWithIds, so every index used below must match those tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (FirstThreeView) bindings[16]
            , (FirstThreeView) bindings[17]
            , (FirstThreeView) bindings[18]
            , (Group) bindings[20]
            , (AppCompatImageView) bindings[1]
            , (ShapeableImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[2]
            , (PullRefreshLayout) bindings[11]
            , (RecyclerView) bindings[19]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[22]
            );
        this.mboundView1 = (AppCompatImageView) bindings[1];
        // Clears the binding markers that the layout left in the view tags for views that carry
        // expressions.
        this.mboundView1.setTag(null);
        this.ivAvatar.setTag(null);
        this.llTabs.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pageDefault = (LayoutDefaultPageBinding) bindings[9];
        // Ties the included binding to this one so it is handled together with its parent.
        setContainedBinding(this.pageDefault);
        this.tvTabRight.setTag(null);
        this.tvTabThird.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.garrilix.answer.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.garrilix.answer.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.garrilix.answer.generated.callback.OnClickListener(this, 3);
        // Forces a first full bind; without it the views would stay unbound until some setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x40 alone is enough because every block in
                // executeBindings tests a mask that includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        pageDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings finishes by
        // running it.
        if (pageDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id returns false so the caller can tell the variable
        // does not belong to this layout. Example: setVariable(BR.rankType, 1) calls
        // setRankType(1) and returns true.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AnswerHomeViewModel) variable);
        }
        else if (BR.pageData == variableId) {
            setPageData((PageData) variable);
        }
        else if (BR.rankType == variableId) {
            setRankType((Integer) variable);
        }
        else if (BR.pageState == variableId) {
            setPageState((NetworkResult) variable);
        }
        else if (BR.dialogListener == variableId) {
            setDialogListener((RankDialog.RankDialogListener) variable);
        }
        else if (BR.rankItem == variableId) {
            setRankItem((RankBean.Result.RankItemBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnswerHomeViewModel Viewmodel) {
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner.
        pageDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so there is never a field change to react to.
        return false;
    }

    @Override
    public void setRankType(@Nullable Integer RankType) {
        this.mRankType = RankType;
        synchronized(this) {
            // Each setter ORs in its own bit, so several setters before one rebind merge into one
            // pass; for example setRankType then setPageData leaves 0x6.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rankType);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable NetworkResult PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }
    @Override
    public void setDialogListener(@Nullable RankDialog.RankDialogListener DialogListener) {
        this.mDialogListener = DialogListener;
        synchronized(this) {
            // This bit drives no view update; the listener is read from mDialogListener only when
            // a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialogListener);
        super.requestRebind();
    }
    @Override
    public void setRankItem(@Nullable RankBean.Result.RankItemBean RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rankItem);
        super.requestRebind();
    }
    @Override
    public void setPageData(@Nullable PageData PageData) {
        this.mPageData = PageData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageData);
        super.requestRebind();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the listener at click time, so a listener set after binding still receives clicks;
        // with a null listener the click does nothing.
        RankDialog.RankDialogListener dialogListener = mDialogListener;
        boolean dialogListenerJavaLangObjectNull = false;

        dialogListenerJavaLangObjectNull = (dialogListener) != (null);
        if (dialogListenerJavaLangObjectNull) {
            // Source id 1 belongs to the image view mboundView1, 2 to tvTabRight and 3 to
            // tvTabThird, matching the constructor and the setOnClickListener calls in
            // executeBindings.
            switch(sourceId) {
                case 2: {
                    dialogListener.onRightTabClick();
                    break;
                }
                case 1: {
                    dialogListener.onLeftTabClick();
                    break;
                }
                case 3: {
                    dialogListener.onThirdTabClick();
                    break;
                }
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter that runs during binding sets a fresh
        // bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageData pageData = mPageData;
        Integer rankType = mRankType;
        NetworkResult pageState = mPageState;
        RankBean.Result.RankItemBean rankItem = mRankItem;

        // 0x44 is set when rankType changed or everything was invalidated.
        long rankTypeFlags = dirtyFlags & 0x44L;
        int tvTabThirdColor;
        int tvTabRightColor;
        Drawable llTabsBackground;
        if (rankTypeFlags != 0) {
            // safeUnbox turns a null rankType into 0, so an unset rank type renders like type 0.
            int safeUnbox = safeUnbox(rankType);
            boolean rankTypeIsOne = safeUnbox == 1;
            boolean rankTypeIsZero = safeUnbox == 0;
            if (rankTypeFlags != 0) {
                dirtyFlags |= rankTypeIsOne ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (rankTypeIsZero) {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // Example: rankType 1 gives white third-tab text, color_896433 right-tab text and the
            // right-tab background; 0 gives white right-tab text, color_896433 third-tab text and
            // the left-tab background; any other value, such as 2, leaves both texts color_896433
            // on the right-tab background.
            tvTabThirdColor = getColorFromResource(tvTabThird,
                    rankTypeIsOne ? com.garrilix.answer.R.color.white : com.garrilix.answer.R.color.color_896433);
            tvTabRightColor = getColorFromResource(tvTabRight,
                    rankTypeIsZero ? com.garrilix.answer.R.color.white : com.garrilix.answer.R.color.color_896433);
            llTabsBackground = AppCompatResources.getDrawable(llTabs.getContext(),
                    rankTypeIsZero ? com.garrilix.answer.R.drawable.pic_tab_left_ranking : com.garrilix.answer.R.drawable.pic_tab_right_ranking);
        } else {
            // These values are never applied, because the block that applies them below uses the
            // same 0x44 test.
            tvTabThirdColor = 0;
            tvTabRightColor = 0;
            llTabsBackground = null;
        }
        long pageStateFlags = dirtyFlags & 0x48L;
        long rankItemFlags = dirtyFlags & 0x60L;
        String rankUname;
        String rankPic;
        String rankNumText;
        // 0x60 covers a rankItem change or a full invalidation; a null item sets the avatar, name
        // and rank inputs to null instead of keeping the old values.
        if (rankItemFlags != 0) {
            String rankRankNum;
            if (rankItem != null) {
                rankPic = rankItem.getPic();
                rankRankNum = rankItem.getRank_num();
                rankUname = rankItem.getUname();
            } else {
                rankUname = null;
                rankPic = null;
                rankRankNum = null;
            }
            // A null rank number stays null instead of becoming the text "null".
            rankNumText = rankRankNum == null ? null : String.valueOf(rankRankNum);
        } else {
            rankUname = null;
            rankPic = null;
            rankNumText = null;
        }
        // Listeners are attached only on a full invalidation, since they never change between
        // binds.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback21);
            this.tvTabRight.setOnClickListener(mCallback22);
            this.tvTabThird.setOnClickListener(mCallback23);
        }
        if (rankItemFlags != 0) {
            ImageBindingAdapter.loadImage(this.ivAvatar, rankPic, null);
            TextViewBindingAdapter.setText(this.tvName, rankUname);
            TextViewBindingAdapter.setText(this.tvRank, rankNumText);
        }
        // Applies the colors and background computed above under the same 0x44 test, so the zero
        // and null defaults never reach the views.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter.setBackground(this.llTabs, llTabsBackground);
            this.tvTabRight.setTextColor(tvTabRightColor);
            this.tvTabThird.setTextColor(tvTabThirdColor);
        }
        // 0x48 and 0x42 pass pageState and pageData to the included layout when either one changed
        // or on a full invalidation.
        if (pageStateFlags != 0) {

                this.pageDefault.setPageState(pageState);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                this.pageDefault.setPageData(pageData);
        }
        // Runs the included binding's pending updates now, after its variables were set, so both
        // layouts update in this same pass.
        executeBindingsOn(pageDefault);
    }
}
