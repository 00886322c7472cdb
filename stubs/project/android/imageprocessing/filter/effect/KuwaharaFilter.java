// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class KuwaharaFilter extends BasicFilter {

    public KuwaharaFilter(int radius, float strength) {
    }
}
