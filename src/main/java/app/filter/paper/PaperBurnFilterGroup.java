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

        filter.mo27630a(blurFilter);
        blurFilter.mo27630a(brightnessFilter);
        brightnessFilter.mo27630a(paperTextureFilter);
        paperTextureFilter.mo27630a(softLightBlendFilter);

        greyScaleFilter.mo27630a(softLightBlendFilter);
        softLightBlendFilter.mo27630a(this);
        softLightBlendFilter.mo27599a(paperTextureFilter, 0);
        softLightBlendFilter.mo27599a(greyScaleFilter, 1);

        mo27597b(greyScaleFilter);
        mo27597b(filter);
        mo27596a(blurFilter);
        mo27596a(brightnessFilter);
        mo27596a(paperTextureFilter);
        mo27598c(softLightBlendFilter);
    }

    @Override
    public float mo7685a(String key) {
        return brightnessFilter.mo7685a(key);
    }

    @Override
    public void mo7686a(String key, float value) {
        brightnessFilter.mo7686a(key, value);
    }

}
