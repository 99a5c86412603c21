/* Stand-in for the image picker (com.wen.imagepicker, a private fork, not served): the device gallery
 * and camera cannot be had here, so the picker keeps its settings and picks nothing. */
package com.wen.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }
}
