/*
 * Picks the binding class for an inflated layout by checking its layout id against the tag on the
 * root view, and maps tags and BR ids back to layout ids and names. A known layout id with the
 * wrong tag throws, while an unknown id returns null so that another mapper merged with this one
 * can answer. getLayoutId is the reverse lookup from tag to layout id.
 */
package com.obnonor.photoeditor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnonor.photoeditor.databinding.ImageEditorActivityBindingImpl;
import com.obnonor.photoeditor.databinding.ImageItemBindingImpl;

/**
 * Maps the two data-binding layouts to their binding classes by the tag on their root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexed by BR id, so each name must sit at the index of its BR constant; adding a variable
   * means keeping both lists in the same order.
   */
  private static final String[] BR_NAMES = {"_all", "brushColor", "loaded", "mode", "photo", "textColor", "viewModel"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == R.layout.image_editor_activity) {
      if ("layout/image_editor_activity_0".equals(tag)) {
        return new ImageEditorActivityBindingImpl(component, view);
      }
      // A missing or different tag means the view did not come from this layout, so this fails
      // instead of binding views of another shape.
      throw new IllegalArgumentException("The tag for image_editor_activity is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.image_item) {
      if ("layout/image_item_0".equals(tag)) {
        return new ImageItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a merge root, so no binding spans several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/image_editor_activity_0".equals(tag)) {
      return R.layout.image_editor_activity;
    }
    if ("layout/image_item_0".equals(tag)) {
      return R.layout.image_item;
    }
    // Android never assigns 0 as a resource id, so callers can read it as no match.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The range check keeps a bad id from throwing: 6 gives viewModel, while 7 or -1 gives null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
