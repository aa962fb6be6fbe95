package com.braronia.braronia.ui.konfirmasireservasi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.braronia.braronia.data.network.firestore.model.UserPasien;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter that shows each patient by name in black text.
 */
public class PasienArrayAdapter extends ArrayAdapter<UserPasien> {
    private final Context context;
    private List<UserPasien> dataSet = new ArrayList<>();

    @Nullable
    @Override
    public UserPasien getItem(int position) {
        // Reads from dataSet, the list last passed in the constructor or setData, rather than from
        // the parent adapter's own storage.
        return dataSet.get(position);
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public View getDropDownView(int position,@Nullable View convertView, @NonNull ViewGroup parent) {
        // Cast the drop down items (popup items) as text view
        TextView tv = (TextView) super.getView(position,convertView,parent);

        // Set the text color of drop down items
        tv.setTextColor(Color.BLACK);

        // Get the current item from ListView
        UserPasien category = getItem(position);

        // Display the patient name
        tv.setText(category.getNama());

        return tv;
    }

    /**
     * Uses the row layout's single TextView. The context must be an Activity because getView casts
     * it to inflate rows.
     */
    public PasienArrayAdapter(@NonNull Context context) {
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
    }

    public PasienArrayAdapter(@NonNull Context context, @NonNull List<UserPasien> objects) {
        super(context, android.R.layout.simple_list_item_1, objects);
        this.context = context;
        this.dataSet = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Rows are inflated only when no recycled view is passed in. Otherwise convertView is
        // reused and only its text and colour are reset.
        if (convertView==null)
            convertView = ((Activity)context).getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);

        // Get the TextView from spinner item layout

        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);

        // Set the text color of spinner item
        tv.setTextColor(Color.BLACK);

        // Get the current item from ListView
        UserPasien category = getItem(position);

        // Set the category name as text for spinner item
        tv.setText(category.getNama());

        // return item view
        return convertView;
    }

    /**
     * Replaces the backing list by reference and asks attached views to redraw.
     */
    public void setData(List<UserPasien> prevPasienList) {
        this.dataSet = prevPasienList;
        notifyDataSetChanged();
    }
}
