/* Stand-in for lzy ImagePicker's view.CropImageView (not served): only the crop-frame Style the app
 * passes to ImagePicker.setStyle. The stand-in picker has no crop view. */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
