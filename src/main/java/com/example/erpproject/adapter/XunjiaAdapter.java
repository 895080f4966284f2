/*
 * Lists inquiry documents with a plain RecyclerView adapter, each row showing an underlined file
 * name and a download label. The caller supplies rows through setData, which swaps in the given
 * list and refreshes every row. The caller also registers an OnItemClickListener that receives the
 * row position and a type string telling a name tap from a label tap. Clicks are dropped while no
 * listener is set.
 */
package com.example.erpproject.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.R;
import com.example.erpproject.returnBean.ShopchanpinlistBean;

import java.util.ArrayList;
import java.util.List;

public class XunjiaAdapter extends RecyclerView.Adapter<XunjiaAdapter.ViewHolder> {
    private OnItemClickListener listener;

    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private List<ShopchanpinlistBean.Datax.Xunjialistx> data = new ArrayList<>();
    private Context context;
    public XunjiaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public XunjiaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xunjiadan, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Adds the underline to the name's paint flags, keeping the others.
        holder.tv_filename.getPaint().setFlags(holder.tv_filename.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tv_filename.setText("" + data.get(position).getWenjianName());
        if (data.get(position).getIsXiazai() == 0) {
            holder.tv_type.setText("下载");
        } else {
            holder.tv_type.setText("下载");
        }
        holder.tv_filename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at this bind. setData's full refresh
                    // rebinds rows, so it stays in step with data swaps made through setData.
                    listener.onClick(position, "11");
                }
            }
        });
        holder.tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position, "00");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position reports its own view type, so RecyclerView only reuses a holder for the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_filename;

        private TextView tv_type;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_filename = itemView.findViewById(R.id.tv_filename);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }
    /**
     * The given list is kept by reference, so later changes to it show up on the next bind or
     * refresh.
     */
    public void setData(List<ShopchanpinlistBean.Datax.Xunjialistx> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The type string is "11" for a file-name tap and "00" for a download-label tap.
     */
    public interface OnItemClickListener {
        public void onClick(int position, String type);
    }

}
