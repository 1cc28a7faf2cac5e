/*
 * Creates ImageViewModel instances: get() takes a MyRepository from the stored provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.obnonor.photoeditor.ui.demoredactor;

import com.obnonor.photoeditor.repository.MyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  private final Provider<MyRepository> myRepositoryProvider;

  public ImageViewModel_Factory(Provider<MyRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public ImageViewModel get() {
    // Each call asks the provider again and builds a new view model; nothing is cached here.
    return newInstance(myRepositoryProvider.get());
  }

  public static ImageViewModel_Factory create(Provider<MyRepository> myRepositoryProvider) {
    return new ImageViewModel_Factory(myRepositoryProvider);
  }

  public static ImageViewModel newInstance(MyRepository myRepository) {
    return new ImageViewModel(myRepository);
  }
}
