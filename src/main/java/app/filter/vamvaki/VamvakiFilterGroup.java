package app.filter.vamvaki;

import android.content.Context;

import com.valsatia.video.R;

import app.filter.sharpen.EdgeSharpenFilter;
import app.blur.GaussianBlurFilter;
import app.color.LookupFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

public class VamvakiFilterGroup extends GroupFilter {
    LookupFilter lutFilter;
    // The two int parameters are not used.
    public VamvakiFilterGroup(Context context, int lutSource1, int lutSource2){
        lutFilter = new LookupFilter(context, R.drawable.lut_vamvaki);
        lutFilter.setBrightness(0.05f);
        lutFilter.setContrast(1.2f);
        LevelsFilter filter = new LevelsFilter(4);
        SharpenFilter sharpness = new SharpenFilter(1.0f);
        GaussianBlurFilter blurFilter = new GaussianBlurFilter(context, 2f, 3f);
        BilateralCotrastFilter brightContrastFilter = new BilateralCotrastFilter(-4f, 1);
        EdgeSharpenFilter filter3 = new EdgeSharpenFilter(1,12,0.02f);

        brightContrastFilter.mo27630a(lutFilter);
        lutFilter.mo27630a(filter3);
        filter3.mo27630a(filter);
        filter.mo27630a(blurFilter);
        blurFilter.mo27630a(sharpness);
        sharpness.mo27630a(this);

        mo27597b(brightContrastFilter);
        mo27596a(lutFilter);
        mo27596a(filter);
        mo27596a(blurFilter);
        mo27596a(filter3);
        mo27598c(sharpness);
    }

    @Override
    public void mo7686a(String key, float value) {
        lutFilter.mo7686a(key, value);
    }

    @Override
    public float mo7685a(String key) {
        return lutFilter.mo7685a(key);
    }
}
