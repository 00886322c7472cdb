// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.GLTextureOutputRenderer;

/** Filters as one: frames go to the initial filters; the terminal filters' frames leave through the group. */
public class GroupFilter extends GLTextureOutputRenderer {
    private final List<GLTextureOutputRenderer> initialFilters = new ArrayList<>();
    private final List<GLTextureOutputRenderer> terminalFilters = new ArrayList<>();
    private final List<GLTextureOutputRenderer> filters = new ArrayList<>();

    /** Registers an initial filter. */
    public void mo27597b(GLTextureOutputRenderer filter) {
        initialFilters.add(filter);
        filters.add(filter);
    }

    /** Registers an inner filter. */
    public void mo27596a(GLTextureOutputRenderer filter) {
        filters.add(filter);
    }

    /** Registers a terminal filter. */
    public void mo27598c(GLTextureOutputRenderer filter) {
        terminalFilters.add(filter);
        filters.add(filter);
    }

    @Override
    public void mo7688a(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
        if (terminalFilters.contains(source)) {
            width = source.width;
            height = source.height;
            handOn(texture, fromCamera);
        } else {
            for (GLTextureOutputRenderer filter : initialFilters) {
                filter.mo7688a(texture, source, fromCamera);
            }
        }
    }

    @Override
    public void mo7689b() {
        for (GLTextureOutputRenderer filter : filters) {
            filter.mo7689b();
        }
    }
}
