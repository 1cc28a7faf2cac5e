/*
 * Supplies the repository on demand. Each get() reads the current application from its provider
 * and passes it to RepoModule.provideRepo, so there is no caching here; DoubleCheck in the
 * component makes it a single instance.
 */
package com.obnonor.photoeditor.dagger;

import com.obnonor.photoeditor.MyApplication;
import com.obnonor.photoeditor.repository.MyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideRepoFactory implements Factory<MyRepository> {
  private final RepoModule module;

  private final Provider<MyApplication> applicationProvider;

  public RepoModule_ProvideRepoFactory(RepoModule module,
      Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyRepository get() {
    // The application is read at call time rather than stored at construction.
    return provideRepo(module, applicationProvider.get());
  }

  public static RepoModule_ProvideRepoFactory create(RepoModule module,
      Provider<MyApplication> applicationProvider) {
    return new RepoModule_ProvideRepoFactory(module, applicationProvider);
  }

  public static MyRepository provideRepo(RepoModule instance, MyApplication application) {
    // If provideRepo returns null, this throws a NullPointerException instead of handing null to
    // view models.
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(application));
  }
}
