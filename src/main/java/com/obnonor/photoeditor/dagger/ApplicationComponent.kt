package com.obnonor.photoeditor.dagger

import com.obnonor.photoeditor.MyApplication
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * AndroidSupportInjectionModule supplies the injector maps that the generated activity and
 * fragment injectors are registered into.
 */
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityModule::class,
        RepoModule::class,
        ViewModelModule::class,
        AppModule::class,
        FragmentModule::class
    ]
)
@Singleton
interface ApplicationComponent : AndroidInjector<MyApplication> {
    /**
     * seedInstance binds MyApplication, which AppModule and RepoModule both require.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<MyApplication>()
}
