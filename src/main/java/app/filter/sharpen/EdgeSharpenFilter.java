/*
 * Sharpens by comparing each pixel with the mean of four neighbours radius texels to its left,
 * right, top and bottom, then adding back a share of the difference where it is large enough.
 * Radius, amount and threshold are fixed at construction. passShaderValues uploads them with the
 * texel size on each draw, through the locations found in initShaderHandles.
 */
package app.filter.sharpen;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Sharpens edges: where a pixel differs from its neighbours radius texels away by more than
 * threshold, that difference is added again, amount percent of it.
 */
public class EdgeSharpenFilter extends BasicFilter {
    private final float radius;
    private final float amount;
    private final float threshold;
    private int texelSizeLocation;
    private int radiusLocation;
    private int amountLocation;
    private int thresholdLocation;

    public EdgeSharpenFilter(int radius, int amount, float threshold) {
        this.radius = radius;
        // Amount arrives as a percentage: 50 becomes 0.5.
        this.amount = amount / 100f;
        this.threshold = threshold;
    }

    @Override
    public String getFragmentShader() {
        // step gives 1 only when the length of the RGB difference reaches the threshold. A grey
        // pixel at 0.6 with neighbours at 0.5 has a difference of 0.1 per channel and a length of
        // about 0.17; with threshold 0.1 and amount 0.5 it becomes 0.65. Alpha gets its own
        // difference added too.
        return "precision mediump float; uniform sampler2D u_Texture0; uniform vec2 u_TexelSize;\n"
                + "uniform float u_Radius; uniform float u_Amount; uniform float u_Threshold; varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec2 d = u_Radius * u_TexelSize;\n"
                + "  vec4 around = (texture2D(u_Texture0, v_TexCoord + vec2(d.x, 0.0))\n"
                + "      + texture2D(u_Texture0, v_TexCoord - vec2(d.x, 0.0))\n"
                + "      + texture2D(u_Texture0, v_TexCoord + vec2(0.0, d.y))\n"
                + "      + texture2D(u_Texture0, v_TexCoord - vec2(0.0, d.y))) * 0.25;\n"
                + "  vec4 edge = color - around;\n"
                + "  gl_FragColor = color + edge * u_Amount * step(u_Threshold, length(edge.rgb));\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        texelSizeLocation = GLES20.glGetUniformLocation(program, "u_TexelSize");
        radiusLocation = GLES20.glGetUniformLocation(program, "u_Radius");
        amountLocation = GLES20.glGetUniformLocation(program, "u_Amount");
        thresholdLocation = GLES20.glGetUniformLocation(program, "u_Threshold");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform2f(texelSizeLocation, 1f / width, 1f / height);
        GLES20.glUniform1f(radiusLocation, radius);
        GLES20.glUniform1f(amountLocation, amount);
        GLES20.glUniform1f(thresholdLocation, threshold);
    }
}
