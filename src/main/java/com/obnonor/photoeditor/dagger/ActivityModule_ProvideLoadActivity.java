/*
 * Same wiring for LoadActivity: a subcomponent injects the activity, and its factory is bound
 * under LoadActivity.class in the injector map read at injection time.
 */
package com.obnonor.photoeditor.dagger;

import com.obnonor.photoeditor.ui.load.LoadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideLoadActivity.LoadActivitySubcomponent.class)
public abstract class ActivityModule_ProvideLoadActivity {
    @Subcomponent
    public interface LoadActivitySubcomponent  extends AndroidInjector<LoadActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoadActivity> {
        }
    }

    /**
     * Puts the factory into the map under LoadActivity.class. Without this entry the
     * activity cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(LoadActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoadActivitySubcomponent.Factory builder
    );
    /**
     * Private, since the module only holds abstract declarations.
     */
    private ActivityModule_ProvideLoadActivity() {}
}
