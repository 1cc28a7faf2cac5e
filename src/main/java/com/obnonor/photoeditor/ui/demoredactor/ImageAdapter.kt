/*
 * Feeds the view model's image list to a RecyclerView: each row inflates an ImageItemBinding and
 * receives its MImage together with the view model through data binding. The item count and each
 * position are read straight from viewModel.imageList on every call.
 */
package com.obnonor.photoeditor.ui.demoredactor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnonor.photoeditor.databinding.ImageItemBinding
import com.obnonor.photoeditor.model.MImage

class ImageAdapter(private val viewModel: ImageViewModel) :
    RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ImageItemBinding = ImageItemBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount() = viewModel.imageList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel.imageList[position])
    }

    inner class ViewHolder(val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: MImage) {
            binding.photo = item
            binding.viewModel = viewModel
            // Applies the new variables now rather than on the next frame, so a recycled row does
            // not briefly show its previous image.
            binding.executePendingBindings()
        }
    }
}
