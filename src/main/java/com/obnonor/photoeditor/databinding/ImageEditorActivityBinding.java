/*
 * Describes the image_editor_activity layout for data binding: thirty-six view references plus
 * five bindable variables, which are an EditorViewModel, a mode, a text colour, a brush colour and
 * a loaded flag. The class is abstract: the setters are left to a subclass, while the getters read
 * the protected fields directly. Inflation and binding go through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind with this layout's ID, and each result is cast to this type.
 */
package com.obnonor.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonor.photoeditor.R;
import com.obnonor.photoeditor.ui.editor.EditorViewModel;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * It extends ViewDataBinding rather than implementing plain ViewBinding, so inflation and view
 * lookup are handled by the library instead of by explicit findViewById calls here.
 */
public abstract class ImageEditorActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnColorBlack;

  @NonNull
  public final Button btnColorBlue;

  @NonNull
  public final Button btnColorGreen;

  @NonNull
  public final Button btnColorPurple;

  @NonNull
  public final Button btnColorRed;

  @NonNull
  public final Button btnColorWhite;

  @NonNull
  public final Button btnColorYellow;

  @NonNull
  public final Button btnTextColorBlack;

  @NonNull
  public final Button btnTextColorBlue;

  @NonNull
  public final Button btnTextColorGreen;

  @NonNull
  public final Button btnTextColorPurple;

  @NonNull
  public final Button btnTextColorRed;

  @NonNull
  public final Button btnTextColorWhite;

  @NonNull
  public final Button btnTextColorYellow;

  @NonNull
  public final LinearLayout colorPanel;

  @NonNull
  public final LinearLayout editBtnPnl;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button filterBtn;

  @NonNull
  public final HorizontalScrollView filterPanel;

  @NonNull
  public final ImageView homeBtn;

  @NonNull
  public final Button loadBtn;

  @NonNull
  public final LinearLayout menuPnl;

  @NonNull
  public final Button paintBtn;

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

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout textBlock;

  @NonNull
  public final Button textBtn;

  @NonNull
  public final TextView textView;

  @Bindable
  protected EditorViewModel mViewModel;

  @Bindable
  protected Integer mMode;

  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected Integer mBrushColor;

  @Bindable
  protected Boolean mLoaded;

  /**
   * Only subclasses can call this constructor. _bindingComponent and _localFieldCount go to
   * ViewDataBinding, and the view arguments are stored as given. Many arguments share a type, so
   * swapping two of them would still compile: callers must pass them in exactly the order of the
   * fields.
   */
  protected ImageEditorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnColorBlack, Button btnColorBlue, Button btnColorGreen, Button btnColorPurple,
      Button btnColorRed, Button btnColorWhite, Button btnColorYellow, Button btnTextColorBlack,
      Button btnTextColorBlue, Button btnTextColorGreen, Button btnTextColorPurple,
      Button btnTextColorRed, Button btnTextColorWhite, Button btnTextColorYellow,
      LinearLayout colorPanel, LinearLayout editBtnPnl, EditText editText, Button filterBtn,
      HorizontalScrollView filterPanel, ImageView homeBtn, Button loadBtn, LinearLayout menuPnl,
      Button paintBtn, PhotoEditorView photoEditor1, PhotoEditorView photoEditor2,
      PhotoEditorView photoEditor3, PhotoEditorView photoEditor4, PhotoEditorView photoEditor5,
      PhotoEditorView photoEditor6, PhotoEditorView photoEditor7,
      PhotoEditorView photoEditorView, ImageView saveBtn, SeekBar seekBar,
      ConstraintLayout textBlock, Button textBtn, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorBlack = btnColorBlack;
    this.btnColorBlue = btnColorBlue;
    this.btnColorGreen = btnColorGreen;
    this.btnColorPurple = btnColorPurple;
    this.btnColorRed = btnColorRed;
    this.btnColorWhite = btnColorWhite;
    this.btnColorYellow = btnColorYellow;
    this.btnTextColorBlack = btnTextColorBlack;
    this.btnTextColorBlue = btnTextColorBlue;
    this.btnTextColorGreen = btnTextColorGreen;
    this.btnTextColorPurple = btnTextColorPurple;
    this.btnTextColorRed = btnTextColorRed;
    this.btnTextColorWhite = btnTextColorWhite;
    this.btnTextColorYellow = btnTextColorYellow;
    this.colorPanel = colorPanel;
    this.editBtnPnl = editBtnPnl;
    this.editText = editText;
    this.filterBtn = filterBtn;
    this.filterPanel = filterPanel;
    this.homeBtn = homeBtn;
    this.loadBtn = loadBtn;
    this.menuPnl = menuPnl;
    this.paintBtn = paintBtn;
    this.photoEditor1 = photoEditor1;
    this.photoEditor2 = photoEditor2;
    this.photoEditor3 = photoEditor3;
    this.photoEditor4 = photoEditor4;
    this.photoEditor5 = photoEditor5;
    this.photoEditor6 = photoEditor6;
    this.photoEditor7 = photoEditor7;
    this.photoEditorView = photoEditorView;
    this.saveBtn = saveBtn;
    this.seekBar = seekBar;
    this.textBlock = textBlock;
    this.textBtn = textBtn;
    this.textView = textView;
  }

  /**
   * The subclass decides how a new view model is stored and what it refreshes; getViewModel only
   * reads mViewModel.
   */
  public abstract void setViewModel(@Nullable EditorViewModel viewModel);

  @Nullable
  public EditorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Mode is a nullable Integer, so null is a valid value distinct from any number and getMode may
   * return it.
   */
  public abstract void setMode(@Nullable Integer mode);

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  /**
   * Text colour and brush colour are separate Integer variables, so changing one leaves the other
   * as it was.
   */
  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setBrushColor(@Nullable Integer brushColor);

  @Nullable
  public Integer getBrushColor() {
    return mBrushColor;
  }

  /**
   * Being a boxed Boolean, the loaded flag has three states: true, false, and null before any
   * value is stored.
   */
  public abstract void setLoaded(@Nullable Boolean loaded);

  @Nullable
  public Boolean getLoaded() {
    return mLoaded;
  }

  @NonNull
  public static ImageEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component from DataBindingUtil, so callers of the non-deprecated
    // overloads never pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the two ViewBinding classes, attachToParent is passed straight to the library, which
    // performs the attach itself.
    return ViewDataBinding.<ImageEditorActivityBinding>inflateInternal(inflater, R.layout.image_editor_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ImageEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout parameters from a container.
    return ViewDataBinding.<ImageEditorActivityBinding>inflateInternal(inflater, R.layout.image_editor_activity, null, false, component);
  }

  public static ImageEditorActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageEditorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind selects the binding for the given layout ID, and its result is cast to
    // this type.
    return (ImageEditorActivityBinding)bind(component, view, R.layout.image_editor_activity);
  }
}
