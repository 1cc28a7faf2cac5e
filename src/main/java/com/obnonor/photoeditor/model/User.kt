package com.obnonor.photoeditor.model

/**
 * All four fields are non-null. Equality requires all four to match.
 */
data class User(val pack: String, val adid: String, val uid: String, val deviceId: String)
