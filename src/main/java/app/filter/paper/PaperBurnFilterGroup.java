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
    GaussianBlurFilter blurFilter;
    public PaperBurnFilterGroup(Context context){
        UnsharpMaskFilter filter = new UnsharpMaskFilter(2,1,0.05f);
        blurFilter = new GaussianBlurFilter(context, 2f, 2f);

        brightnessFilter.setBrightness(0f);
        PaperTextureFilter paperTextureFilter = new PaperTextureFilter(context, R.drawable.paper3);
        GreyScaleFilter greyScaleFilter  =new GreyScaleFilter();

        ColourBurnBlendFilter softLightBlendFilter = new ColourBurnBlendFilter();

        filter.addTarget(blurFilter);
        blurFilter.addTarget(brightnessFilter);
        brightnessFilter.addTarget(paperTextureFilter);
        paperTextureFilter.addTarget(softLightBlendFilter);

        greyScaleFilter.addTarget(softLightBlendFilter);
        softLightBlendFilter.addTarget(this);
        softLightBlendFilter.registerSource(paperTextureFilter, 0);
        softLightBlendFilter.registerSource(greyScaleFilter, 1);

        registerInitialFilter(greyScaleFilter);
        registerInitialFilter(filter);
        registerFilter(blurFilter);
        registerFilter(brightnessFilter);
        registerFilter(paperTextureFilter);
        registerTerminalFilter(softLightBlendFilter);
    }

    @Override
    public float getValue(String key) {
        return brightnessFilter.getValue(key);
    }

    @Override
    public void setValue(String key, float value) {
        brightnessFilter.setValue(key, value);
    }

}
