/*
 * Supplies list rows that pair a flag image with a text prefix, taking both from two parallel
 * arrays indexed by position.
 */
package net.miridex.medical.ui.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import net.miridex.medical.R;

public class FlagsAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private final Integer[] flags;
    private final String[] prefixes;

    public FlagsAdapter(Context context, Integer[] flags, String[] prefixes) {
        this.flags = flags;
        this.prefixes = prefixes;
        inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        // The count comes from prefixes alone, so flags needs at least as many entries or getView
        // throws ArrayIndexOutOfBoundsException.
        return prefixes.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated for every position, and the recycled view passed in is replaced
        // rather than reused.
        view = inflater.inflate(R.layout.row_image_text, null);
        ImageView icon = (ImageView) view.findViewById(R.id.img);
        TextView names = (TextView) view.findViewById(R.id.txt);
        // flags[i] is unboxed from Integer to int, so a null entry throws NullPointerException.
        icon.setImageResource(flags[i]);
        names.setText(prefixes[i]);
        return view;
    }
}
