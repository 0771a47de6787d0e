/*
 * Turns a list of SingleApp into RecyclerView rows, each inflated from the constructor's layout,
 * showing the app's name and a Picasso-loaded icon from photoURL, and passing taps to the
 * clickListener. setItems swaps the list and redraws all rows. The listener gets only the tapped
 * row's View, not its item.
 */
package funny.vn.iamsurethiswillwork;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.AppHolder> {
    private ArrayList<SingleApp> items;
    private int layout;
    private clickListener mClickListener;

    public RecyclerAdapter(ArrayList<SingleApp> items, int layout) {
        this.items = items;
        this.layout = layout;
    }

    public void setmClickListener(clickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public void setItems(ArrayList<SingleApp> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still gives the row its layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setmClickListener must have been called before any row is tapped, since this
                // calls the listener with no null check.
                mClickListener.clickEvent(v);
            }
        });
        return new AppHolder(v);
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        SingleApp app = items.get(position);
        holder.name.setText(app.name);
        Picasso.with(holder.itemView.getContext()).load(app.photoURL).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AppHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView icon;

        AppHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.gma_name);
            icon = itemView.findViewById(R.id.gma_icon);
        }
    }
}
