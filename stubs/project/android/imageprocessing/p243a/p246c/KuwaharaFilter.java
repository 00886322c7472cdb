// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.p243a.p246c;

import project.android.imageprocessing.p243a.BasicFilter;

public class KuwaharaFilter extends BasicFilter {

    public KuwaharaFilter(int radius, float strength) {
    }
}
