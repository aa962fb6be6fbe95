// Stand-in for moe.feng.common.stepperview.VerticalStepperItemView (Material Stepper View, not
// served): a horizontal layout whose first child is a round state indicator; the layout's own
// children follow it. State 0 = normal (grey), 1 = selected (blue), 2 = done (green, checked).
package moe.feng.common.stepperview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerticalStepperItemView extends LinearLayout {

    private final TextView indicator;

    public VerticalStepperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setTextColor(Color.WHITE);
        LayoutParams params = new LayoutParams(size, size);
        params.setMarginEnd(size / 2);
        addView(indicator, params);
        setState(0);
    }

    public void setState(int state) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(state == 2 ? Color.rgb(0x38, 0x8E, 0x3C)
                : state == 1 ? Color.rgb(0x19, 0x76, 0xD2) : Color.rgb(0x9E, 0x9E, 0x9E));
        indicator.setBackground(circle);
        indicator.setText(state == 2 ? "\u2713" : "");
        setSelected(state == 1);
        setActivated(state == 2);
    }
}
