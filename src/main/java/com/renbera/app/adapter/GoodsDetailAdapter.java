/*
 * Lays out a goods detail page as one RecyclerView. It holds a banner, a details card and four
 * section headers, then one row per participation record. Position alone decides the view type, so
 * getItemCount, getItemViewType and the record lookup in onBindViewHolder all depend on the same
 * offset of six. Header clicks and the compute-detail link both pass through onClick to a single
 * OnItemClickListener. onAttachedToRecyclerView must run before any header is clicked, because
 * onClick needs the stored RecyclerView to turn a view into its position.
 */
package com.renbera.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.entity.GoodsDetailRecord;
import com.renbera.app.entity.GoodsIndianaRecord;
import com.renbera.app.entity.GoodsLottery;
import com.renbera.app.entity.GoodsView;
import com.renbera.app.widget.banner.Banner;
import com.renbera.app.widget.view.ProgressView;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailAdapter extends RecyclerView.Adapter<GoodsDetailAdapter.ViewHolder>
 implements View.OnClickListener{

    /**
     * Used for Picasso loads.
     */
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Source of every row: slide images, goods view, lottery result and the participation list.
     * The adapter reads from this reference on each bind.
     */
    private GoodsDetailRecord mGoodsDetailRecord;
    /**
     * Optional; while it is null, clicks are ignored.
     */
    private OnItemClickListener clickListener;
    /**
     * Set on attach and used only to map a clicked header view to its layout position.
     */
    private RecyclerView mRecyclerView;

  public GoodsDetailAdapter(Context context,GoodsDetailRecord record) {
      mGoodsDetailRecord=record;
      mContext=context;
      inflater=LayoutInflater.from(context);
  }

  // banner, details and four section headers precede the participation records
  @Override
  public int getItemCount() {
   // An empty record list still yields six rows, but the list itself must not be null.
   return  mGoodsDetailRecord.getGoodsIndianaRecordList().size()+6;
  }

  @Override
  public GoodsDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView=null;
      // Types come only from getItemViewType, which returns 1 to 4, so one case always matches.
      switch (viewType){
          case 1:
              itemView=inflater.inflate(R.layout.item_home_banner,parent,false);
              break;
          case 2:
              itemView=inflater.inflate(R.layout.item_good_details,parent,false);
              break;
          case 3:
              itemView=inflater.inflate(R.layout.item_home_section,parent,false);
              itemView.setBackgroundColor(Color.WHITE);
              // Only header rows get the adapter as their click listener, so a header click
              // reports one of positions 2 to 5.
              itemView.setOnClickListener(this);
              break;
          case 4:
              itemView=inflater.inflate(R.layout.item_goods_indiana_record,parent,false);
              break;
      }
      return new ViewHolder(itemView);
  }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
       switch (getItemViewType(position)){
           case 1:
               Banner banner=(Banner)holder.getView(R.id.banner);
               // Banner style 1 and the slide list are applied again on every bind.
               banner.setBannerStyle(1);
               banner.setImages(mGoodsDetailRecord.getGoodsDetail().getSlide());
               break;
           case 2:
               TextView status= (TextView) holder.getView(R.id.status);
               final GoodsView goodsView = mGoodsDetailRecord.getGoodsDetail().getView();
               // Status 1 shows in progress, 2 shows awaiting the draw, and 3 shows drawn. Only
               // status 3 reveals the winner panel and reads the lottery data.
               if (goodsView.getStatus()==1){
                   status.setText("进行中");
                   status.setBackgroundColor(Color.parseColor("#e63223"));
               }else if (goodsView.getStatus()==2){
                   status.setText("待揭晓");
                   status.setBackgroundColor(Color.parseColor("#e2e2e2"));
               }else if (goodsView.getStatus()==3){
                   status.setText("已揭晓");
                   status.setBackgroundColor(Color.parseColor("#6d6d6d"));
                 FrameLayout winLayout= (FrameLayout) holder.getView(R.id.win_layout);
                 winLayout.setVisibility(View.VISIBLE);
                 GoodsLottery lottery=mGoodsDetailRecord.getGoodsDetail().getLottery();
                   ImageView pic= (ImageView) holder.getView(R.id.avatar);
                   Picasso.with(mContext).load(lottery.getPic())
                           .placeholder(R.mipmap.default_image)
                           .error(R.mipmap.default_image)
                           .into(pic);
                   TextView awardWinner=(TextView) holder.getView(R.id.award_winner);
                   awardWinner.setText(String.format("中奖者：%s",lottery.getNickname()));
                   TextView phone= (TextView) holder.getView(R.id.phone);
                   phone.setText(String.format("手机号：%s",lottery.getPhone()));
                   TextView period= (TextView) holder.getView(R.id.period);
                   period.setText(String.format("开奖期数：%s",lottery.getPeriods()));
                   TextView people=(TextView)holder.getView(R.id.participate_number);
                   people.setText(String.format("本期参与：%s人次",lottery.getPeople()));
                   TextView time=(TextView)holder.getView(R.id.time);
                   time.setText(String.format("揭晓时间：%s",lottery.getLotterytimes()));
                   TextView lucky=(TextView)holder.getView(R.id.lucky_number);
                   lucky.setText(String.format("幸运号码：%s",lottery.getLotterycode()));
                  TextView seeComputeDetail=(TextView) holder.getView(R.id.see_compute_detail);
                   // The compute-detail link sends its click through onClick, which reports
                   // position 1.
                   seeComputeDetail.setOnClickListener(this);
               }
               TextView goodsName=(TextView)holder.getView(R.id.goods_name);
               goodsName.setText(goodsView.getTitle());
               TextView subName=(TextView)holder.getView(R.id.goods_sub_name);
               // TextUtils.isEmpty also treats null as empty. The visible branch restores
               // visibility, so a recycled holder does not stay hidden.
               if (TextUtils.isEmpty(goodsView.getSubtitle())){
                   subName.setVisibility(View.GONE);
               }else{
                   subName.setVisibility(View.VISIBLE);
                   subName.setText(goodsView.getSubtitle());
               }
               TextView total=(TextView)holder.getView(R.id.total_people);
               total.setText(String.format("总需%d人次 (%s元/人次)",goodsView.getTotal(),goodsView.getPrice()));
               TextView remain=(TextView)holder.getView(R.id.remain_people);
               remain.setText(String.format("剩余%d人次",goodsView.getRemaining()));
               TextView participate=(TextView)holder.getView(R.id.participate_people);
               // Participation is total minus remaining. For example, a total of 200 with 50
               // remaining gives 150 participations and a bar at 150 of 200.
               participate.setText(String.format("已参与%d人次",goodsView.getTotal()-goodsView.getRemaining()));
               ProgressView progressView = (ProgressView) holder.getView(R.id.progress);
               progressView.setMax(goodsView.getTotal());
               progressView.setProgress(goodsView.getTotal()-goodsView.getRemaining());
               break;
           case 3:
               TextView sectionName=(TextView)holder.getView(R.id.section_name);
               TextView seeAll=(TextView)holder.getView(R.id.see_all);
               // Titles are chosen by fixed position because all four headers share one view type
               // and layout. Only the last hides see_all, so a recycled header shows it again.
               seeAll.setVisibility(View.VISIBLE);
               if (position==2){
                   sectionName.setText("图文详情");
                   seeAll.setText("建议在WiFi下查看");
               }else   if (position==3){
                   sectionName.setText("往期揭晓");
                   seeAll.setText("");
               }else   if (position==4){
                   sectionName.setText("晒单分享");
                   seeAll.setText("");
               }else if (position==5){
                   sectionName.setText("所有参与记录");
                   seeAll.setVisibility(View.GONE);
               }
               break;
           case 4:
               ImageView avatar=(ImageView)holder.getView(R.id.avatar);
               // Records start at adapter position 6, so position 6 reads list index 0 and
               // position 9 reads index 3.
               GoodsIndianaRecord indianaRecord=
                       mGoodsDetailRecord.getGoodsIndianaRecordList().get(position-6);
               // With no picture URL, the default image is loaded explicitly, so the avatar is
               // reset and a recycled holder does not keep a previous user's picture.
               if( !TextUtils.isEmpty(indianaRecord.getPic())){
                   Picasso.with(mContext).load(indianaRecord.getPic())
                           .placeholder(R.mipmap.default_image)
                           .error(R.mipmap.default_image)
                           .into(avatar);
               }else{
                   Picasso.with(mContext).load(R.mipmap.default_image)
                           .placeholder(R.mipmap.default_image)
                           .error(R.mipmap.default_image)
                           .into(avatar);
               }
               TextView userName=(TextView)holder.getView(R.id.name);
               userName.setText(indianaRecord.getNickname());
               TextView location=(TextView)holder.getView(R.id.location);
               // City and IP are joined as "city IP:ip"; a null part prints as the text null.
               location.setText(indianaRecord.getIpcity()+" IP:"+indianaRecord.getIp());
               TextView num=(TextView)holder.getView(R.id.number);
               num.setText(String.format("参与了%s人次",indianaRecord.getPeople()));
               TextView time=(TextView)holder.getView(R.id.time);
               time.setText(indianaRecord.getTimes());
               break;
       }
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is the banner, 1 the details card, 2 to 5 the headers and 6 onward the
        // records. Position 9, for instance, returns type 4.
        if (position==0){
            return 1;
        }else if(position==1){
            return 2;
        }else if(position>1 && position<6){
            return 3;
        }else{
            return 4;
        }
    }

    @Override
    public void onClick(View view) {
    // The compute link is matched by its id and always reports 1, which is also the details card's
    // position. Any other clicked view is a header, which reports its own layout position.
    if (view.getId()==R.id.see_compute_detail){
        if (clickListener!=null){
            clickListener.setItemClickListener(1);
        }
    }else {
        // This needs mRecyclerView, which is set only in onAttachedToRecyclerView.
        int position=mRecyclerView.getChildLayoutPosition(view);
        if (clickListener != null) {
            clickListener.setItemClickListener(position);
        }
    }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView=recyclerView;
    }

    /**
     * Caches child views by id, so repeated getView calls within one holder skip findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

      private Map<Integer, View> mCacheView = new HashMap<>();

      public ViewHolder(View itemView) {
          super(itemView);
      }

   public View getView(int resId) {
       View view;
       // An id that was not found is cached as null too, because containsKey still finds the key
       // and the lookup is never retried.
       if (mCacheView.containsKey(resId)) {
           view = mCacheView.get(resId);
       } else {
           view = itemView.findViewById(resId);
           mCacheView.put(resId, view);
       }
       return view;
   }

 }

    /**
     * Replaces any earlier listener; passing null turns callbacks off.
     */
    public  void setOnItemClickListener(OnItemClickListener listener){
        clickListener=listener;
    }

      /**
       * Receives either a header position from 2 to 5 or 1 for the compute-detail link.
       */
      public interface  OnItemClickListener{
        public void setItemClickListener(int position);
    }

}
