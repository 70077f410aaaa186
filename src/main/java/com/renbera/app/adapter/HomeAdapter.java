/*
 * Drives a home screen list from one MultipleHomeItem by fixing the row layout by position. Row 0
 * is a slide banner, row 1 a scrolling winners bulletin, rows 2 to 9 eight category shortcuts,
 * rows 10 and 14 section headers, rows 11 to 13 three recent winners, and every row from 15 on one
 * goods item. getItemViewType maps each position to a type, onCreateViewHolder inflates that
 * type's layout, and onBindViewHolder turns the position into an index into images, texts, the
 * lottery list or the goods list. Row and cart icon clicks come back through onClick, which needs
 * the RecyclerView captured in onAttachedToRecyclerView to turn a view into an adapter position.
 */
package com.renbera.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.data.MultipleHomeItem;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.entity.Lottery;
import com.renbera.app.entity.Slide;
import com.renbera.app.ui.main.WebViewActivity;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.banner.Banner;
import com.renbera.app.widget.view.MarqueeView;
import com.renbera.app.widget.view.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * Receives clicks from onClick: setItemClickListener gets the adapter position of a tapped
     * row, and setOnChildViewClickListener gets the position of the row whose cart icon was
     * tapped.
     */
    public interface OnItemClickListener {

        void setItemClickListener(int position);

        void setOnChildViewClickListener(int position);
    }

    /**
     * View type constants returned by getItemViewType; each one selects a layout in
     * onCreateViewHolder and a branch in onBindViewHolder.
     */
    private static final int BANNER = 1;

    private static final int BULLETIN = 2;

    private static final int CATEGORY  = 3;

    //最新揭晓与最新夺宝分组标题
    private static final int SECTION = 4;

    private static final int PRIZE = 5;

    private static final int GOODS = 6;

    private Context  mContext;
    private LayoutInflater inflater;
    private  MultipleHomeItem mMultipleHomeItem;
    private RecyclerView mRecyclerView;

    /**
     * Category icons, read as images[position - 2] for rows 2 to 9, so its eight entries pair one
     * to one with texts; adding a category means changing both arrays and the position ranges in
     * getItemViewType.
     */
    private Integer[] images = {R.mipmap.ic_one_area,R.mipmap.ic_ten_area,
            R.mipmap.ic_announce,R.mipmap.ic_new_announce,
            R.mipmap.ic_share,R.mipmap.ic_strategy,
            R.mipmap.ic_fishing,R.mipmap.ic_service
                                };
    private Integer[] texts ={R.string.one_area_txt,R.string.ten_area_txt,R.string.announce_txt,
            R.string.new_announce_txt,R.string.share_txt,
            R.string.strategy_txt,R.string.fishing_txt,
            R.string.custom_service_center_txt};
    /**
     * Null until setOnItemClickListener is called; onClick checks it and drops the click while it
     * is null.
     */
    private OnItemClickListener clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Per-holder cache from view id to view, so each id is searched with findViewById once per
         * holder; an id that is not found is cached as null too, since containsKey is true after
         * the first put.
         */
        private Map<Integer, View> mCacheView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int resId) {

            View v;
            if (mCacheView.containsKey(resId)) {
                v = mCacheView.get(resId);
            } else {
                v = itemView.findViewById(resId);
                mCacheView.put(resId, v);
            }
            return v;
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public HomeAdapter(Context context, MultipleHomeItem homeItem) {
        mMultipleHomeItem = homeItem;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {

        // Fifteen fixed rows (positions 0 to 14) come before the goods rows, so with 4 goods items
        // the count is 19 and the last row, position 18, reads goods index 3.
        return mMultipleHomeItem.getHomeGoodsItem().size()+15;
    }

    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        switch (viewType) {

            case BANNER:
                itemView = inflater.inflate(R.layout.item_home_banner, parent, false);
                break;

            case BULLETIN:
                itemView = inflater.inflate(R.layout.item_home_bulletin, parent, false);
                break;

            case CATEGORY:
                itemView = inflater.inflate(R.layout.item_home_category, parent, false);
                // The adapter itself is the click listener for category, section, prize and goods
                // rows; banner and bulletin rows get none here.
                itemView.setOnClickListener(HomeAdapter.this);
                break;

            case SECTION:
                itemView = inflater.inflate(R.layout.item_home_section, parent, false);
                itemView.setOnClickListener(HomeAdapter.this);
                break;

            case PRIZE:
                itemView = inflater.inflate(R.layout.item_home_prize, parent, false);
                itemView.setOnClickListener(HomeAdapter.this);
                break;

            case GOODS:
                itemView = inflater.inflate(R.layout.item_home_goods, parent, false);
                itemView.setOnClickListener(HomeAdapter.this);
                break;

            // getItemViewType only returns the six constants, so this branch is not reached
            // through this adapter.
            default:
                break;
        }

        return new HomeAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeAdapter.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            case BANNER:
                Banner  banner = (Banner)holder.getView(R.id.banner);
                banner.setBannerStyle(1);

                // Observable.from with no scheduler emits on the calling thread during subscribe,
                // so the list is complete before setImages below.
                final List<String> list = new ArrayList<>();
                //轮播图数据
                Observable.from(mMultipleHomeItem.getHomeIndexItem().getSlide())
                        .map(slide -> slide.getPicurl())  //RxJava调用map转换数据类型
                        .subscribe((String imageUrl) ->{
                            list.add(imageUrl);
                        });
                //播放轮播图片
                banner.setImages(list);
                banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                @Override
                    public void OnBannerClick(View view, int position) {
                    Intent i = new Intent(mContext, WebViewActivity.class);
                    // The banner's click position is offset by one before indexing the slides, so
                    // position 1 opens the first slide's link.
                    i.putExtra("Activity_URL", mMultipleHomeItem.getHomeIndexItem().getSlide().get(position - 1).getLinkurl());
                    i.putExtra("Activity_title", "公告");
                    mContext.startActivity(i);
                    }
                });
                break;

            case BULLETIN:
                MarqueeView marqueeView = (MarqueeView) holder.getView(R.id.marqueeView);
                final List<String> info = new ArrayList<>();
                // Each lottery entry becomes one bulletin line built from its username and title,
                // collected synchronously in the same way as the banner URLs.
                Observable.from(mMultipleHomeItem.getHomeIndexItem().getLottery())
                        .map(lottery -> String.format("恭喜%s获得%s",lottery.getUsername(),lottery.getTitle()))
                        .subscribe((String us) -> {
                            info.add(us);
                        });
                marqueeView.startWithList(info);
                break;

            case CATEGORY:
                ImageView imageView = (ImageView)holder.getView(R.id.imageView);
                TextView textView = (TextView)holder.getView(R.id.text);
                // Position 2 reads index 0 and position 9 reads index 7, the last entry of both
                // arrays.
                imageView.setImageResource(images[position - 2]);
                textView.setText(mContext.getString(texts[position - 2]));
                break;

            case SECTION:
                TextView sectionName = (TextView)holder.getView(R.id.section_name);
                // Only positions 10 and 14 reach this branch, so any position other than 10 is the
                // header at 14.
                if (position == 10) {
                    sectionName.setText("最新揭晓");
                }else {
                    sectionName.setText("最新夺宝");
                }
                break;

            case PRIZE:
                ImageView goods = (ImageView)holder.getView(R.id.goods);
                TextView goodsName = (TextView)holder.getView(R.id.goods_name);
                TextView username = (TextView)holder.getView(R.id.username);
                TextView luckyNumb = (TextView)holder.getView(R.id.lucky_number);

                // Positions 11, 12 and 13 read lottery indexes 0 to 2, so the lottery list needs
                // at least three entries or get throws.
                Lottery lottery = mMultipleHomeItem.getHomeIndexItem().getLottery().get(position - 11);

                Picasso.with(mContext)
                        .load(lottery.getThumb())
                        .config(Bitmap.Config.RGB_565)
                        .resize(ScreenUtils.dip2px(mContext, 120), ScreenUtils.dip2px(mContext, 120))
                        .centerCrop()
                        .placeholder(R.mipmap.default_image)
                        .error(R.mipmap.default_image)
                        .into(goods);

                goodsName.setText(lottery.getTitle());
                username.setText(String.format("恭喜%s获得",lottery.getUsername()));

                String str = String.format("幸运号码：%s",lottery.getLotterycode());
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#e63223"));
                // The label before the code is five characters long, so the span from index 5 to
                // the end colours only the lottery code.
                style.setSpan(foregroundColorSpan, 5, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                luckyNumb.setText(style);
                break;

            case GOODS:
                ImageView shoppingCar = (ImageView)holder.getView(R.id.shopping_car);
                // The cart icon shares onClick with the rows; its id is what sends the click down
                // the child-click path.
                shoppingCar.setOnClickListener(this);
                ImageView tag = (ImageView)holder.getView(R.id.goods_tag);
                ImageView goodsPic = (ImageView)holder.getView(R.id.goods_pic);
                TextView goodsName2 = (TextView)holder.getView(R.id.goods_name);
                TextView totalPeople = (TextView)holder.getView(R.id.total_people);
                TextView remainingPeople = (TextView)holder.getView(R.id.remain_people);
                ProgressView progressView = (ProgressView)holder.getView(R.id.progress);

                // Goods rows start at position 15, so position 15 reads goods index 0.
                HomeGoodsItem item = mMultipleHomeItem.getHomeGoodsItem().get(position - 15);

                Picasso.with(mContext)
                        .load(item.getThumb())
                        .placeholder(R.mipmap.default_image)
                        .error(R.mipmap.default_image)
                        .into(goodsPic);

                // A types value of 0 shows the ic_one tag, and any other value shows ic_ten.
                if (item.getTypes() == 0) {
                    tag.setImageResource(R.mipmap.ic_one);
                }else {
                    tag.setImageResource(R.mipmap.ic_ten);
                }

                goodsName2.setText(item.getTitle());
                totalPeople.setText(String.format("总需人次：%d",item.getTotal()));
                remainingPeople.setText(String.format("剩余人次：%d",item.getRemaining()));
                progressView.setMax(item.getTotal());
                // Progress is the number taken: a total of 100 with 30 remaining fills 70 of 100.
                progressView.setProgress(item.getTotal() - item.getRemaining());
                break;

            default:
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {

        // The checks run in order and the ranges do not overlap, so each position gets one type,
        // and everything from 15 up falls to the final GOODS branch.
        if (position == 0) {
            return BANNER;
        }else if (position == 1) {
            return BULLETIN;
        }else if (position > 1 && position < 10) {
            return CATEGORY;
        }else if (position == 10 || position == 14) {
            return SECTION;
        }else if (position > 10 && position < 14) {
            return PRIZE;
        }else {
            return GOODS;
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.shopping_car) {
            // The cart icon's parent is taken as the row's root view, because
            // getChildAdapterPosition needs a direct child of the RecyclerView.
            RelativeLayout relativeLayout = (RelativeLayout)v.getParent();
            if (clickListener != null) {
                clickListener.setOnChildViewClickListener(mRecyclerView.getChildAdapterPosition(relativeLayout));
            }
        }else {
            // For a row view this is its adapter position; it is RecyclerView.NO_POSITION if the
            // view no longer matches an adapter position.
            int pos = mRecyclerView.getChildAdapterPosition(v);
            if (clickListener != null) {
                clickListener.setItemClickListener(pos);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for onClick, which cannot map views to positions until the adapter has been
        // attached.
        mRecyclerView = recyclerView;
    }
}
