/*
 * Wraps the filter_fragment layout: a ConstraintLayout root with a horizontal scroll panel and
 * eight PhotoEditorView instances, exposed as final public fields. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each view by ID in a fixed order and either
 * builds the binding or throws, naming the first ID that was not found. The binding holds no state
 * beyond these view references, which are fixed once it is built.
 */
package com.obnonor.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnonor.photoeditor.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class FilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView filterPanel;

  @NonNull
  public final PhotoEditorView photoEditor1;

  @NonNull
  public final PhotoEditorView photoEditor2;

  @NonNull
  public final PhotoEditorView photoEditor3;

  @NonNull
  public final PhotoEditorView photoEditor4;

  @NonNull
  public final PhotoEditorView photoEditor5;

  @NonNull
  public final PhotoEditorView photoEditor6;

  @NonNull
  public final PhotoEditorView photoEditor7;

  @NonNull
  public final PhotoEditorView photoEditorView;

  private FilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView filterPanel, @NonNull PhotoEditorView photoEditor1,
      @NonNull PhotoEditorView photoEditor2, @NonNull PhotoEditorView photoEditor3,
      @NonNull PhotoEditorView photoEditor4, @NonNull PhotoEditorView photoEditor5,
      @NonNull PhotoEditorView photoEditor6, @NonNull PhotoEditorView photoEditor7,
      @NonNull PhotoEditorView photoEditorView) {
    this.rootView = rootView;
    this.filterPanel = filterPanel;
    this.photoEditor1 = photoEditor1;
    this.photoEditor2 = photoEditor2;
    this.photoEditor3 = photoEditor3;
    this.photoEditor4 = photoEditor4;
    this.photoEditor5 = photoEditor5;
    this.photoEditor6 = photoEditor6;
    this.photoEditor7 = photoEditor7;
    this.photoEditorView = photoEditorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root therefore gets no layout parameters
    // from a container and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the optional addView below does the
    // attaching. Because addView dereferences parent, passing true for attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, and id
    // still holds the ID that failed. For example, if photoEditor4 is missing, the lookups stop
    // there and the message names photoEditor4, even if later views are also absent.
    missingId: {
      id = R.id.filterPanel;
      HorizontalScrollView filterPanel = rootView.findViewById(id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.photoEditor1;
      PhotoEditorView photoEditor1 = rootView.findViewById(id);
      if (photoEditor1 == null) {
        break missingId;
      }

      id = R.id.photoEditor2;
      PhotoEditorView photoEditor2 = rootView.findViewById(id);
      if (photoEditor2 == null) {
        break missingId;
      }

      id = R.id.photoEditor3;
      PhotoEditorView photoEditor3 = rootView.findViewById(id);
      if (photoEditor3 == null) {
        break missingId;
      }

      id = R.id.photoEditor4;
      PhotoEditorView photoEditor4 = rootView.findViewById(id);
      if (photoEditor4 == null) {
        break missingId;
      }

      id = R.id.photoEditor5;
      PhotoEditorView photoEditor5 = rootView.findViewById(id);
      if (photoEditor5 == null) {
        break missingId;
      }

      id = R.id.photoEditor6;
      PhotoEditorView photoEditor6 = rootView.findViewById(id);
      if (photoEditor6 == null) {
        break missingId;
      }

      id = R.id.photoEditor7;
      PhotoEditorView photoEditor7 = rootView.findViewById(id);
      if (photoEditor7 == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = rootView.findViewById(id);
      if (photoEditorView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException rather than the missing-view exception.
      return new FilterFragmentBinding((ConstraintLayout) rootView, filterPanel, photoEditor1,
          photoEditor2, photoEditor3, photoEditor4, photoEditor5, photoEditor6, photoEditor7,
          photoEditorView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
