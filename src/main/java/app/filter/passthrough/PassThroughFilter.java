package app.filter.passthrough;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Hands the frame on unchanged, with BasicFilter's own shader.
 */
public class PassThroughFilter extends BasicFilter {
}
