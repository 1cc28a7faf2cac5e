/*
 * Makes EditorActivity injectable by a component that installs this module: a subcomponent's
 * factory is bound into the map keyed by activity class.
 */
package com.obnonor.photoeditor.dagger;

import com.obnonor.photoeditor.ui.editor.EditorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideEditorActivity.EditorActivitySubcomponent.class)
public abstract class ActivityModule_ProvideEditorActivity {
    @Subcomponent
    public interface EditorActivitySubcomponent  extends AndroidInjector<EditorActivity> {

        /**
         * Creates the subcomponent from an EditorActivity instance, as AndroidInjector.Factory
         * requires.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditorActivity> {
        }
    }

    /**
     * Puts the factory into the map under EditorActivity.class. Without this entry the
     * activity cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(EditorActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditorActivitySubcomponent.Factory builder
    );
    private ActivityModule_ProvideEditorActivity() {}
}
