/*
 * Keeps one ImageView in step with two variables through a dirty-flag bitmask. Each setter stores
 * its value, sets its bit and requests a rebind. Later, executeBindings takes and clears the mask
 * under the lock and applies only what changed. The click listener is made once, attached only on
 * a full rebind, and reads the current photo and view model at tap time.
 */
package com.obnonor.photoeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnonor.photoeditor.BR;
import com.obnonor.photoeditor.generated.callback.OnClickListener;
import com.obnonor.photoeditor.model.MImage;
import com.obnonor.photoeditor.ui.demoredactor.ImageViewModel;

/**
 * Binds one cell of the demo feed: the image shows photo.id as its drawable, and a tap asks the
 * view model to open the editor fragment for that photo.
 */
public class ImageItemBindingImpl extends ImageItemBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no views with ids besides the root, so both lookup tables
     * stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback1;

    public ImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // imageView is the root, so this clears the layout tag that the mapper checked, and
        // setRootTag then attaches this binding to the root.
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings both attaches the listener and sets
        // the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers both steps, because the photo step tests 0x5, which is 0x1 or
                // 0x4.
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
        if (BR.photo == variableId) {
            setPhoto((MImage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ImageViewModel) variable);
        }
        else {
            // Any other id, such as BR.mode, is reported as not set, so the caller can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable MImage Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photo);
        super.requestRebind();
    }
    /**
     * Read only when the image is tapped, so a new view model needs no rebind.
     */
    @Override
    public void setViewModel(@Nullable ImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The mask is copied and cleared under the lock, so a setter running during the bind
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MImage photo = mPhoto;
        int photoId = 0;

        // 0x5 covers a photo change or a full rebind; with a null photo, photoId stays 0 and
        // setImageResource(0) leaves the view with no image.
        if ((dirtyFlags & 0x5L) != 0) {
                // read photo.id
                if (photo != null) {
                    photoId = photo.getId();
                }
        }
        // The listener reads the variables only when tapped, so later setter calls never need to
        // attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setImageResource(photoId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MImage photo = mPhoto;
        ImageViewModel viewModel = mViewModel;
        // A null view model makes the tap do nothing; photo may still be null and is passed on as
        // it is.
        if ((viewModel) != (null)) {
            viewModel.openEditFragment(callbackArg_0, photo);
        }
    }

    // dirty flag
    // 0x1: photo, 0x2: viewModel, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
