package com.obnonor.photoeditor.model

/**
 * As a data class, equality and hashing compare only id.
 */
data class MImage(val id:Int)
