package com.obnonor.photoeditor.dagger

import android.app.Application
import com.obnonor.photoeditor.MyApplication
import dagger.Binds
import dagger.Module

@Module
abstract class AppModule {
    /**
     * Any request for Application receives the MyApplication instance held by the component.
     */
    @Binds
    abstract fun provideContext(application: MyApplication): Application
}
