/*
 * Declares the data binding for one image_item row: a single ImageView plus two bindable
 * variables, photo and viewModel. Concrete subclasses implement the abstract setters, while the
 * getters simply return the stored fields. Every inflate and bind overload ends in a
 * ViewDataBinding helper for R.layout.image_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnonor.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonor.photoeditor.R;
import com.obnonor.photoeditor.model.MImage;
import com.obnonor.photoeditor.ui.demoredactor.ImageViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Kept protected so that the subclass setters can write it. The getter reads it back without
   * causing a rebind.
   */
  @Bindable
  protected MImage mPhoto;

  @Bindable
  protected ImageViewModel mViewModel;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setPhoto(@Nullable MImage Photo);

  @Nullable
  public MImage getPhoto() {
    return mPhoto;
  }

  public abstract void setViewModel(@Nullable ImageViewModel ViewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.image_item and returns the binding it creates, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view.
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, bindingComponent);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to ImageItemBinding, so the view passed in must be the root of an
    // image_item layout.
    return (ImageItemBinding)bind(bindingComponent, view, R.layout.image_item);
  }
}
