// Stand-in for the library Android-PickerView 2.x (com.bigkoo.pickerview), written for this app:
// a one-column picker shown as a dialog with a single-choice list, 确定 and 取消.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

public class OptionsPickerView {
    private final Context mContext;
    private ArrayList<String> mItems = new ArrayList<>();
    private String mTitle;
    private int mSelected;
    private OnOptionsSelectListener mListener;
    private AlertDialog mDialog;

    public OptionsPickerView(Context context) {
        mContext = context;
    }

    public void setPicker(ArrayList<String> optionsItems) {
        mItems = optionsItems;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Preselects option1; option2 has no column here.
     */
    public void setSelectOptions(int option1, int option2) {
        mSelected = option1;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    /**
     * 确定 reports the chosen row; the choice stays for the next show, as a wheel keeps its place.
     */
    public void show() {
        mDialog = new AlertDialog.Builder(mContext).setTitle(mTitle)
                .setSingleChoiceItems(mItems.toArray(new String[0]), mSelected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSelected = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onOptionsSelect(mSelected, 0, 0);
                        }
                    }
                })
                .show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
