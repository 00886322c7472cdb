// Stand-in for a camera (a device): each capture hands on a blank frame.
package project.android.imageprocessing;

import android.graphics.Bitmap;

import project.android.imageprocessing.helper.ImageHelper;

public class CameraInput extends GLTextureOutputRenderer {
    private int texture;

    public CameraInput(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void captureFrame() {
        if (texture == 0) {
            texture = ImageHelper.bitmapToTexture(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }
        handOn(texture, true);
    }
}
