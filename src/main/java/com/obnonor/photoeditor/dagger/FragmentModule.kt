package com.obnonor.photoeditor.dagger

import com.obnonor.photoeditor.ui.demoredactor.ImageEditorFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {
    @ContributesAndroidInjector
    abstract fun providePhotoEditorFragment(): ImageEditorFragment
}
