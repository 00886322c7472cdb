package app.filter.vamvaki;

import android.opengl.GLES20;

import com.valsatia.video.ExtraStrings;

import project.android.imageprocessing.filter.BasicFilter;

public class LevelsFilter extends BasicFilter {
    private int levelsLocation;
    private float levels;

    @Override
    public String mo7687a() {
        return ExtraStrings.decode("");
    }

    @Override
    public void mo7690c(){
        super.mo7690c();

        GLES20.glUniform1f(levelsLocation, levels);
    }

    public LevelsFilter(float levels){
        super();
        this.levels = levels;
    }

    @Override
    public void mo7691d(){
        super.mo7691d();
        levelsLocation = GLES20.glGetUniformLocation(f21509k, "u_Levels");
    }
}
