/*
 * Backs a list of addresses. getView reuses a recycled row when one is given and refills it from
 * the Address at the same position, so each row always mirrors the list.
 */
package com.renbera.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbera.app.data.model.Address;
import com.renbera.app.widget.view.ChooseAddressView;

import java.util.List;

/**
 * 收货地址选择列表. Rows are Checkable ChooseAddressViews, so a single-choice ListView checks them.
 */
public class ChooseAddressAdapter extends BaseAdapter {

    private Context mContext;
    private List<Address> mList;

    public ChooseAddressAdapter(Context context, List<Address> list) {
        mContext = context;
        // Keeps the caller's list itself, not a copy, so later changes to it show only after
        // notifyDataSetChanged.
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Address getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every row this adapter returns is a ChooseAddressView.
        ChooseAddressView view = convertView == null
                ? new ChooseAddressView(mContext) : (ChooseAddressView) convertView;
        view.setData(mList.get(position));
        return view;
    }
}
