package com.obnonor.photoeditor.ui.editor;

import com.obnonor.photoeditor.repository.MyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<MyRepository> repositoryProvider;

  public EditorViewModel_Factory(Provider<MyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditorViewModel get() {
    // Looks up the repository on every call, and newInstance always builds a new EditorViewModel,
    // so get() never returns a cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static EditorViewModel_Factory create(Provider<MyRepository> repositoryProvider) {
    return new EditorViewModel_Factory(repositoryProvider);
  }

  public static EditorViewModel newInstance(MyRepository repository) {
    return new EditorViewModel(repository);
  }
}
