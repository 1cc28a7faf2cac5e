/*
 * Lets WelcomeActivity be injected: a subcomponent built per activity instance does the injection,
 * and its factory is bound into the map keyed by activity class.
 */
package com.obnonor.photoeditor.dagger;

import com.obnonor.photoeditor.ui.welcome.WelcomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Without this subcomponents entry the Factory type has no binding for the method below to use.
 */
@dagger.Module(subcomponents = ActivityModule_ProvideWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class ActivityModule_ProvideWelcomeActivity {
    @Subcomponent
    public interface WelcomeActivitySubcomponent  extends AndroidInjector<WelcomeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeActivity> {
        }
    }

    /**
     * Puts the factory into the map under WelcomeActivity.class. Without this entry the
     * activity cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(WelcomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WelcomeActivitySubcomponent.Factory builder
    );
    /**
     * Keeps the abstract module from being subclassed or built.
     */
    private ActivityModule_ProvideWelcomeActivity() {}
}
