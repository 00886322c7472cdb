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
    LookupFilter vintageLut;
    GaussianBlurFilter blurFilter;
    public VintageFilterGroup(Context context){
        UnsharpMaskFilter filter = new UnsharpMaskFilter(1,20,0.06f);
        blurFilter = new GaussianBlurFilter(context, 2f, 2f);
        BilateralCotrastFilter brightContrastFilter = new BilateralCotrastFilter(-2f, 1);
        vintageLut = new LookupFilter(context, R.drawable.lut_vintage);
        vintageLut.setContrast(1.0f);
        vintageLut.setSaturation(1.3f);
        vintageLut.setBrightness(0.1f);
        PassThroughFilter passThroughFilter = new PassThroughFilter();
        KuwaharaFilter kuwharaFilter = new KuwaharaFilter(1, 2f);

        brightContrastFilter.mo27630a(filter);
        filter.mo27630a(blurFilter);
        blurFilter.mo27630a(vintageLut);
        vintageLut.mo27630a(passThroughFilter);
        passThroughFilter.mo27630a(kuwharaFilter);
        kuwharaFilter.mo27630a(this);

        mo27597b(brightContrastFilter);
        mo27596a(blurFilter);
        mo27596a(filter);
        mo27596a(vintageLut);
        mo27596a(passThroughFilter);
        mo27598c(kuwharaFilter);
    }

    @Override
    public float mo7685a(String key) {
        if (key.equals(FilterKeys.KEY_BLUR)){
            return blurFilter.mo7685a(key);
        }else if (key.equals(FilterKeys.KEY_SATURATION)){
            return vintageLut.mo7685a(key);
        }else if (key.equals(FilterKeys.KEY_BRIGHTNESS)){
            return vintageLut.mo7685a(key);
        }else if (key.equals(FilterKeys.KEY_CONTRAST)){
            return vintageLut.mo7685a(key);
        }
        return 0;
    }

    @Override
    public void mo7686a(String key, float value) {
        if (key.equals(FilterKeys.KEY_BLUR)){
            blurFilter.mo7686a(key, value);
        }else if (key.equals(FilterKeys.KEY_SATURATION)){
            vintageLut.mo7686a(key, value);
        }else if (key.equals(FilterKeys.KEY_BRIGHTNESS)){
            vintageLut.mo7686a(key, value);
        }else if (key.equals(FilterKeys.KEY_CONTRAST)){
            vintageLut.mo7686a(key, value);
        }
    }
}
