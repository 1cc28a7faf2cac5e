/*
 * Declares the image editor fragment's subcomponent and its factory, and contributes that factory
 * to the class-keyed injector map under ImageEditorFragment.class. The dispatcher uses this map
 * when the fragment is injected.
 */
package com.obnonor.photoeditor.dagger;

import com.obnonor.photoeditor.ui.demoredactor.ImageEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvidePhotoEditorFragment.ImageEditorFragmentSubcomponent.class)
public abstract class FragmentModule_ProvidePhotoEditorFragment {
    @Subcomponent
    public interface ImageEditorFragmentSubcomponent  extends AndroidInjector<ImageEditorFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageEditorFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ImageEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ImageEditorFragmentSubcomponent.Factory builder
    );
    /**
     * The private constructor stops instantiation; only the annotations on this class are used.
     */
    private FragmentModule_ProvidePhotoEditorFragment() {}
}
