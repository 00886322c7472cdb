package app.filter.passthrough;

import project.android.imageprocessing.p243a.BasicFilter;

/**
 * Hands the frame on unchanged.
 */
public class PassThroughFilter extends BasicFilter {

    @Override
    public String mo7687a() {
        return "precision mediump float; uniform sampler2D u_Texture0; varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(u_Texture0, v_TexCoord);\n"
                + "}\n";
    }
}
