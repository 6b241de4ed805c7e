/*
 * Fills an address list from address records, one row per record. Each row shows consignee, phone,
 * a one-line address and a default mark. The delete and edit buttons and the row itself report the
 * record's addressId to the registered listener.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.AddressListResults;

/**
 * 收货地址列表
 */
public class AddressAdapter extends SimpleRecAdapter<AddressListResults.RecordsDTO, AddressAdapter.ViewHolder> {

    /**
     * Read directly by the click lambdas without a null check, so it must be set through the
     * setter before any row can be tapped.
     */
    public OnAddressAdapterClickListener listener;

    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_address_list_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_address_name.setText(data.get(position).getConsignee());
        holder.tv_address_phone.setText(data.get(position).getMobile());
        // Joins the parts with single spaces. For example, province A, city B, area C and detail D
        // give "A B C D".
        holder.tv_address_address.setText(data.get(position).getProvince() + " "
                + data.get(position).getCity() + " "
                + data.get(position).getArea() + " "
                + data.get(position).getAddressDetail());
        // Only 1 counts as default; any other value clears the mark. Both branches are needed
        // because recycled rows would otherwise keep the previous record's state.
        if (data.get(position).getIsDefault() == 1){
            holder.tv_address_default.setChecked(true);
        }else {
            holder.tv_address_default.setChecked(false);
        }
        // Leaves the checkbox as a display of the record's flag, so taps do not change it.
        holder.tv_address_default.setClickable(false);

        // Each lambda captures the position at bind time and reports the record's addressId, not
        // its position.
        holder.tv_address_delete.setOnClickListener(view -> listener.onDeleteClick(data.get(position).getAddressId()));
        holder.tv_address_edit.setOnClickListener(view -> listener.onUpdateClick(data.get(position).getAddressId()));
        holder.itemView.setOnClickListener(view -> listener.onItemClick(data.get(position).getAddressId()));
    }

    public void setOnAddressAdapterClickListener(OnAddressAdapterClickListener onAddressAdapterClickListener) {
        this.listener = onAddressAdapterClickListener;
    }

    public interface OnAddressAdapterClickListener{
        void onDeleteClick(int addressId);
        void onUpdateClick(int addressId);
        void onItemClick(int addressId);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_address_name;
        TextView tv_address_phone;
        TextView tv_address_address;
        /**
         * A CheckBox, although its name suggests a text view.
         */
        CheckBox tv_address_default;
        TextView tv_address_edit;
        TextView tv_address_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_address_name = itemView.findViewById(R.id.tv_address_name);
            tv_address_phone = itemView.findViewById(R.id.tv_address_mobile);
            tv_address_address = itemView.findViewById(R.id.tv_address_detail);
            tv_address_default = itemView.findViewById(R.id.tv_setdefaultAdd);
            tv_address_edit = itemView.findViewById(R.id.tv_address_edit);
            tv_address_delete = itemView.findViewById(R.id.tv_address_delete);
        }

    }
}
