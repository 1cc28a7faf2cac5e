/*
 * Binds the image editor screen's views to five variables (textColor, loaded, mode, brushColor,
 * viewModel) and routes seventeen button clicks to an EditorViewModel. Four of the five setters
 * store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. The loaded flag switches between
 * the load button and the editor view and sets whether the mode buttons are clickable. The mode
 * value (1, 2 or 3) picks the highlighted mode button and, together with loaded, which panel is
 * shown.
 */
package com.obnonor.photoeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnonor.photoeditor.BR;
import com.obnonor.photoeditor.R;
import com.obnonor.photoeditor.generated.callback.OnClickListener;
import com.obnonor.photoeditor.ui.editor.EditorViewModel;

/**
 * Also acts as the click listener target: each numbered OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with its own number.
 */
public class ImageEditorActivityBindingImpl extends ImageEditorActivityBinding implements com.obnonor.photoeditor.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 to 36 of the bindings array, so that mapBindings can place views
     * that are reached by id alone and have no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.seekBar, 26);
        sViewsWithIds.put(R.id.menuPnl, 27);
        sViewsWithIds.put(R.id.homeBtn, 28);
        sViewsWithIds.put(R.id.photoEditor1, 29);
        sViewsWithIds.put(R.id.photoEditor2, 30);
        sViewsWithIds.put(R.id.photoEditor3, 31);
        sViewsWithIds.put(R.id.photoEditor4, 32);
        sViewsWithIds.put(R.id.photoEditor5, 33);
        sViewsWithIds.put(R.id.photoEditor6, 34);
        sViewsWithIds.put(R.id.photoEditor7, 35);
        sViewsWithIds.put(R.id.editBtnPnl, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * The seventeen listeners are told apart only by the number passed at construction, which
     * becomes the sourceId in _internalCallbackOnClick. For example, mCallback8 on paintBtn
     * selects mode 2.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view into a 37-slot array: slots 0 to 24 are bound views and 25
     * to 36 come from sViewsWithIds. The private constructor then reads views out of that array.
     */
    public ImageEditorActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: each cast must match the view type at that slot, or the constructor
     * throws ClassCastException. The 0 passed to super means no observable fields are tracked,
     * which is why onFieldChange does nothing.
     */
    private ImageEditorActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.EditText) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[13]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[29]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[30]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[31]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[32]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[33]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[34]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[35]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.SeekBar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[25]
            );
        // The views below were located during mapping and now have their tags reset to null. Views
        // listed only in sViewsWithIds are not touched.
        this.btnColorBlack.setTag(null);
        this.btnColorBlue.setTag(null);
        this.btnColorGreen.setTag(null);
        this.btnColorPurple.setTag(null);
        this.btnColorRed.setTag(null);
        this.btnColorWhite.setTag(null);
        this.btnColorYellow.setTag(null);
        this.btnTextColorBlack.setTag(null);
        this.btnTextColorBlue.setTag(null);
        this.btnTextColorGreen.setTag(null);
        this.btnTextColorPurple.setTag(null);
        this.btnTextColorRed.setTag(null);
        this.btnTextColorWhite.setTag(null);
        this.btnTextColorYellow.setTag(null);
        this.colorPanel.setTag(null);
        this.editText.setTag(null);
        this.filterBtn.setTag(null);
        this.filterPanel.setTag(null);
        this.loadBtn.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is held here because the superclass call above
        // receives no argument for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paintBtn.setTag(null);
        this.photoEditorView.setTag(null);
        this.saveBtn.setTag(null);
        this.textBlock.setTag(null);
        this.textBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 15);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them to the buttons.
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 16);
        mCallback12 = new OnClickListener(this, 12);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 17);
        mCallback13 = new OnClickListener(this, 13);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 14);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full bind. Until it runs, no listener, visibility, background or
        // text colour from these variables is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.loaded == variableId) {
            setLoaded((Boolean) variable);
        }
        else if (BR.mode == variableId) {
            setMode((Integer) variable);
        }
        else if (BR.brushColor == variableId) {
            setBrushColor((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setLoaded(@Nullable Boolean Loaded) {
        this.mLoaded = Loaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loaded);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable Integer Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    public void setBrushColor(@Nullable Integer BrushColor) {
        this.mBrushColor = BrushColor;
    }
    @Override
    public void setViewModel(@Nullable EditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so that every expression below sees the same values even if a
        // setter changes them mid-pass.
        java.lang.Integer textColor = mTextColor;
        java.lang.Boolean loaded = mLoaded;
        java.lang.Integer mode = mMode;
        // These defaults are used only where their block is skipped. Most of them then stay unused
        // because the matching view update is skipped under the same mask. loadedBoolean is the
        // exception: it can feed the panel logic while still false.
        int textColorInt = 0;
        boolean loadedBoolean = false;
        int loadBtnVisibility = 0;
        int photoEditorViewVisibility = 0;
        boolean modeInt3 = false;
        boolean modeInt2 = false;
        boolean modeInt1 = false;
        android.graphics.drawable.Drawable textBtnBackground = null;
        android.graphics.drawable.Drawable paintBtnBackground = null;
        android.graphics.drawable.Drawable filterBtnBackground = null;
        int colorPanelVisibility = 0;
        int filterPanelVisibility = 0;
        int textBlockVisibility = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(textColor)
                textColorInt = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }
        // safeUnbox turns a null loaded into false, so an unset flag shows the load button and
        // hides the editor view.
        if ((dirtyFlags & 0x22L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loaded)
                loadedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loaded);
            // The bits set here (0x40 and above) are local bookkeeping for the branch taken and
            // never reach mDirtyFlags. In this method the only one read back is 0x200000 in the
            // 0x22800 test below.
            if((dirtyFlags & 0x22L) != 0) {
                if(loadedBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(loaded) ? View.GONE : View.VISIBLE
                loadBtnVisibility = ((loadedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(loaded) ? View.VISIBLE : View.GONE
                photoEditorViewVisibility = ((loadedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses 0x26 rather than 0x24 because panel visibility depends on mode as well, so the mode
        // must be read whenever loaded changes too.
        if ((dirtyFlags & 0x26L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(mode)
                int modeInt = androidx.databinding.ViewDataBinding.safeUnbox(mode);
                modeInt3 = (modeInt) == (3);
                modeInt2 = (modeInt) == (2);
                modeInt1 = (modeInt) == (1);
            if((dirtyFlags & 0x26L) != 0) {
                if(modeInt3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(modeInt3) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                if(modeInt2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(modeInt2) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                if(modeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(modeInt1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Backgrounds are rebuilt only when mode changes or on a full rebind, not when only
            // loaded changes. Mode 1 highlights filterBtn, 2 paintBtn and 3 textBtn.
            if ((dirtyFlags & 0x24L) != 0) {
                // read mode == 3 ? @drawable/picked_btn : @drawable/btn
                textBtnBackground = ((modeInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textBtn.getContext(), R.drawable.picked_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textBtn.getContext(), R.drawable.btn)));
                // read mode == 2 ? @drawable/picked_btn : @drawable/btn
                paintBtnBackground = ((modeInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(paintBtn.getContext(), R.drawable.picked_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(paintBtn.getContext(), R.drawable.btn)));
                // read mode == 1 ? @drawable/picked_btn : @drawable/btn
                filterBtnBackground = ((modeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(filterBtn.getContext(), R.drawable.picked_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(filterBtn.getContext(), R.drawable.btn)));
            }
        }
        // 0x22800 is the sum of the bits set when mode matched 1 (0x800), 3 (0x2000) or 2
        // (0x20000). Example: after setMode(2) alone the 0x22 block was skipped and loadedBoolean
        // is still false; 0x20000 is now set, so loaded is read here before the panel logic uses
        // it.
        if ((dirtyFlags & 0x22800L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loaded)
                loadedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loaded);
            if((dirtyFlags & 0x22L) != 0) {
                if(loadedBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // A panel is shown only when its mode is selected and an image is loaded. For example,
        // mode 1 with loaded false gives all three panels INVISIBLE.
        if ((dirtyFlags & 0x26L) != 0) {
                // read mode == 1 ? loaded : false
                boolean modeInt1Loaded = ((modeInt1) ? (loadedBoolean) : (false));
                // read mode == 3 ? loaded : false
                boolean modeInt3Loaded = ((modeInt3) ? (loadedBoolean) : (false));
                // read mode == 2 ? loaded : false
                boolean modeInt2Loaded = ((modeInt2) ? (loadedBoolean) : (false));
            if((dirtyFlags & 0x26L) != 0) {
                if(modeInt1Loaded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                if(modeInt3Loaded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                if(modeInt2Loaded) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // INVISIBLE keeps the panel's layout space, unlike the GONE used for loadBtn and
                // photoEditorView.
                filterPanelVisibility = ((modeInt1Loaded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                textBlockVisibility = ((modeInt3Loaded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                colorPanelVisibility = ((modeInt2Loaded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The colour button listeners are attached only on a full rebind (bit 0x20), because they
        // never change afterwards.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnColorBlack.setOnClickListener(mCallback1);
            this.btnColorBlue.setOnClickListener(mCallback5);
            this.btnColorGreen.setOnClickListener(mCallback6);
            this.btnColorPurple.setOnClickListener(mCallback7);
            this.btnColorRed.setOnClickListener(mCallback3);
            this.btnColorWhite.setOnClickListener(mCallback2);
            this.btnColorYellow.setOnClickListener(mCallback4);
            this.btnTextColorBlack.setOnClickListener(mCallback11);
            this.btnTextColorBlue.setOnClickListener(mCallback15);
            this.btnTextColorGreen.setOnClickListener(mCallback16);
            this.btnTextColorPurple.setOnClickListener(mCallback17);
            this.btnTextColorRed.setOnClickListener(mCallback13);
            this.btnTextColorWhite.setOnClickListener(mCallback12);
            this.btnTextColorYellow.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // These three visibilities are written together, so exactly the one panel matching
            // mode is visible when loaded is true, and none otherwise.
            this.colorPanel.setVisibility(colorPanelVisibility);
            this.filterPanel.setVisibility(filterPanelVisibility);
            this.textBlock.setVisibility(textBlockVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null textColor unboxes to 0, so the text colour becomes 0.
            this.editText.setTextColor(textColorInt);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Each button gets the drawable chosen for its own mode number in the 0x24 block
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.filterBtn, filterBtnBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.paintBtn, paintBtnBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textBtn, textBtnBackground);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // setOnClick attaches the listener and also sets the button's clickability to
            // loadedBoolean, so the three mode buttons do nothing until an image is loaded.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.filterBtn, mCallback9, loadedBoolean);
            this.loadBtn.setVisibility(loadBtnVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.paintBtn, mCallback8, loadedBoolean);
            this.photoEditorView.setVisibility(photoEditorViewVisibility);
            // saveBtn receives only its clickability here: no listener from this binding is
            // attached to it.
            this.saveBtn.setClickable(loadedBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.textBtn, mCallback10, loadedBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener. Cases 1 to 7 are the brush colour
        // buttons, 8 to 10 the mode buttons and 11 to 17 the text colour buttons. The clicked view
        // is passed on so that the view model can tell which colour button was pressed.
        switch(sourceId) {
            // The view model is copied into a local and null-checked, so a concurrent
            // setViewModel(null) cannot clear it between the check and the call. With no view
            // model the click is ignored.
            case 1: {
                // localize variables for thread safety
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushColor(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushColor(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushColor(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushColor(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushColor(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushColor(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushColor(callbackArg_0);
                }
                break;
            }
            // paintBtn (mCallback8) selects mode 2, the same number that highlights paintBtn and
            // shows colorPanel.
            case 8: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectEditMode(2);
                }
                break;
            }
            // filterBtn (mCallback9) selects mode 1, matching its highlight and filterPanel.
            case 9: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectEditMode(1);
                }
                break;
            }
            // textBtn (mCallback10) selects mode 3, matching its highlight and textBlock.
            case 10: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectEditMode(3);
                }
                break;
            }
            // Cases 11 to 17 send the clicked text colour button to selectTextColor. For example,
            // btnTextColorBlack uses mCallback11.
            case 11: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTextColor(callbackArg_0);
                }
                break;
            }
            case 12: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTextColor(callbackArg_0);
                }
                break;
            }
            case 13: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTextColor(callbackArg_0);
                }
                break;
            }
            case 14: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTextColor(callbackArg_0);
                }
                break;
            }
            case 15: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTextColor(callbackArg_0);
                }
                break;
            }
            case 16: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTextColor(callbackArg_0);
                }
                break;
            }
            case 17: {
                com.obnonor.photoeditor.ui.editor.EditorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTextColor(callbackArg_0);
                }
                break;
            }
            // Unknown numbers fall through silently, since only 1 to 17 are ever created.
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    // 0x1: textColor, 0x2: loaded, 0x4: mode, 0x10: viewModel, 0x20: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
