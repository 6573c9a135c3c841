package com.velrino.businesscarddesigner.ColorPickerDialogBuilder;

import java.util.ArrayList;
import java.util.List;

// SKELETON: to be written.
public abstract class AbsColorWheelRenderer implements ColorWheelRenderer {
    protected ColorWheelRenderOption colorWheelRenderOption;
    protected List<ColorCircle> colorCircleList = new ArrayList<>();

    public void initWith(ColorWheelRenderOption colorWheelRenderOption) {
        this.colorWheelRenderOption = colorWheelRenderOption;
    }

    public ColorWheelRenderOption getRenderOption() {
        return colorWheelRenderOption;
    }

    public List<ColorCircle> getColorCircleList() {
        return colorCircleList;
    }
}
