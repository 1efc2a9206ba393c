package com.valsavex.ui.downloadmanager.ui.filemanager;

import java.util.ArrayList;
import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DialogClickRouter;
import app.files.FileItem;

/**
 * The file manager's list; a tap on an entry goes to the screen's ClickListener.
 */
public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {

    /** The entries shown, as the folder listing hands them over (ListenerDispatcher kind 5). */
    public final List items = new ArrayList();

    /** The screen a tap on an entry goes to. */
    public final ViewHolder.ClickListener listener;

    public FileManagerAdapter(ViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileItem item = (FileItem) items.get(position);
        ((TextView) holder.itemView).setText(item.type == 0 && !item.name.equals("..") ? item.name + "/" : item.name);
        holder.itemView.setOnClickListener(v -> {
            new DialogClickRouter(listener, item, 3).onClick(v);
            listener.onItemClicked(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** The screen a tap on an entry goes to (DialogClickRouter kind 3). */
        public interface ClickListener {
            /** Told after the tap was handled: the folder shown may have changed. */
            void onItemClicked(FileItem item);
        }
    }
}
