/*
 * Builds a two-branch filter graph whose output is a colour-burn blend. One branch runs unsharp
 * mask, Gaussian blur, brightness and then the paper texture filter, which pairs that result with
 * a paper bitmap. The other branch turns the frame to greyscale. Both branches end in the colour
 * burn blend, which feeds the group's own output. The brightness filter is the one adjustable
 * stage: getValue and setValue pass every key to it.
 */
package app.filter.paper;

import android.content.Context;

import com.valsatia.video.R;

import app.blur.GaussianBlurFilter;
import app.color.BrightnessFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.colour.GreyScaleFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class PaperBurnFilterGroup extends GroupFilter {
    BrightnessFilter brightnessFilter = new BrightnessFilter();
    /**
     * Kept as a field, but no method here reads it after construction.
     */
    GaussianBlurFilter blurFilter;
    public PaperBurnFilterGroup(Context context){
        UnsharpMaskFilter unsharpMaskFilter = new UnsharpMaskFilter(2,1,0.05f);
        blurFilter = new GaussianBlurFilter(context, 2f, 2f);

        // Brightness starts at 0 here. setValue can change it later.
        brightnessFilter.setBrightness(0f);
        PaperTextureFilter paperTextureFilter = new PaperTextureFilter(context, R.drawable.paper3);
        GreyScaleFilter greyScaleFilter  =new GreyScaleFilter();

        ColourBurnBlendFilter colourBurnBlendFilter = new ColourBurnBlendFilter();

        unsharpMaskFilter.addTarget(blurFilter);
        blurFilter.addTarget(brightnessFilter);
        brightnessFilter.addTarget(paperTextureFilter);
        paperTextureFilter.addTarget(colourBurnBlendFilter);

        greyScaleFilter.addTarget(colourBurnBlendFilter);
        colourBurnBlendFilter.addTarget(this);
        // Slot order matters: the textured branch is input 0 and the greyscale frame is input 1.
        // Swapping them changes which image the burn is applied to.
        colourBurnBlendFilter.registerSource(paperTextureFilter, 0);
        colourBurnBlendFilter.registerSource(greyScaleFilter, 1);

        // Both the greyscale and unsharp-mask filters are registered as initial filters, so the
        // group has two entry points.
        registerInitialFilter(greyScaleFilter);
        registerInitialFilter(unsharpMaskFilter);
        registerFilter(blurFilter);
        registerFilter(brightnessFilter);
        registerFilter(paperTextureFilter);
        registerTerminalFilter(colourBurnBlendFilter);
    }

    @Override
    public float getValue(String key) {
        // Every key is forwarded unchanged, whatever its name, so only the brightness stage can be
        // read or tuned from outside.
        return brightnessFilter.getValue(key);
    }

    @Override
    public void setValue(String key, float value) {
        brightnessFilter.setValue(key, value);
    }

}
