package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

/**
 * The CIRCLE wheel: circles of one size in every ring.
 */
public class SimpleColorWheelRenderer extends AbsColorWheelRenderer {
    protected float getCircleSize(float position) {
        return colorWheelRenderOption.cSize;
    }
}
