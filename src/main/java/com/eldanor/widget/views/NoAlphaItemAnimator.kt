package com.eldanor.widget.views

import androidx.recyclerview.widget.DefaultItemAnimator

/** Item animator without the fade on a changed row, so a refreshed row does not flash. */
class NoAlphaItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
