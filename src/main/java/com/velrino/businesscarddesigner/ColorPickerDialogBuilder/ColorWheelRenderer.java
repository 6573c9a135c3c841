package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

import java.util.List;

/**
 * interface that define what methods the renderer must implement
 */
public interface ColorWheelRenderer {

    /**
     * Interface fields are implicitly public static final; 0.025 is 2.5 percent.
     */
    float GAP_PERCENTAGE = 0.025f;


    void initWith(ColorWheelRenderOption renderOption);


    void draw();



    List<ColorCircle> getColorCircleList();

    ColorWheelRenderOption getRenderOption();
}
