package com.obnonor.photoeditor.dagger

import com.obnonor.photoeditor.ui.browser.BrowsActivity
import com.obnonor.photoeditor.ui.demoredactor.ImageFeedActivity
import com.obnonor.photoeditor.ui.editor.EditorActivity
import com.obnonor.photoeditor.ui.load.LoadActivity
import com.obnonor.photoeditor.ui.welcome.WelcomeActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    @ContributesAndroidInjector
    abstract fun provideBrowsActivity(): BrowsActivity

    @ContributesAndroidInjector
    abstract fun provideLoadActivity(): LoadActivity

    @ContributesAndroidInjector
    abstract fun provideEditorActivity(): EditorActivity

    @ContributesAndroidInjector
    abstract fun provideWelcomeActivity(): WelcomeActivity

    @ContributesAndroidInjector
    abstract fun providePhotoFeedActivity(): ImageFeedActivity

}
