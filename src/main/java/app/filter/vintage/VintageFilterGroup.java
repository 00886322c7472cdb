/*
 * Applies a vintage look through a fixed chain: bilateral contrast, unsharp mask, Gaussian blur, a
 * vintage lookup table, a pass-through stage and Kuwahara smoothing, which feeds the group output.
 * getValue and setValue route each key by name. The blur key goes to the blur filter. Saturation,
 * brightness and contrast go to the lookup filter. Any other key is ignored.
 */
package app.filter.vintage;

import android.content.Context;

import com.valsatia.video.R;

import constants.FilterKeys;

import app.filter.passthrough.PassThroughFilter;
import app.blur.GaussianBlurFilter;
import app.color.LookupFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class VintageFilterGroup extends GroupFilter {
    /**
     * Kept as a field so the key routing below can reach it after construction.
     */
    LookupFilter vintageLut;
    /**
     * Kept as a field so the blur key can reach it.
     */
    GaussianBlurFilter blurFilter;
    public VintageFilterGroup(Context context){
        UnsharpMaskFilter unsharpMaskFilter = new UnsharpMaskFilter(1,20,0.06f);
        blurFilter = new GaussianBlurFilter(context, 2f, 2f);
        BilateralCotrastFilter brightContrastFilter = new BilateralCotrastFilter(-2f, 1);
        vintageLut = new LookupFilter(context, R.drawable.lut_vintage);
        // Contrast 1.0, saturation 1.3 and brightness 0.1 are starting values that setValue can
        // override.
        vintageLut.setContrast(1.0f);
        vintageLut.setSaturation(1.3f);
        vintageLut.setBrightness(0.1f);
        PassThroughFilter passThroughFilter = new PassThroughFilter();
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 2f);

        brightContrastFilter.addTarget(unsharpMaskFilter);
        unsharpMaskFilter.addTarget(blurFilter);
        blurFilter.addTarget(vintageLut);
        vintageLut.addTarget(passThroughFilter);
        // The pass-through only forwards the graded image to the Kuwahara pass.
        passThroughFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(this);

        registerInitialFilter(brightContrastFilter);
        registerFilter(blurFilter);
        registerFilter(unsharpMaskFilter);
        registerFilter(vintageLut);
        registerFilter(passThroughFilter);
        registerTerminalFilter(kuwaharaFilter);
    }

    @Override
    public float getValue(String key) {
        // The key is compared with equals on the key itself, so a null key throws a
        // NullPointerException instead of falling through.
        if (key.equals(FilterKeys.KEY_BLUR)){
            return blurFilter.getValue(key);
        }else if (key.equals(FilterKeys.KEY_SATURATION)){
            return vintageLut.getValue(key);
        }else if (key.equals(FilterKeys.KEY_BRIGHTNESS)){
            return vintageLut.getValue(key);
        }else if (key.equals(FilterKeys.KEY_CONTRAST)){
            return vintageLut.getValue(key);
        }
        // Unknown keys return 0, which cannot be told apart from a setting that really is 0.
        return 0;
    }

    @Override
    public void setValue(String key, float value) {
        // The routing matches getValue branch for branch, so any value set through a known key can
        // be read back through the same key.
        if (key.equals(FilterKeys.KEY_BLUR)){
            blurFilter.setValue(key, value);
        }else if (key.equals(FilterKeys.KEY_SATURATION)){
            vintageLut.setValue(key, value);
        }else if (key.equals(FilterKeys.KEY_BRIGHTNESS)){
            vintageLut.setValue(key, value);
        }else if (key.equals(FilterKeys.KEY_CONTRAST)){
            // Keys that match no branch fall through without effect, and nothing reports them.
            vintageLut.setValue(key, value);
        }
    }
}
