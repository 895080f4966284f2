/*
 * Lists file-name strings with a plain RecyclerView.Adapter; each row is a name plus a delete
 * icon. The constructor's type picks the mode: 0 hides the delete icon and any other value shows
 * it. setData replaces the whole list and redraws every row. Taps on a name or the icon reach
 * OnItemClickListener with the row position, and they are dropped while no listener is set.
 */
package com.example.erpproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.R;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {

    private OnItemClickListener listener;
    private List<String> data=new ArrayList<>();
    /**
     * Fixed at construction. A value of 0 gives rows without a visible delete icon.
     */
    private int type=0;
    private Context context;
    /**
     * Until setData is called the list is empty, so getItemCount returns 0 and nothing is drawn.
     */
    public FileAdapter(Context mContext, int types) {
        context=mContext;
        type=types;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.adapter_filename,parent,false);
        return new ViewHolder(view);
    }
    public  void  setOnItemClickListener(OnItemClickListener onListener){
        listener=onListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if(type==0){
            holder.img_delete.setVisibility(View.GONE);
        }else {
            holder.img_delete.setVisibility(View.VISIBLE);
        }
                holder. fileName.setText(data.get(position));
                // Both handlers pass the position bound here as an int, not the name. The listener
                // gets only an index into the list last given to setData.
                holder.fileName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onClick(position);
                        }
                    }
                });
                holder.img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.deleteClick(position);
                        }
                    }
                });


    }
    public  void setData(List<String> stringList){
        // The caller's list is stored as is, without copying, and notifyDataSetChanged rebinds all
        // rows from it.
        data=stringList;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return data.size();
    }





    /**
     * Uses the position as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gives every position its own view type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView fileName;
        ImageView img_delete;
        public ViewHolder(View itemView) {
            super(itemView);
            fileName=(TextView) itemView.findViewById(R.id.ggggggggg);
            img_delete=(ImageView) itemView.findViewById(R.id.img_delete);
        }
    }
    /**
     * Both methods receive a row position, even though the parameter is named path.
     */
    public interface OnItemClickListener {
        void onClick(int path);
        void deleteClick(int path);

    }
}
