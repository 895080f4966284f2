/*
 * Binds order cards for the member's order list: header texts, a nested list of the order's goods,
 * and a row of operation buttons built from the order's memberOperation entries. Tapping a nested
 * goods row opens OrderDetailActivity for that order. Taps on the card body and on operation
 * buttons go to the host's OnItemBtnClickListener. Row views are recycled, so each bind replaces
 * the nested adapter and rebuilds the button row from scratch.
 */
package com.example.erpproject.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.erpproject.R;
import com.example.erpproject.activity.order.OrderDetailActivity;
import com.example.erpproject.base.MyRecycleAdapter;
import com.example.erpproject.listener.OnItemBtnClickListener;
import com.example.erpproject.returnBean.OrderListBean;
import com.example.erpproject.util.DeviceUtil;
import com.example.erpproject.weight.NoScrollRecyclerview;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineOrderListAdapter extends MyRecycleAdapter<OrderListBean.Datax> {

    private OnItemBtnClickListener onItemBtnClickListener;
    private List<String> nolist=new ArrayList<>();
    public MineOrderListAdapter(Context mContext, int layoutResId, List mData) {
        super(mContext, layoutResId, mData);
    }
    @Override
    protected void convert(ViewHolder holder,final OrderListBean.Datax s, final int position) {
        // Each null field falls back to its bare label or an empty string instead of the text
        // "null".
        holder.setText(R.id.tv_create_time,s.getCreateTimes()!=null?"下单时间："+s.getCreateTimes():"下单时间：");
        holder.setText(R.id.tv_status,s.getStatusName()!=null?""+s.getStatusName():"");//订单状态
        holder.setText(R.id.tv_total_price,s.getPayMoney()!=null?"合计："+s.getPayMoney():"合计：");
        holder.setText(R.id.tv_goodnum,s.getOrderNum()!=null?"共"+s.getOrderNum()+"件商品":"");
        if (s.getOrderItemList()!=null&&s.getOrderItemList().size()!=0){
            NoScrollRecyclerview rv_list=(NoScrollRecyclerview) holder.getView(R.id.rv_list);
            LinearLayoutManager  manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            rv_list.setLayoutManager(manager);
            // A new nested adapter is made on every bind and holds this order's item list.
            MineOrderGoodsListAdapter    adapter = new MineOrderGoodsListAdapter(mContext,R.layout.item_order_goods,s.getOrderItemList());
            rv_list.setAdapter(adapter);
            adapter.setOnItemBtnClickListener(new OnItemBtnClickListener() {
                @Override
                public void onItemBtnClick(View v, int position) {
                    // The order id is sent as a string extra under "id". The position of the
                    // tapped goods row is not used.
                    mContext.startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("id",""+s.getOrderId()));
                }

                @Override
                public void onItemBtnClick(View v, int position, String url) {

                }

                @Override
                public void onItemBtnClick(View v, int i, int leftTopX3, int leftTopY3) {

                }
            });
        }else {
            ((NoScrollRecyclerview) holder.getView(R.id.rv_list)).setAdapter(null);
        }
        holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemBtnClickListener.onItemBtnClick(v,holder.getPosition());
            }
        });
        LinearLayout  layout = (LinearLayout) holder.getView(R.id.MyTable);
        // Without this, buttons from earlier binds of a recycled view would pile up.
        layout.removeAllViews();
       if (s.getMemberOperation()!=null&&s.getMemberOperation().size()!=0){
           for (int i = 0; i <s.getMemberOperation().size() ; i++) {
               TextView  button = new TextView(mContext);
               button.setBackgroundResource(R.drawable.order_cir15_shape_sto);
               // Padding is 5dp left and right and 2dp top and bottom, converted to pixels for the
               // device density. The left margin set below adds 5dp between buttons.
               button.setPadding(DeviceUtil.dp2px(mContext,5),DeviceUtil.dp2px(mContext,2),DeviceUtil.dp2px(mContext,5),DeviceUtil.dp2px(mContext,2));
               button.setText(""+s.getMemberOperation().get(i).getName());
               button.setTextColor(mContext.getResources().getColor(R.color.txt_six3));
               button.setTextSize(12);
               LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                       LinearLayout.LayoutParams.WRAP_CONTENT,
                       LinearLayout.LayoutParams.WRAP_CONTENT);
               params.setMargins(DeviceUtil.dp2px(mContext,5),0,0,0);
               button.setLayoutParams(params);
               // The loop index is copied into a final local so the click handler can use it. It
               // picks which operation's no is reported.
               final int finalI = i;
               button.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       // This uses the position passed at bind time, unlike the card body click.
                       // It calls the three-argument overload, which carries the operation's no as
                       // a string.
                       onItemBtnClickListener.onItemBtnClick(view,position,s.getMemberOperation().get(finalI).getNo());
                   }
               });
               layout.addView(button);
           }
       }
    }
    public void setOnItemBtnClickListener(final OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }
}
