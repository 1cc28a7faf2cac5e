/*
 * Registers injection for ImageFeedActivity, from the demoredactor package, by declaring a
 * subcomponent and binding its factory into the class-keyed injector map used by a component
 * installing this module.
 */
package com.obnonor.photoeditor.dagger;

import com.obnonor.photoeditor.ui.demoredactor.ImageFeedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here supplies the Factory type bound below.
 */
@dagger.Module(subcomponents = ActivityModule_ProvidePhotoFeedActivity.ImageFeedActivitySubcomponent.class)
public abstract class ActivityModule_ProvidePhotoFeedActivity {
    @Subcomponent
    public interface ImageFeedActivitySubcomponent  extends AndroidInjector<ImageFeedActivity> {

        /**
         * Takes the ImageFeedActivity instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageFeedActivity> {
        }
    }

    /**
     * Puts the factory into the map under ImageFeedActivity.class. Without this entry the
     * activity cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ImageFeedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ImageFeedActivitySubcomponent.Factory builder
    );
    private ActivityModule_ProvidePhotoFeedActivity() {}
}
