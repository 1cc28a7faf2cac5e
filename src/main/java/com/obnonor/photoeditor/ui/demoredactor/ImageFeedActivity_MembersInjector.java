/*
 * Fills the injected fields of an ImageFeedActivity from two providers. injectMembers first gives
 * the activity an Android injector through the DaggerAppCompatActivity helper, then sets its
 * viewModelFactory field. get() is called on each provider for every injection, so whether the
 * same objects come back is up to the providers, not this class.
 */
package com.obnonor.photoeditor.ui.demoredactor;

import com.obnonor.photoeditor.dagger.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ImageFeedActivity_MembersInjector implements MembersInjector<ImageFeedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ImageFeedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the two providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<ImageFeedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ImageFeedActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageFeedActivity instance) {
    // The base-class member is set before the activity's own field, so the superclass part is
    // ready first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller that already holds a factory can set the field directly, without building
   * this injector; the value is assigned as given, with no null check.
   */
  public static void injectViewModelFactory(ImageFeedActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
