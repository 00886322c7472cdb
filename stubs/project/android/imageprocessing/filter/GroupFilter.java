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

    public void registerInitialFilter(GLTextureOutputRenderer filter) {
        initialFilters.add(filter);
        filters.add(filter);
    }

    public void registerFilter(GLTextureOutputRenderer filter) {
        filters.add(filter);
    }

    public void registerTerminalFilter(GLTextureOutputRenderer filter) {
        terminalFilters.add(filter);
        filters.add(filter);
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean fromCamera) {
        if (terminalFilters.contains(source)) {
            width = source.width;
            height = source.height;
            handOn(texture, fromCamera);
        } else {
            for (GLTextureOutputRenderer filter : initialFilters) {
                filter.newTextureReady(texture, source, fromCamera);
            }
        }
    }

    @Override
    public void destroy() {
        for (GLTextureOutputRenderer filter : filters) {
            filter.destroy();
        }
    }
}
