// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing;

import java.util.ArrayList;
import java.util.List;

/** A node of the filter graph: takes frames and hands its own on to its targets. */
public abstract class GLTextureOutputRenderer {
    private final List<GLTextureOutputRenderer> targets = new ArrayList<>();
    public int width;
    public int height;

    public void addTarget(GLTextureOutputRenderer target) {
        targets.add(target);
    }

    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
    }

    protected void handOn(int texture, boolean fromCamera) {
        for (GLTextureOutputRenderer target : targets) {
            target.newTextureReady(texture, this, fromCamera);
        }
    }

    public void destroy() {
    }

    /** Gets a value by key: a node answers 0 for a key it has not. */
    public float getValue(String key) {
        return 0;
    }

    /** Sets a value by key: a node ignores a key it has not. */
    public void setValue(String key, float value) {
    }
}
