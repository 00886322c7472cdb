// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import project.android.imageprocessing.GLTextureOutputRenderer;

/** A filter with a source at each input slot: it draws once every registered slot has a frame. */
public class MultiInputFilter extends BasicFilter {
    /** The sources by slot. */
    protected final List<GLTextureOutputRenderer> f21481d = new ArrayList<>();
    private final boolean[] received;

    public MultiInputFilter(int inputs) {
        super(inputs);
        received = new boolean[inputs];
    }

    /** Registers a source at an input slot. */
    public void mo27599a(GLTextureOutputRenderer source, int slot) {
        while (f21481d.size() <= slot) {
            f21481d.add(null);
        }
        f21481d.set(slot, source);
    }

    /** Clears the slots. */
    public void mo25956g() {
        f21481d.clear();
        Arrays.fill(received, false);
    }

    @Override
    public void mo7688a(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
        int slot = f21481d.indexOf(source);
        if (slot < 0) {
            return;
        }
        inputTextures[slot] = texture;
        received[slot] = true;
        for (int i = 0; i < f21481d.size(); i++) {
            if (!received[i]) {
                return;
            }
        }
        Arrays.fill(received, false);
        draw(source, fromCamera);
    }
}
