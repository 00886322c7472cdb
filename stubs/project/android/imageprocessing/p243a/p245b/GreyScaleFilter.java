// Stand-in for the image-processing library (a renderer), no image maths.
package project.android.imageprocessing.p243a.p245b;

import project.android.imageprocessing.p243a.BasicFilter;

public class GreyScaleFilter extends BasicFilter {
}
