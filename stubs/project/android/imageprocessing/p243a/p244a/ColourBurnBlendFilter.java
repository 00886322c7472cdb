// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.p243a.p244a;

import project.android.imageprocessing.p243a.MultiInputFilter;

public class ColourBurnBlendFilter extends MultiInputFilter {

    public ColourBurnBlendFilter() {
        super(2);
    }
}
