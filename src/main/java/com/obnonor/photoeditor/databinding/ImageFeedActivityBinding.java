/*
 * Holds typed references to the image feed screen's root ConstraintLayout, its fragment holder and
 * its photo RecyclerView. The inflate overloads build the view hierarchy and hand it to bind. bind
 * looks up both children by id and fails fast when either is absent.
 */
package com.obnonor.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnonor.photoeditor.R;

/**
 * A view binding class for the layout file {@code image_feed_activity.xml}.
 */
public final class ImageFeedActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final FrameLayout fragmentHolder;
    
    @NonNull
    public final RecyclerView photoRecycler;
    
    private ImageFeedActivityBinding(@NonNull ConstraintLayout rootView,
    @NonNull FrameLayout fragmentHolder, @NonNull RecyclerView photoRecycler) {
        this.rootView = rootView;
        this.fragmentHolder = fragmentHolder;
        this.photoRecycler = photoRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view afterwards. Passing attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.image_feed_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageFeedActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break from this block leaves the
        // missing view's id for the error message below.
        missingId: {
            id = R.id.fragmentHolder;
            FrameLayout fragmentHolder = rootView.findViewById(id);
            if (fragmentHolder == null) {
                break missingId;
            }

            id = R.id.photoRecycler;
            RecyclerView photoRecycler = rootView.findViewById(id);
            if (photoRecycler == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ImageFeedActivityBinding((ConstraintLayout) rootView, fragmentHolder,
                    photoRecycler);
        }
        // Turns the numeric id into its resource name so that the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
