/*
 * Builds the app's object graph from one application instance and gives each of six UI classes its
 * own injector. A builder takes the application and creates the component. Injecting the
 * application stores a dispatcher that maps each UI class to a provider of a per-type factory, and
 * that factory creates a subcomponent for the instance being injected. Subcomponents are inner
 * classes, so they read the outer component's repository provider and rebuild the dispatcher for
 * their own target. The three activities that use view models get a ViewModelFactory whose
 * providers are all fed by that same repository provider.
 */
package com.obnonor.photoeditor.dagger;

import androidx.lifecycle.ViewModel;

import com.obnonor.photoeditor.MyApplication;
import com.obnonor.photoeditor.repository.MyRepository;
import com.obnonor.photoeditor.ui.browser.BrowsActivity;
import com.obnonor.photoeditor.ui.browser.BrowsActivity_MembersInjector;
import com.obnonor.photoeditor.ui.browser.BrowsViewModel;
import com.obnonor.photoeditor.ui.browser.BrowsViewModel_Factory;
import com.obnonor.photoeditor.ui.demoredactor.ImageEditorFragment;
import com.obnonor.photoeditor.ui.demoredactor.ImageFeedActivity;
import com.obnonor.photoeditor.ui.demoredactor.ImageFeedActivity_MembersInjector;
import com.obnonor.photoeditor.ui.demoredactor.ImageViewModel;
import com.obnonor.photoeditor.ui.demoredactor.ImageViewModel_Factory;
import com.obnonor.photoeditor.ui.editor.EditorActivity;
import com.obnonor.photoeditor.ui.editor.EditorActivity_MembersInjector;
import com.obnonor.photoeditor.ui.editor.EditorViewModel;
import com.obnonor.photoeditor.ui.editor.EditorViewModel_Factory;
import com.obnonor.photoeditor.ui.load.LoadActivity;
import com.obnonor.photoeditor.ui.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Once built, this holds only providers, so creating it is cheap; the repository and the
 * subcomponents are made lazily when first asked for.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Wrapped in DoubleCheck, so every view model provider in every subcomponent of this component
     * gets the same repository instance, created on the first get().
     */
    private Provider<MyRepository> provideRepoProvider;
    /**
     * Each subcomponent factory provider returns a new, stateless factory object on every get();
     * nothing is cached per activity or fragment.
     */
    private Provider<ActivityModule_ProvidePhotoFeedActivity.ImageFeedActivitySubcomponent.Factory> imageFeedActivitySubcomponentFactoryProvider;
    private Provider<FragmentModule_ProvidePhotoEditorFragment.ImageEditorFragmentSubcomponent.Factory> imageEditorFragmentSubcomponentFactoryProvider;
    private Provider<ActivityModule_ProvideWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ProvideBrowsActivity.BrowsActivitySubcomponent.Factory> browsActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ProvideEditorActivity.EditorActivitySubcomponent.Factory> editorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ProvideLoadActivity.LoadActivitySubcomponent.Factory> loadActivitySubcomponentFactoryProvider;
    /**
     * Wraps the application passed to the builder; it is read only by the repository factory when
     * the repository is first created.
     */
    private Provider<MyApplication> seedInstanceProvider;
    /**
     * Private, so the only way in is builder(), which guarantees the application is non-null
     * before initialize runs.
     */
    private DaggerApplicationComponent(RepoModule repoModuleParam, MyApplication applicationParam) {
        initialize(repoModuleParam, applicationParam);
    }
    /**
     * Callers must call seedInstance with a non-null application before build(), or build()
     * throws.
     */
    public static ApplicationComponent.Builder builder() {
        return new DaggerApplicationComponent.Builder();
    }
    /**
     * The raw Provider casts are needed because Java generics are invariant: a Provider of a
     * specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. The map has six
     * entries, one per class passed to the dispatcher.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(
        ImageFeedActivity.class, (Provider) imageFeedActivitySubcomponentFactoryProvider).put(
        BrowsActivity.class, (Provider) browsActivitySubcomponentFactoryProvider).put(
        WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(
        EditorActivity.class, (Provider) editorActivitySubcomponentFactoryProvider).put(
        LoadActivity.class, (Provider) loadActivitySubcomponentFactoryProvider).put(
        ImageEditorFragment.class, (Provider) imageEditorFragmentSubcomponentFactoryProvider).build();
    }
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // A fresh class-keyed map and dispatcher are built on every call, so each injection pays
        // this small cost. The string-keyed map is empty, so lookup goes by class only. For
        // example, injecting an EditorActivity finds EditorActivity.class, which gives an
        // EditorActivitySubcomponentFactory, then create(activity), then inject.
        return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
    /**
     * The six factory providers need no arguments. seedInstanceProvider must be assigned before
     * provideRepoProvider, because the repository factory is given that field's current value; in
     * the other order it would capture null.
     */
    private void initialize(final RepoModule repoModuleParam, final MyApplication applicationParam) {
        this.imageFeedActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProvidePhotoFeedActivity.ImageFeedActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ProvidePhotoFeedActivity.ImageFeedActivitySubcomponent.Factory get() {
            return new ImageFeedActivitySubcomponentFactory();
          }
        };
        this.browsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProvideBrowsActivity.BrowsActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ProvideBrowsActivity.BrowsActivitySubcomponent.Factory get() {
            return new BrowsActivitySubcomponentFactory();
          }
        };
        this.welcomeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProvideWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ProvideWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
            return new WelcomeActivitySubcomponentFactory();
          }
        };
        this.editorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProvideEditorActivity.EditorActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ProvideEditorActivity.EditorActivitySubcomponent.Factory get() {
            return new EditorActivitySubcomponentFactory();
          }
        };
        this.loadActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProvideLoadActivity.LoadActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ProvideLoadActivity.LoadActivitySubcomponent.Factory get() {
            return new LoadActivitySubcomponentFactory();
          }
        };
        this.imageEditorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvidePhotoEditorFragment.ImageEditorFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ProvidePhotoEditorFragment.ImageEditorFragmentSubcomponent.Factory get() {
            return new ImageEditorFragmentSubcomponentFactory();
          }
        };
        // InstanceFactory returns the same application object on every get().
        this.seedInstanceProvider = InstanceFactory.create(applicationParam);
        // DoubleCheck delays the RepoModule call until the first view model needs a repository,
        // then caches the result for the life of this component.
        this.provideRepoProvider = DoubleCheck.provider(RepoModule_ProvideRepoFactory.create(repoModuleParam, seedInstanceProvider));
  }
  /**
   * Without this call the application's androidInjector stays unset, and later activity and
   * fragment injections would have no dispatcher to go through.
   */
  @Override
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }
  private MyApplication injectMyApplication(MyApplication instance) {
    // The dispatcher stored here is the one that later finds the subcomponent factory for each
    // activity or fragment that asks to be injected.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }
  /**
   * Collects the single required input. RepoModule needs no arguments, so it is created inside
   * build() rather than supplied.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    private MyApplication seedInstance;

    /**
     * A null argument fails here at once rather than at build(), so the error points at the real
     * caller.
     */
    @Override
    public void seedInstance(MyApplication instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
    /**
     * checkBuilderRequirement throws IllegalStateException if seedInstance was never called,
     * naming MyApplication as the missing value.
     */
    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyApplication.class);
      return new DaggerApplicationComponent(new RepoModule(), seedInstance);
    }
  }
  /**
   * Each of these six factories follows the same pattern: reject a null target, then return a new
   * subcomponent bound to it, so every injection gets its own subcomponent.
   */
  private final class ImageFeedActivitySubcomponentFactory implements ActivityModule_ProvidePhotoFeedActivity.ImageFeedActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ProvidePhotoFeedActivity.ImageFeedActivitySubcomponent create(ImageFeedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImageFeedActivitySubcomponentImpl(activity);
    }
  }
  private final class BrowsActivitySubcomponentFactory implements ActivityModule_ProvideBrowsActivity.BrowsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ProvideBrowsActivity.BrowsActivitySubcomponent create(BrowsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BrowsActivitySubcomponentImpl(activity);
    }
  }
  private final class WelcomeActivitySubcomponentFactory implements ActivityModule_ProvideWelcomeActivity.WelcomeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ProvideWelcomeActivity.WelcomeActivitySubcomponent create(WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeActivitySubcomponentImpl(activity);
    }
  }
  private final class EditorActivitySubcomponentFactory implements ActivityModule_ProvideEditorActivity.EditorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ProvideEditorActivity.EditorActivitySubcomponent create(EditorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditorActivitySubcomponentImpl(activity);
    }
  }
  private final class LoadActivitySubcomponentFactory implements ActivityModule_ProvideLoadActivity.LoadActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ProvideLoadActivity.LoadActivitySubcomponent create(LoadActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoadActivitySubcomponentImpl(activity);
    }
  }
  private final class ImageEditorFragmentSubcomponentFactory implements FragmentModule_ProvidePhotoEditorFragment.ImageEditorFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidePhotoEditorFragment.ImageEditorFragmentSubcomponent create(ImageEditorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImageEditorFragmentSubcomponentImpl(fragment);
    }
  }
  /**
   * Three view model providers are built per subcomponent, but all read the outer repository
   * provider, so the view models share one repository across activities.
   */
  private final class ImageFeedActivitySubcomponentImpl implements ActivityModule_ProvidePhotoFeedActivity.ImageFeedActivitySubcomponent {
    private Provider<ImageViewModel> imageViewModelProvider;
    private Provider<BrowsViewModel> browsViewModelProvider;
    private Provider<EditorViewModel> editorViewModelProvider;
    private ImageFeedActivitySubcomponentImpl(ImageFeedActivity activity) {
      initialize(activity);
    }
    /**
     * Holds all three view model types, not just the one this activity uses, so the factory can
     * build any of them on request.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(ImageViewModel.class, (Provider) imageViewModelProvider).put(BrowsViewModel.class, (Provider) browsViewModelProvider).put(EditorViewModel.class, (Provider) editorViewModelProvider).build();
    }
    /**
     * A new ViewModelFactory and map are built for every injection; the activity keeps the
     * instance it is given.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(
          mapOfClassOfAndProviderOfViewModel());
    }
    /**
     * The activity argument is not used; the providers depend only on the outer repository
     * provider.
     */
    private void initialize(final ImageFeedActivity activity) {
            this.imageViewModelProvider = ImageViewModel_Factory.create(provideRepoProvider);
            this.browsViewModelProvider = BrowsViewModel_Factory.create(provideRepoProvider);
            this.editorViewModelProvider = EditorViewModel_Factory.create(provideRepoProvider);
    }
    @Override
    public void inject(ImageFeedActivity activity) {
      injectImageFeedActivity(activity);
    }
    private ImageFeedActivity injectImageFeedActivity(ImageFeedActivity instance) {
      // The Android injector is set first, then the view model factory; the two writes are
      // independent of each other.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ImageFeedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
  private final class BrowsActivitySubcomponentImpl implements ActivityModule_ProvideBrowsActivity.BrowsActivitySubcomponent {
    private Provider<ImageViewModel> imageViewModelProvider;
    private Provider<BrowsViewModel> browsViewModelProvider;
    private Provider<EditorViewModel> editorViewModelProvider;
    private BrowsActivitySubcomponentImpl(BrowsActivity activity) {
      initialize(activity);
    }
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(ImageViewModel.class, (Provider) imageViewModelProvider).put(BrowsViewModel.class, (Provider) browsViewModelProvider).put(EditorViewModel.class, (Provider) editorViewModelProvider).build();
    }
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(
          mapOfClassOfAndProviderOfViewModel());
    }
    private void initialize(final BrowsActivity activity) {
            this.imageViewModelProvider = ImageViewModel_Factory.create(provideRepoProvider);
            this.browsViewModelProvider = BrowsViewModel_Factory.create(provideRepoProvider);
            this.editorViewModelProvider = EditorViewModel_Factory.create(provideRepoProvider);
    }
    @Override
    public void inject(BrowsActivity activity) {
      injectBrowsActivity(activity);
    }
    private BrowsActivity injectBrowsActivity(BrowsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BrowsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
  /**
   * Takes only the Android injector; the activity argument is accepted but not stored.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivityModule_ProvideWelcomeActivity.WelcomeActivitySubcomponent {
    private WelcomeActivitySubcomponentImpl(WelcomeActivity activity) {
    }
    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
  /**
   * Same wiring as the image feed and browser subcomponents: the same three view model keys over
   * the same shared repository.
   */
  private final class EditorActivitySubcomponentImpl implements ActivityModule_ProvideEditorActivity.EditorActivitySubcomponent {
    private Provider<ImageViewModel> imageViewModelProvider;
    private Provider<BrowsViewModel> browsViewModelProvider;
    private Provider<EditorViewModel> editorViewModelProvider;
    private EditorActivitySubcomponentImpl(EditorActivity activity) {
      initialize(activity);
    }
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(ImageViewModel.class, (Provider) imageViewModelProvider).put(BrowsViewModel.class, (Provider) browsViewModelProvider).put(EditorViewModel.class, (Provider) editorViewModelProvider).build();
    }
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(
          mapOfClassOfAndProviderOfViewModel());
    }
    private void initialize(final EditorActivity activity) {
            this.imageViewModelProvider = ImageViewModel_Factory.create(provideRepoProvider);
            this.browsViewModelProvider = BrowsViewModel_Factory.create(provideRepoProvider);
            this.editorViewModelProvider = EditorViewModel_Factory.create(provideRepoProvider);
    }
    @Override
    public void inject(EditorActivity activity) {
      injectEditorActivity(activity);
    }
    private EditorActivity injectEditorActivity(EditorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      EditorActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
  /**
   * Like the welcome subcomponent, this sets only the Android injector and ignores its constructor
   * argument.
   */
  private final class LoadActivitySubcomponentImpl implements ActivityModule_ProvideLoadActivity.LoadActivitySubcomponent {
    private LoadActivitySubcomponentImpl(LoadActivity activity) {
    }
    @Override
    public void inject(LoadActivity activity) {
      injectLoadActivity(activity);
    }
    private LoadActivity injectLoadActivity(LoadActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
  /**
   * The fragment receives the same dispatcher as activities, so any further injection it triggers
   * goes through the application-wide class map.
   */
  private final class ImageEditorFragmentSubcomponentImpl implements FragmentModule_ProvidePhotoEditorFragment.ImageEditorFragmentSubcomponent {
    private ImageEditorFragmentSubcomponentImpl(ImageEditorFragment fragment) {
    }
    @Override
    public void inject(ImageEditorFragment fragment) {
      injectImageEditorFragment(fragment);
    }
    private ImageEditorFragment injectImageEditorFragment(ImageEditorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
