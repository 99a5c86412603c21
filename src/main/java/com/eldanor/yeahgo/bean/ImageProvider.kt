/*
 * Subclasses FileProvider without overrides, so every behavior comes from FileProvider itself.
 */
package com.eldanor.yeahgo.bean

import androidx.core.content.FileProvider

class ImageProvider : FileProvider() {
}
