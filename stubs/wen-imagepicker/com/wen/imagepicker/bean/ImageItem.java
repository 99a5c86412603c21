/* Stand-in for the image picker (com.wen.imagepicker, a private fork, not served): the device gallery
 * and camera cannot be had here, so the picker keeps its settings and picks nothing. */
package com.wen.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
}
