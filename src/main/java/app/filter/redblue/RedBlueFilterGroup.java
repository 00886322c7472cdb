/*
 * Runs frames through a fixed chain. First a red-blue lookup table, then Kuwahara smoothing, a
 * bilateral contrast pass, edge sharpening, a pass-through stage and finally a Gaussian blur that
 * feeds the group output. Only the lookup filter can be adjusted from outside.
 */
package app.filter.redblue;

import android.content.Context;

import com.valsatia.video.R;

import app.filter.passthrough.PassThroughFilter;
import app.filter.sharpen.EdgeSharpenFilter;
import app.blur.GaussianBlurFilter;
import app.color.LookupFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class RedBlueFilterGroup extends GroupFilter {
    LookupFilter lutFilter;
    public RedBlueFilterGroup(Context context){
        lutFilter = new LookupFilter(context, R.drawable.lut_redblue);

        // The bilateral contrast filter comes after Kuwahara in the chain, even though it is
        // created first.
        BilateralCotrastFilter brightContrastFilter = new BilateralCotrastFilter(-1f, 1);
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(3, 1);
        EdgeSharpenFilter edgeSharpenFilter = new EdgeSharpenFilter(1,20,0.06f);
        // Sits between edge sharpening and the blur and only forwards the image along the chain.
        PassThroughFilter passThroughFilter = new PassThroughFilter();
        GaussianBlurFilter gaussianFilter = new GaussianBlurFilter(context, 2f, 2f);
        lutFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(brightContrastFilter);
        brightContrastFilter.addTarget(edgeSharpenFilter);
        edgeSharpenFilter.addTarget(passThroughFilter);
        passThroughFilter.addTarget(gaussianFilter);
        gaussianFilter.addTarget(this);

        // The registration order differs from the addTarget chain. The chain above is what sets
        // which filter feeds which.
        registerInitialFilter(lutFilter);
        registerFilter(brightContrastFilter);
        registerFilter(kuwaharaFilter);
        registerFilter(passThroughFilter);
        registerFilter(edgeSharpenFilter);
        registerTerminalFilter(gaussianFilter);
    }

    @Override
    public void setValue(String key, float value) {
        // Every key goes to the lookup filter, so the blur, sharpen and contrast settings stay
        // fixed at their constructor values.
        lutFilter.setValue(key, value);
    }

    @Override
    public float getValue(String key) {
        return lutFilter.getValue(key);
    }
}
