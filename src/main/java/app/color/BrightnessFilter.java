package app.color;

import android.opengl.GLES20;

import constants.FilterKeys;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Adds a brightness to each colour.
 */
public class BrightnessFilter extends BasicFilter {
    private float brightness;
    private int brightnessLocation;

    @Override
    public String mo7687a() {
        return "precision mediump float; uniform sampler2D u_Texture0; uniform float u_Brightness; varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(color.rgb + u_Brightness, color.a);\n"
                + "}\n";
    }

    @Override
    public void mo7691d() {
        super.mo7691d();
        brightnessLocation = GLES20.glGetUniformLocation(f21509k, "u_Brightness");
    }

    @Override
    public void mo7690c() {
        super.mo7690c();
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public float mo7685a(String key) {
        return key.equals(FilterKeys.KEY_BRIGHTNESS) ? brightness : super.mo7685a(key);
    }

    @Override
    public void mo7686a(String key, float value) {
        if (key.equals(FilterKeys.KEY_BRIGHTNESS)) {
            brightness = value;
        }
    }
}
