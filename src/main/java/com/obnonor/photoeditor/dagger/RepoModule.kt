package com.obnonor.photoeditor.dagger

import com.obnonor.photoeditor.MyApplication
import com.obnonor.photoeditor.repository.MyRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepoModule {
    @Singleton
    @Provides
    fun provideRepo(application: MyApplication)=MyRepository(application)

}
