package com.eldanor.module_im.ui

import com.lzy.imagepicker.ui.ImageGridActivity

/**
 * The chat's album picker (opened by YGImagePlugin): the app's image picker.
 */
class YGPictureSelectorActivity : ImageGridActivity()
