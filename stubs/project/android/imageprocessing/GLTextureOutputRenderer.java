// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing;

import java.util.ArrayList;
import java.util.List;

/** A node of the filter graph: takes frames and hands its own on to its targets. */
public abstract class GLTextureOutputRenderer {
    private final List<GLTextureOutputRenderer> targets = new ArrayList<>();
    public int width;
    public int height;

    /** Adds a target. */
    public void mo27630a(GLTextureOutputRenderer target) {
        targets.add(target);
    }

    /** Takes a new texture from a source. */
    public void mo7688a(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
    }

    protected void handOn(int texture, boolean fromCamera) {
        for (GLTextureOutputRenderer target : targets) {
            target.mo7688a(texture, this, fromCamera);
        }
    }

    /** Destroys what this node made on the GPU. */
    public void mo7689b() {
    }

    /** Gets a value by key: a node answers 0 for a key it has not. */
    public float mo7685a(String key) {
        return 0;
    }

    /** Sets a value by key: a node ignores a key it has not. */
    public void mo7686a(String key, float value) {
    }
}
