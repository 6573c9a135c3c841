package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

// SKELETON: to be written.
public class SimpleColorWheelRenderer extends AbsColorWheelRenderer {
    public void draw() {
    }
}
