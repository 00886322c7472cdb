// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing;

import android.opengl.GLES20;

public class ScreenOutput extends GLTextureOutputRenderer {
    public int framesShown;

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        framesShown++;
    }
}
