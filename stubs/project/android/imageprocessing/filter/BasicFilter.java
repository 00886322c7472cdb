// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.filter;

import static android.opengl.GLES20.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import project.android.imageprocessing.GLTextureOutputRenderer;

/** A filter that draws its input textures with its own shader into its output, and hands that on. */
public class BasicFilter extends GLTextureOutputRenderer {
    private static final String VERTEX_SHADER = "attribute vec4 a_Position; attribute vec2 a_TexCoord;"
            + " varying vec2 v_TexCoord; void main() { gl_Position = a_Position; v_TexCoord = a_TexCoord; }";
    private static final FloatBuffer QUAD = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder())
            .asFloatBuffer().put(new float[]{-1, -1, 0, 0, 1, -1, 1, 0, -1, 1, 0, 1, 1, 1, 1, 1});

    protected int program;
    protected final int[] inputTextures;
    private final int[] textureLocations;
    private int frameBuffer;
    private int outputTexture;

    public BasicFilter() {
        this(1);
    }

    protected BasicFilter(int inputs) {
        inputTextures = new int[inputs];
        textureLocations = new int[inputs];
    }

    /** Fragment shader: the stand-in's own filters hand the frame on unchanged. */
    public String getFragmentShader() {
        return "precision mediump float; uniform sampler2D u_Texture0; varying vec2 v_TexCoord;"
                + " void main() { gl_FragColor = texture2D(u_Texture0, v_TexCoord); }";
    }

    public void initShaderHandles() {
        for (int i = 0; i < textureLocations.length; i++) {
            textureLocations[i] = glGetUniformLocation(program, "u_Texture" + i);
        }
    }

    public void passShaderValues() {
        for (int i = 0; i < inputTextures.length; i++) {
            glActiveTexture(GL_TEXTURE0 + i);
            glBindTexture(GL_TEXTURE_2D, inputTextures[i]);
            glUniform1i(textureLocations[i], i);
        }
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
        inputTextures[0] = texture;
        draw(source, fromCamera);
    }

    protected void draw(GLTextureOutputRenderer source, boolean fromCamera) {
        width = source.width;
        height = source.height;
        if (program == 0) {
            program = glCreateProgram();
            glAttachShader(program, shader(GL_VERTEX_SHADER, VERTEX_SHADER));
            glAttachShader(program, shader(GL_FRAGMENT_SHADER, getFragmentShader()));
            glBindAttribLocation(program, 0, "a_Position");
            glBindAttribLocation(program, 1, "a_TexCoord");
            glLinkProgram(program);
            initShaderHandles();
        }
        if (frameBuffer == 0) {
            int[] ids = new int[1];
            glGenTextures(1, ids, 0);
            outputTexture = ids[0];
            glBindTexture(GL_TEXTURE_2D, outputTexture);
            glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
            glGenFramebuffers(1, ids, 0);
            frameBuffer = ids[0];
            glBindFramebuffer(GL_FRAMEBUFFER, frameBuffer);
            glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, outputTexture, 0);
        }
        glBindFramebuffer(GL_FRAMEBUFFER, frameBuffer);
        glViewport(0, 0, width, height);
        glUseProgram(program);
        for (int i = 0; i < 2; i++) {
            QUAD.position(2 * i);
            glVertexAttribPointer(i, 2, GL_FLOAT, false, 16, QUAD);
            glEnableVertexAttribArray(i);
        }
        passShaderValues();
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        handOn(outputTexture, fromCamera);
    }

    private static int shader(int type, String source) {
        int shader = glCreateShader(type);
        glShaderSource(shader, source);
        glCompileShader(shader);
        return shader;
    }

    @Override
    public void destroy() {
        glDeleteProgram(program);
        glDeleteTextures(1, new int[]{outputTexture}, 0);
        glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
        program = frameBuffer = outputTexture = 0;
    }
}
