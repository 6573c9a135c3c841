package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

/**
 * The FLOWER wheel: circles grow from half the size at the centre to the full size outside.
 */
public class FlowerColorWheelRenderer extends AbsColorWheelRenderer {
    protected float getCircleSize(float position) {
        return colorWheelRenderOption.cSize * (0.5f + 0.5f * position);
    }
}
