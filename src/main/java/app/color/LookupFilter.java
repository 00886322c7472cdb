/*
 * Recolours each pixel through a colour lookup table bitmap, then adjusts saturation, contrast and
 * brightness in the same shader pass. The constructor takes the table from the shared BitmapCache
 * by resource id, decoding and caching it on a miss. passShaderValues uploads it as a texture on
 * the first draw and binds it on each draw, and destroy deletes that texture. The defaults of
 * contrast 1, saturation 1 and brightness 0 leave the looked-up colour unchanged.
 */
package app.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.valsatia.video.utils.BitmapCache;

import constants.FilterKeys;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.helper.ImageHelper;

/**
 * Maps each colour through a 512x512 lookup table of 8x8 tiles (the drawable it is given),
 * then sets saturation, contrast and brightness.
 */
public class LookupFilter extends BasicFilter {
    private Bitmap lutBitmap;
    private int lutTexture;
    private float contrast = 1f;
    private float saturation = 1f;
    private float brightness;
    private int lutLocation;
    private int contrastLocation;
    private int saturationLocation;
    private int brightnessLocation;

    public LookupFilter(Context context, int lut) {
        // Instances built for the same resource id share one decoded bitmap through the cache.
        lutBitmap = BitmapCache.getInstance().get(lut);
        if (lutBitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false; // the table is read texel by texel
            lutBitmap = BitmapFactory.decodeResource(context.getResources(), lut, options);
            BitmapCache.getInstance().put(lut, lutBitmap);
        }
    }

    @Override
    public String getFragmentShader() {
        // Blue picks two of 64 tiles laid out 8 by 8, red and green pick the spot within a tile,
        // and the two samples are mixed by the fraction of blue. For blue 0.5, blue*63 is 31.5:
        // tile 31 sits at (0.875, 0.375) and tile 32 at (0, 0.5), and each counts half. The rg
        // term maps 0 to the centre of a tile's first texel, 0.5/512, and 1 to the centre of its
        // last, 63.5/512.
        return "precision mediump float; uniform sampler2D u_Texture0; uniform sampler2D u_Lut;\n"
                + "uniform float u_Contrast; uniform float u_Saturation; uniform float u_Brightness; varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  float blue = color.b * 63.0;\n"
                + "  vec2 tile1 = vec2(mod(floor(blue), 8.0), floor(floor(blue) / 8.0)) * 0.125;\n"
                + "  vec2 tile2 = vec2(mod(ceil(blue), 8.0), floor(ceil(blue) / 8.0)) * 0.125;\n"
                + "  vec2 rg = 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
                + "  vec3 c = mix(texture2D(u_Lut, tile1 + rg).rgb, texture2D(u_Lut, tile2 + rg).rgb, fract(blue));\n"
                + "  c = mix(vec3(dot(c, vec3(0.299, 0.587, 0.114))), c, u_Saturation);\n"
                + "  gl_FragColor = vec4((c - 0.5) * u_Contrast + 0.5 + u_Brightness, color.a);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        lutLocation = GLES20.glGetUniformLocation(program, "u_Lut");
        contrastLocation = GLES20.glGetUniformLocation(program, "u_Contrast");
        saturationLocation = GLES20.glGetUniformLocation(program, "u_Saturation");
        brightnessLocation = GLES20.glGetUniformLocation(program, "u_Brightness");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // The texture is uploaded lazily on the first draw and then kept; destroy resets the
        // handle to 0, so a later draw uploads it again.
        if (lutTexture == 0) {
            lutTexture = ImageHelper.bitmapToTexture(lutBitmap);
        }
        // The table is bound on texture unit 1, and u_Lut is given that unit's index.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTexture);
        GLES20.glUniform1i(lutLocation, 1);
        GLES20.glUniform1f(contrastLocation, contrast);
        GLES20.glUniform1f(saturationLocation, saturation);
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

    @Override
    public void destroy() {
        super.destroy();
        GLES20.glDeleteTextures(1, new int[]{lutTexture}, 0);
        lutTexture = 0;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public float getValue(String key) {
        if (key.equals(FilterKeys.KEY_CONTRAST)) {
            return contrast;
        } else if (key.equals(FilterKeys.KEY_SATURATION)) {
            return saturation;
        } else if (key.equals(FilterKeys.KEY_BRIGHTNESS)) {
            return brightness;
        }
        return super.getValue(key);
    }

    @Override
    public void setValue(String key, float value) {
        if (key.equals(FilterKeys.KEY_CONTRAST)) {
            contrast = value;
        } else if (key.equals(FilterKeys.KEY_SATURATION)) {
            saturation = value;
        } else if (key.equals(FilterKeys.KEY_BRIGHTNESS)) {
            brightness = value;
        }
    }
}
