// Stand-in for MPAndroidChart (not served here), a chart renderer: it keeps what the app hands it.
package com.github.mikephil.charting.components;


public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;

    public enum XAxisPosition {
        /**
         * Only TOP and BOTTOM; MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
         */
        TOP, BOTTOM
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }
}
