/*
 * Lets a component that installs this module inject BrowsActivity, by naming a per-activity
 * subcomponent and binding its factory into the class-keyed injector map.
 */
package com.obnonor.photoeditor.dagger;

import com.obnonor.photoeditor.ui.browser.BrowsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideBrowsActivity.BrowsActivitySubcomponent.class)
public abstract class ActivityModule_ProvideBrowsActivity {
    /**
     * Adds no bindings of its own; inject(BrowsActivity) comes from AndroidInjector.
     */
    @Subcomponent
    public interface BrowsActivitySubcomponent  extends AndroidInjector<BrowsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowsActivity> {
        }
    }

    /**
     * Puts the factory into the map under BrowsActivity.class. Without this entry the
     * activity cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(BrowsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BrowsActivitySubcomponent.Factory builder
    );
    private ActivityModule_ProvideBrowsActivity() {}
}
