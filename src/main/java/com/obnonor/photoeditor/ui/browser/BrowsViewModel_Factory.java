package com.obnonor.photoeditor.ui.browser;

import com.obnonor.photoeditor.repository.MyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsViewModel_Factory implements Factory<BrowsViewModel> {
  private final Provider<MyRepository> myRepositoryProvider;

  public BrowsViewModel_Factory(Provider<MyRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public BrowsViewModel get() {
    // Looks up the repository on every call, and newInstance always builds a new BrowsViewModel,
    // so get() never returns a cached instance.
    return newInstance(myRepositoryProvider.get());
  }

  public static BrowsViewModel_Factory create(Provider<MyRepository> myRepositoryProvider) {
    return new BrowsViewModel_Factory(myRepositoryProvider);
  }

  public static BrowsViewModel newInstance(MyRepository myRepository) {
    return new BrowsViewModel(myRepository);
  }
}
