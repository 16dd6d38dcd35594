/*
 * Binds the row list to a ListView. The ArrayAdapter base holds the list and the count, and
 * getView fills each row's code and caption TextViews from getItem.
 */
package calvotia.android.secretcodes.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each SamsungDataProvider as one row of the given layout, its code above its caption.
 */
public class SamsungAdapter extends ArrayAdapter<SamsungDataProvider> {
    /**
     * Row layout ID kept for getView; that layout must contain textViewCode and textViewCaption.
     */
    private final int resource;

    public SamsungAdapter(Context context, int resource, ArrayList<SamsungDataProvider> list) {
        super(context, resource, list);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Reuses the recycled row the ListView passes in and inflates only when none is given.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        // A null entry in the list would make the next line throw NullPointerException.
        SamsungDataProvider provider = getItem(position);
        ((TextView) row.findViewById(R.id.textViewCode)).setText(provider.getCode());
        ((TextView) row.findViewById(R.id.textViewCaption)).setText(provider.getCaption());
        return row;
    }
}
