// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.p243a.p247d;

import project.android.imageprocessing.p243a.BasicFilter;

public class UnsharpMaskFilter extends BasicFilter {

    public UnsharpMaskFilter(int radius, int amount, float threshold) {
    }
}
