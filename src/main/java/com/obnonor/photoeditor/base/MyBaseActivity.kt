package com.obnonor.photoeditor.base

import dagger.android.support.DaggerAppCompatActivity

/**
 * Every screen extends this, so each one is injected before its onCreate body runs.
 */
abstract class MyBaseActivity : DaggerAppCompatActivity()
