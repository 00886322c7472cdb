// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import project.android.imageprocessing.GLTextureOutputRenderer;

/** A filter with a source at each input slot: it draws once every registered slot has a frame. */
public class MultiInputFilter extends BasicFilter {
    protected final List<GLTextureOutputRenderer> sources = new ArrayList<>();
    private final boolean[] received;

    public MultiInputFilter(int inputs) {
        super(inputs);
        received = new boolean[inputs];
    }

    public void registerSource(GLTextureOutputRenderer source, int slot) {
        while (sources.size() <= slot) {
            sources.add(null);
        }
        sources.set(slot, source);
    }

    public void clearSources() {
        sources.clear();
        Arrays.fill(received, false);
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
        int slot = sources.indexOf(source);
        if (slot < 0) {
            return;
        }
        inputTextures[slot] = texture;
        received[slot] = true;
        for (int i = 0; i < sources.size(); i++) {
            if (!received[i]) {
                return;
            }
        }
        Arrays.fill(received, false);
        draw(source, fromCamera);
    }
}
