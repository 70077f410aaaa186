// Stand-in for the library CityPickerView (com.lljjcoder), written for this app: province, city
// and district are chosen in turn from a small table of its own, which also gives the zip code.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityPicker {
    /** Province, city, district, zip code. */
    private static final String[][] AREAS = {
            {"北京市", "北京市", "东城区", "100010"},
            {"北京市", "北京市", "朝阳区", "100020"},
            {"上海市", "上海市", "黄浦区", "200001"},
            {"上海市", "上海市", "浦东新区", "200120"},
            {"广东省", "广州市", "天河区", "510630"},
            {"广东省", "广州市", "越秀区", "510030"},
            {"广东省", "深圳市", "南山区", "518052"},
            {"广东省", "深圳市", "福田区", "518033"},
            {"浙江省", "杭州市", "西湖区", "310013"},
            {"浙江省", "杭州市", "上城区", "310002"},
    };

    private final Context mContext;
    private final String mTitle;
    private OnCityItemClickListener mListener;

    private CityPicker(Builder builder) {
        mContext = builder.mContext;
        mTitle = builder.mTitle;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        choose(0, new String[0]);
    }

    /**
     * Lists the names at this level under the names chosen so far; a district answers with its row.
     */
    private void choose(final int level, final String[] chosen) {
        final List<String[]> rows = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String[] area : AREAS) {
            if (Arrays.equals(Arrays.copyOf(area, level), chosen) && !names.contains(area[level])) {
                rows.add(area);
                names.add(area[level]);
            }
        }
        new AlertDialog.Builder(mContext).setTitle(mTitle)
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] area = rows.get(which);
                        if (level < 2) {
                            choose(level + 1, Arrays.copyOf(area, level + 1));
                        } else if (mListener != null) {
                            mListener.onSelected(area.clone());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnCityItemClickListener {
        /**
         * Province, city, district and zip code.
         */
        void onSelected(String... citySelected);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
