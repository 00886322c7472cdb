/*
 * Single-input filter with one float uniform, u_Levels. The value is fixed at construction. Its
 * location is looked up in initShaderHandles once the program exists, and it is uploaded in
 * passShaderValues on each draw.
 */
package app.filter.vamvaki;

import android.opengl.GLES20;

import com.valsatia.video.ExtraStrings;

import project.android.imageprocessing.filter.BasicFilter;

public class LevelsFilter extends BasicFilter {
    private int levelsLocation;
    /**
     * No setter exists, so the value set in the constructor holds for the filter's lifetime.
     */
    private float levels;

    @Override
    public String getFragmentShader() {
        return ExtraStrings.decode("");
    }

    @Override
    public void passShaderValues(){
        super.passShaderValues();

        // Uses the location cached by initShaderHandles, so that must have run for this program
        // first.
        GLES20.glUniform1f(levelsLocation, levels);
    }

    public LevelsFilter(float levels){
        this.levels = levels;
    }

    @Override
    public void initShaderHandles(){
        super.initShaderHandles();
        levelsLocation = GLES20.glGetUniformLocation(program, "u_Levels");
    }
}
