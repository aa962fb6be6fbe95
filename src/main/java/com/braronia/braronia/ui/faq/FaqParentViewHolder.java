/*
 * Shows one FAQ question row with an expand/collapse icon: bind sets the question text and a
 * striped background, while the expansion callbacks from ParentViewHolder swap and spin the icon.
 * setExpanded changes the image at once without animation, and onExpansionToggled plays a 200 ms
 * half-turn that ends at zero degrees, so both paths leave the icon upright.
 */
package com.braronia.braronia.ui.faq;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.ui.faq.libmoduleExpandable.ViewHolder.ParentViewHolder;

public class FaqParentViewHolder extends ParentViewHolder {

    /**
     * Angles in degrees for the icon rotation; ROTATED_POSITION is half a turn.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    private ImageView ivCollapse;
    private TextView tvQuestions;
    private LinearLayout llItem;

    public FaqParentViewHolder(View itemView) {
        super(itemView);


        tvQuestions = (TextView) itemView.findViewById(R.id.tv_questions_faq);

        ivCollapse = (ImageView) itemView.findViewById(R.id.image_view_collapse);

        llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);

    }

    public void bind(Parent parent) {
        tvQuestions.setText(parent.getQuestions());

        // Even adapter positions get a white background and odd ones a light grey, so rows
        // alternate: position 0 white, 1 grey, 2 white.
        if(getAdapterPosition()%2==0){
            llItem.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            llItem.setBackgroundColor(Color.parseColor("#f1f1f1"));
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);

        // The icon is only changed on API level 11 or above; below that it keeps whatever image
        // the layout set.
        if (Build.VERSION.SDK_INT >= 11) {
            if (expanded) {
                ivCollapse.setImageResource(R.drawable.ic_remove);
            } else {
                ivCollapse.setImageResource(R.drawable.ic_add);
            }
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        if (Build.VERSION.SDK_INT >= 11) {
            RotateAnimation rotateAnimation;
            if (expanded) { // rotate counterclockwise
                rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else { // rotate clockwise
                rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }

            rotateAnimation.setDuration(200);
            // Fill-after keeps the icon at the end angle of the animation instead of snapping back
            // to its rotation before the animation.
            rotateAnimation.setFillAfter(true);
            ivCollapse.startAnimation(rotateAnimation);
        }
    }
}
