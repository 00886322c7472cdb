// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

public class ColourBurnBlendFilter extends MultiInputFilter {

    public ColourBurnBlendFilter() {
        super(2);
    }
}
