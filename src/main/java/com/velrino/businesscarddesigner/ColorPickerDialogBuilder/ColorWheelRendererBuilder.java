/*
 * Maps a wheel type to a fresh renderer on each call: CIRCLE gives SimpleColorWheelRenderer,
 * FLOWER gives FlowerColorWheelRenderer, any other value raises IllegalArgumentException, and a
 * null type throws NullPointerException from the switch.
 */
package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

public class ColorWheelRendererBuilder {
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType){
        AbsColorWheelRenderer renderer;
        switch (wheelType){
            case CIRCLE:
                renderer = new SimpleColorWheelRenderer();
                break;
            case FLOWER:
                renderer = new FlowerColorWheelRenderer();
                break;
            default:
                throw new IllegalArgumentException("wrong WHEEL_TYPE");
        }
        return renderer;
    }
}
