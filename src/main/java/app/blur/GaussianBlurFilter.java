/*
 * Blurs each pixel as a normalised weighted average of 25 samples on a 5x5 grid around it, with
 * taps blurSize texels apart and Gaussian weights set by sigma. initShaderHandles looks up the
 * three uniform locations that passShaderValues then uploads on each draw, so the handles must be
 * found before any values are passed. Only blurSize can change after construction, through the
 * blur key.
 */
package app.blur;

import android.content.Context;
import android.opengl.GLES20;

import constants.FilterKeys;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * A Gaussian blur over a 5x5 grid of taps, blurSize texels apart, weighted by sigma.
 */
public class GaussianBlurFilter extends BasicFilter {
    private float blurSize;
    private final float sigma;
    private int texelSizeLocation;
    private int blurSizeLocation;
    private int sigmaLocation;

    public GaussianBlurFilter(Context context, float blurSize, float sigma) {
        this.blurSize = blurSize;
        this.sigma = sigma;
    }

    @Override
    public String getFragmentShader() {
        // Each weight is exp(-(x*x+y*y)/(2*sigma*sigma)) on the grid offset, and dividing by the
        // total makes the weights sum to 1. With sigma 1 the centre weighs 1, a side neighbour
        // about 0.61 and a corner at (2,2) about 0.018. Sigma must be non-zero, as it divides the
        // exponent.
        return "precision mediump float; uniform sampler2D u_Texture0; uniform vec2 u_TexelSize;\n"
                + "uniform float u_BlurSize; uniform float u_Sigma; varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec4 sum = vec4(0.0);\n"
                + "  float total = 0.0;\n"
                + "  for (int x = -2; x <= 2; x++) {\n"
                + "    for (int y = -2; y <= 2; y++) {\n"
                + "      vec2 offset = vec2(float(x), float(y));\n"
                + "      float weight = exp(-dot(offset, offset) / (2.0 * u_Sigma * u_Sigma));\n"
                + "      sum += weight * texture2D(u_Texture0, v_TexCoord + offset * u_BlurSize * u_TexelSize);\n"
                + "      total += weight;\n"
                + "    }\n"
                + "  }\n"
                + "  gl_FragColor = sum / total;\n"
                + "}\n";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        texelSizeLocation = GLES20.glGetUniformLocation(program, "u_TexelSize");
        blurSizeLocation = GLES20.glGetUniformLocation(program, "u_BlurSize");
        sigmaLocation = GLES20.glGetUniformLocation(program, "u_Sigma");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // One texel in texture coordinates: a frame 640 wide gives 1/640, so blurSize 2 puts the
        // outer taps 4 texels from the centre.
        GLES20.glUniform2f(texelSizeLocation, 1f / width, 1f / height);
        GLES20.glUniform1f(blurSizeLocation, blurSize);
        GLES20.glUniform1f(sigmaLocation, sigma);
    }

    @Override
    public float getValue(String key) {
        return key.equals(FilterKeys.KEY_BLUR) ? blurSize : super.getValue(key);
    }

    @Override
    public void setValue(String key, float value) {
        if (key.equals(FilterKeys.KEY_BLUR)) {
            blurSize = value;
        }
    }
}
