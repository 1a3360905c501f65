/*
 * RecyclerView adapter that turns a list of Json_Model items into card views. Each card is
 * inflated from json_card_view, and the holder caches its two text views and image view. On bind,
 * the item's image URL is loaded into the image with Picasso and its name and type text are set.
 * The list is kept by reference, so the item count always reflects the list's current size.
 */
package zalrotix.Extreme_Skyblock_Map_Minecraft;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Json_Adapter extends RecyclerView.Adapter<Json_Adapter.MyViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; changes to it show up in getItemCount and later
     * binds.
     */
    private final ArrayList<Json_Model> jsonModelArrayList;

    private final LayoutInflater inflater;

    Json_Adapter(Context ctx, ArrayList<Json_Model> jsonModelArrayList){
        // The inflater is taken once from the constructor's context and reused for every card.
        inflater = LayoutInflater.from(ctx);
        this.jsonModelArrayList = jsonModelArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false with the parent lets the RecyclerView attach the card itself while still
        // applying the parent's layout params.
        View view = inflater.inflate(R.layout.json_card_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Picasso fetches the image asynchronously and puts it into the recycled ImageView,
        // replacing what the previous item showed.
        Picasso.get().load(jsonModelArrayList.get(position).getImgURL()).into(holder.iv);
        holder.judule.setText(jsonModelArrayList.get(position).getName());
        holder.typeMCPE.setText(jsonModelArrayList.get(position).getTypeMCPE());
    }

    @Override
    public int getItemCount() {
        return jsonModelArrayList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView judule;
        final TextView typeMCPE;
        final ImageView iv;

        /**
         * Looks up the card's views once, so binding does not search the view tree each time.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            judule = itemView.findViewById(R.id.judule);
            typeMCPE = itemView.findViewById(R.id.typeMCPE);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
