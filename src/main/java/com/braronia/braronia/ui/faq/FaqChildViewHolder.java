/*
 * Holds the answer row of the expandable FAQ list: the constructor looks up the answer TextView
 * once and bind copies a Child's answer text into it.
 */
package com.braronia.braronia.ui.faq;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.other.model.faq.Child;
import com.braronia.braronia.ui.faq.libmoduleExpandable.ViewHolder.ChildViewHolder;

public class FaqChildViewHolder extends ChildViewHolder {
    private TextView tvAnswer;
    public FaqChildViewHolder(View itemView) {
        super(itemView);

        tvAnswer = (TextView) itemView.findViewById(R.id.tv_answer_faq);

    }



    public void bind(Child child) {

        // Logs the adapter position for debugging only; it does not affect the text shown.
        Log.d("TAG", "appears "+getAdapterPosition());
        tvAnswer.setText(child.getAnswers());
    }
}
