/*
 * Two-input filter whose second input is its own paper image rather than another filter. The
 * constructor decodes the drawable at most once per resource id, using a shared cache.
 * newTextureReady uploads that bitmap to a GL texture on the first frame and pushes it in as input
 * 1 before the real frame. destroy deletes the texture again.
 */
package app.filter.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.valsatia.video.utils.BitmapCache;
import com.valsatia.video.utils.CameraSizes;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.GLTextureOutputRenderer;

public class PaperTextureFilter extends MultiInputFilter {
    /**
     * Can be the same Bitmap instance held by the cache and by other filters built with the same
     * resource id.
     */
    private Bitmap textureBitmap;
    /**
     * Zero means no texture has been uploaded yet. newTextureReady and destroy both rely on this.
     */
    private int textureId;

    @Override
    public String getFragmentShader() {
        return CameraSizes.decodeXor("");
    }

    public PaperTextureFilter(Context context, int resId) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false; // for correct texture size
        // RGB_565 has no alpha channel and uses 16 bits per pixel, so the paper image carries only
        // colour.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        textureBitmap = BitmapCache.getInstance().get(resId);
        if (textureBitmap == null){
            textureBitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            // Only a freshly decoded bitmap is stored, so the first filter for an id fills the
            // cache and later ones reuse it.
            BitmapCache.getInstance().put(resId, textureBitmap);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (textureId != 0){
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            // Resetting to 0 prevents a second delete of the same name and makes the next frame
            // upload the bitmap again.
            textureId = 0;
        }
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
        // Source goes to slot 0, the paper texture (this) to slot 1.
        if (sources.size() < 2 || !source.equals(sources.get(0))) {
            // Sources are rebuilt when fewer than two are registered or when a different upstream
            // filter is now sending frames.
            clearSources();
            registerSource(source, 0);
            registerSource(this, 1);
        }

        // Upload is deferred from the constructor to the frame callback and done only once per
        // texture lifetime.
        if(textureId == 0){
            this.textureId = ImageHelper.bitmapToTexture(textureBitmap);
        }
        // The paper texture is delivered first, under this filter as its source, so slot 1 is
        // filled before the incoming frame fills slot 0.
        super.newTextureReady(this.textureId, this, fromCamera);

        super.newTextureReady(texture, source, fromCamera);
    }
}
