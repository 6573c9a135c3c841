package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

// SKELETON: to be written.
public class ColorCircle {
}
