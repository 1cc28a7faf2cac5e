package com.obnonor.photoeditor.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obnonor.photoeditor.ui.browser.BrowsViewModel
import com.obnonor.photoeditor.ui.demoredactor.ImageViewModel
import com.obnonor.photoeditor.ui.editor.EditorViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EditorViewModel::class)
    abstract fun editorViewModel(viewModel: EditorViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImageViewModel::class)
    abstract fun imageViewModel(viewModel: ImageViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowsViewModel::class)
    abstract fun browsViewModel(viewModel:BrowsViewModel):ViewModel

    /**
     * Requests for ViewModelProvider.Factory resolve to ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
