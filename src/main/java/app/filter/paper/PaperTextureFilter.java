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
    private Bitmap textureBitmap;
    private int textureId;

    @Override
    public String mo7687a() {
        return CameraSizes.decodeXor("");
    }

    public PaperTextureFilter(Context context, int resId) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false; // for correct texture size
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        textureBitmap = BitmapCache.getInstance().get(resId);
        if (textureBitmap == null){
            textureBitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            BitmapCache.getInstance().put(resId, textureBitmap);
        }
    }

    @Override
    public void mo7689b() {
        super.mo7689b();
        if (textureId != 0){
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public void mo7688a(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
        // Source goes to slot 0, the paper texture (this) to slot 1.
        if (f21481d.size() < 2 || !source.equals(f21481d.get(0))) {
            mo25956g();
            mo27599a(source, 0);
            mo27599a(this, 1);
        }

        if(textureId == 0){
            this.textureId = ImageHelper.m26149a(textureBitmap);
        }
        super.mo7688a(this.textureId, this, fromCamera);

        super.mo7688a(texture, source, fromCamera);
    }
}
