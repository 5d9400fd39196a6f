/*
 * Shows a fixed five rows, each labelled with the 1-based row number, and hands the tapped row's
 * index to the one listener set through setOnItemClikListener. The listener is the only route out
 * of a tap, and it must be set before any row can be tapped because onClick calls it directly.
 */
package com.example.wx100_10.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.wx100_10.R;

/**
 * 粉丝QQ群 list: five groups, one for each key CircleFragment holds.
 */
public class FenSiAdapter extends RecyclerView.Adapter<FenSiAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClikListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fensi, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Position 0 reads 粉丝QQ群1 and position 4 reads 粉丝QQ群5.
        holder.title.setText("粉丝QQ群" + (position + 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind, so it is the
                // holder's current place; it is NO_POSITION (-1) while the adapter is mid-update.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
