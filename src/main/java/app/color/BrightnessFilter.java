/*
 * Shifts the red, green and blue of every pixel by one brightness offset and keeps alpha. The
 * offset starts at 0, so a fresh filter leaves the frame as it is, and it is set through
 * setBrightness or the brightness key.
 */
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
    public String getFragmentShader() {
        return "precision mediump float; uniform sampler2D u_Texture0; uniform float u_Brightness; varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(color.rgb + u_Brightness, color.a);\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        brightnessLocation = GLES20.glGetUniformLocation(program, "u_Brightness");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public float getValue(String key) {
        return key.equals(FilterKeys.KEY_BRIGHTNESS) ? brightness : super.getValue(key);
    }

    @Override
    public void setValue(String key, float value) {
        // Keys other than brightness are ignored here rather than passed to the superclass.
        if (key.equals(FilterKeys.KEY_BRIGHTNESS)) {
            brightness = value;
        }
    }
}
