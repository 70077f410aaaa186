/*
 * Renders category names in a list, painting the selected category's row grey and every other row
 * white.
 */
package com.renbera.app.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renbera.app.R;
import com.renbera.app.entity.Category;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<Category> {

    /**
     * Kept only to resolve colour resources during binding.
     */
    private Context mContext;
    public CategoryAdapter(Context context,List<Category> data) {
        super(R.layout.item_category, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Category category) {
        // Both branches set a colour, so a recycled row never keeps an earlier selection's
        // background.
        if (category.isSelected()){
            baseViewHolder.setBackgroundColor(R.id.categoryName,mContext.getResources().getColor(R.color.grey));
        }else{
            baseViewHolder.setBackgroundColor(R.id.categoryName,mContext.getResources().getColor(R.color.white));
        }
        baseViewHolder.setText(R.id.categoryName,category.getCategory());
    }
}
