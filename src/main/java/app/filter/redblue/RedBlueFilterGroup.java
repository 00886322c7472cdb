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

        BilateralCotrastFilter brightContrastFilter = new BilateralCotrastFilter(-1f, 1);
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(3, 1);
        EdgeSharpenFilter filter3 = new EdgeSharpenFilter(1,20,0.06f);
        PassThroughFilter passThroughFilter = new PassThroughFilter();
        GaussianBlurFilter gaussianFilter = new GaussianBlurFilter(context, 2f, 2f);
        lutFilter.mo27630a(kuwaharaFilter);
        kuwaharaFilter.mo27630a(brightContrastFilter);
        brightContrastFilter.mo27630a(filter3);
        filter3.mo27630a(passThroughFilter);
        passThroughFilter.mo27630a(gaussianFilter);
        gaussianFilter.mo27630a(this);

        mo27597b(lutFilter);
        mo27596a(brightContrastFilter);
        mo27596a(kuwaharaFilter);
        mo27596a(passThroughFilter);
        mo27596a(filter3);
        mo27598c(gaussianFilter);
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
