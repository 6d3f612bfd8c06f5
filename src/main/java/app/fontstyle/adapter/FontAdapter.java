/*
 * A RecyclerView adapter over the public items list: each row is the item_font layout's root
 * TextView showing one string. The adapter never notifies RecyclerView itself, so code that
 * changes items must do that.
 */
package app.fontstyle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welleza.gbstorysaver.gbtoolkit.R;

import java.util.ArrayList;

/** One row per styled text; the row's text is selectable so that it can be copied. */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {
    public final ArrayList<String> items = new ArrayList<>();
    public final Context context;

    public FontAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast straight to TextView, so item_font's root must be one; passing
        // parent with false gives the row the list's layout params without attaching it twice.
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
