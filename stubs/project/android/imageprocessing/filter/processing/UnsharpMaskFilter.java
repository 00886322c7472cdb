// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class UnsharpMaskFilter extends BasicFilter {

    public UnsharpMaskFilter(int radius, int amount, float threshold) {
    }
}
