/*
 * Shows a vertical list of first-level car brands, one name per row, and turns row taps and
 * side-bar letters into positions in that list. The adapter keeps the list it was built with, so
 * the indices it passes to the click listener and returns from getPositionForLetter point into
 * that same list. Click handling is optional: a row gets a click handler only if a listener was
 * set before the row is bound.
 */
package com.sybetor.union.carowner.carmanage.fenrino.brands;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarBrandFirstBean;

import java.util.List;

public class CarBrandsAdapter extends RecyclerView.Adapter<CarBrandsAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflated in
     * onCreateViewHolder.
     */
    public LayoutInflater inflater;

    public List<CarBrandFirstBean.BrandsBean> brands;
    public OnItemClickListener onItemClickListener;

    public CarBrandsAdapter(Context context, List<CarBrandFirstBean.BrandsBean> brands) {
        inflater = LayoutInflater.from(context);
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // With no listener, no click handler is set, so the listener must be set before binding
        // for taps to be reported.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is passed on together with the row view.
                    onItemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }

        holder.nameView.setText(brands.get(position).getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_brands, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The name view is looked up once here and kept on the holder, so binding does not repeat
        // findViewById.
        holder.nameView = view.findViewById(R.id.tv_name);
        return holder;
    }

    /**
     * Finds the first brand whose first letter matches the given letter.
     * @param key Uppercase letter
     * @return the position of that brand, or -1 if there is none
     */
    public int getPositionForLetter(int key) {
        // The scan runs from the top, so the first brand for a letter wins; with brands ordered by
        // letter, key B returns the index of the first B brand, and a letter with no brand returns
        // -1.
        for (int index = 0; index < getItemCount(); index++) {
            // Only the first character of first_letter is compared, after uppercasing, so a
            // lowercase b in the data still matches key B.
            if (brands.get(index).getFirst_letter().toUpperCase().charAt(0) == key) {
                return index;
            }
        }
        return -1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }
}
