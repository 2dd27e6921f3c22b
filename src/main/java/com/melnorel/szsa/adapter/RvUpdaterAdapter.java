/*
 * Shows a list of app versions in a RecyclerView, one item_update binding per row, with each row's
 * bean handed to the binding's bean variable.
 */
package com.melnorel.szsa.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.szsa.api.model.UpdateBean;
import com.melnorel.szsa.databinding.ItemUpdateBinding;

import java.util.ArrayList;
import java.util.List;

public class RvUpdaterAdapter extends RecyclerView.Adapter<RvUpdaterAdapter.ViewHolder> {
    private final List<UpdateBean.AppVersionListBean> data = new ArrayList<>();

    /**
     * Copies the list's elements into its own list, so later changes to the caller's list do not
     * show; a null list just empties it. Every row is redrawn.
     */
    public void setNewData(List<UpdateBean.AppVersionListBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemUpdateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setBean(data.get(position));
        // Applies the new bean at once, so a reused row does not show the previous bean until the
        // next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemUpdateBinding binding;

        ViewHolder(ItemUpdateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
