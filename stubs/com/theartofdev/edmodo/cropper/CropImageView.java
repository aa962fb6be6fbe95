// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android Image Cropper, not served):
// only its option enums are used by the app.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }

    private CropImageView() {
    }
}
