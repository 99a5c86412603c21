/* Stand-in for the image picker (com.lzy.imagepicker fork, not served): one picked image. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
}
