/*
 * Binds each Address to a delivery-address row, showing name, phone and address text, and hooks
 * the delete and modify buttons into the adapter's item-child click handling.
 */
package com.renbera.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renbera.app.R;
import com.renbera.app.data.model.Address;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<Address> {

    public AddressAdapter(List<Address> data) {
        super(R.layout.item_delivery_address, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Address address) {
        baseViewHolder.setText(R.id.name, address.getFullname());
        baseViewHolder.setText(R.id.phone,address.getPhone());
        // Every @ character is stripped from the stored address before display.
        baseViewHolder.setText(R.id.detail_address,address.getAddress().replace("@",""));
        baseViewHolder.setOnClickListener(R.id.del_btn,new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.modify_btn,new OnItemChildClickListener());
    }
}
