/* Stand-in for lzy ImagePicker's bean.ImageItem (not served): one chosen image as the app reads it
 * (the file path), passed back by ui.ImageGridActivity under ImagePicker.EXTRA_RESULT_ITEMS. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
