package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

// SKELETON: to be written.
public class FlowerColorWheelRenderer extends AbsColorWheelRenderer {
    public void draw() {
    }
}
