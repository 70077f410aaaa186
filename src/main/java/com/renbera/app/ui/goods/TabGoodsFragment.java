/*
 * Shows goods for the zone given by vid: a category list on the left and a two-column goods grid.
 * Goods can also be added to a shopping car kept as JSON under the "car" key of ACache. initView
 * wires the views and starts the first load with getGoods(vid), which fills both lists through
 * onSuccess. Category clicks, sort buttons, pull to refresh and load more all call goodsList with
 * the shared page, vid, cid and sort fields. page decides whether a result replaces the grid or is
 * appended to it, and whether a failure shows the error view.
 */
package com.renbera.app.ui.goods;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.CategoryAdapter;
import com.renbera.app.adapter.GoodsAdapter;
import com.renbera.app.entity.Category;
import com.renbera.app.entity.Goods;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.event.AddShoppingCarEvent;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.util.ACache;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.JSONUtil;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.EmptyLayout;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 分类页面
 * 按 vid 显示 全部商品、一元专区或十元专区
 *
 */

public class TabGoodsFragment extends BaseFragment implements GoodsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
{
    @Bind(R.id.goods_header)
    HeaderLayout goodsHeader;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.search_content)
    TextView mSearchContent;

    @Bind(R.id.type)
    RadioGroup mType;

    @Bind(R.id.fastest)
    RadioButton fastRb;

    @Bind(R.id.categoryRv)
    RecyclerView mCategoryRv; //分类

    @Bind(R.id.goodsRv)
    RecyclerView mGoodsRv; //商品

    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;//空布局的状态管理

    @Inject
    GoodsPresenter mGoodsPresenter;

    //左侧分类 的adapter
    private CategoryAdapter mCategoryAdapter;
    /**
     * Handlers read goods through getData() because setNewData hands this adapter the server's
     * list, which is not mGoodsItemArrayList.
     */
    private GoodsAdapter mGoodsAdapter;

    //商品排序类型。0：最快，1：最新，2：最热，3：价格升序，4：价格降序
    private int sort;

    /**
     * Zone flag read from the arguments. 1 and 2 select the two priced-zone titles and any other
     * value selects the all-goods title. It is sent unchanged with every request.
     */
    private int vid;
    /**
     * Selected category id, 0 until a category is clicked. It stays set across sort changes,
     * refreshes and load more.
     */
    private int cid;

    /**
     * Initial backing lists for the two adapters. After setNewData the adapters may hold other
     * lists, so click handlers read adapter data instead of these lists.
     */
    private List<Category> mCategoryList = new ArrayList<>();
    private List<HomeGoodsItem> mGoodsItemArrayList = new ArrayList<>();

    /**
     * Goods page last requested, starting at 1. Page 1 replaces the grid and can show the error
     * view; higher pages append and fail quietly.
     */
    private int page;

    //购物车
    @Inject
    ACache mACache;

    @Inject
    Bus mBus;

    private List<HomeGoodsItem> mCache;


    //传一个标识进来，用于区分商品的显示
    //1 一元专区
    //2 十元专区
    //其他 全部商品
    public static TabGoodsFragment newInstance(int vid)
    {
        Bundle bundle= new Bundle();
        bundle.putInt("vid",vid);
        TabGoodsFragment fragment = new TabGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Kept from onCreate. initView sets up the header only when it is non-null.
     */
    private Bundle mArguments;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mArguments = getArguments();
        if (mArguments != null)
        {
            vid=getArguments().getInt("vid");
        }else{
            vid=0;
        }

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_tab_goods;
    }

    @Override
    protected void onLazyLoad()
    {

    }

    @Override
    protected void setUpFragmentComponent()
    {
        // Builds the goods component from the app component and a presenter module that is given
        // this fragment as its view, then fills the @Inject fields. initView calls
        // mGoodsPresenter, so this must have run by then.
        DaggerGoodsComponent.builder()
                .goodsPresenterModule(new GoodsPresenterModule(this))
                .appComponent(AppApplication.get(getActivity()).getAppComponent())
                .build()
                .inject(this);

    }

    @Override
    protected void initView()
    {

        // The header title and back button are set only when arguments exist. vid 1 and 2 get
        // their zone titles, and any other value gets the all-goods title.
        if (mArguments != null)
        {
            if (vid == 1)
            {
                goodsHeader.setTitle("一元专区");
            } else if (vid == 2)
            {
                goodsHeader.setTitle("十元专区");
            } else
            {
                goodsHeader.setTitle("全部商品");
            }
            goodsHeader.setLeftDrawable(R.mipmap.ic_header_back);
            goodsHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener()
            {
                @Override
                public void onLeftClick()
                {
                    //返回按钮
                    AppManager.getInstance().finishActivity();

                }
            });

        }

        //初始化顶部布局
        mSearchContent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                startActivity(new Intent(getActivity(), SearchActivity.class));

            }
        });



        // The default sort button is checked before the group's listener is attached further down,
        // so this triggers no goodsList request. sort keeps its default 0, which matches this
        // button.
        fastRb.setChecked(true);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);


        //初始化左侧分类框
        mCategoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mCategoryRv.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dip2px(getActivity(), 1);
            }
        });
        mCategoryAdapter = new CategoryAdapter(getActivity(), mCategoryList);
        mCategoryRv.setAdapter(mCategoryAdapter);

        //分类详情
        mCategoryAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View view, int i)
            {


                //将分类全部设为未选中
                Observable.from(mCategoryAdapter.getData()).subscribe(new Action1<Category>()
                {
                    @Override
                    public void call(Category category)
                    {
                        category.setSelected(false);
                    }
                });


                mCategoryAdapter.getData().get(i).setSelected(true);

                mCategoryAdapter.notifyDataSetChanged();

                // A new category restarts at page 1 so the result replaces the grid. vid and the
                // current sort are kept.
                page = 1;

                cid = mCategoryAdapter.getData().get(i).getId();

                mGoodsPresenter.goodsList(page, vid, cid, sort);


            }


        });

        //初始化商品的controler
        mGoodsRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));//双列展示
        mGoodsRv.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dip2px(getActivity(), 1);
                outRect.left = ScreenUtils.dip2px(getActivity(), 1);
            }
        });
        mGoodsAdapter = new GoodsAdapter(getActivity(), mGoodsItemArrayList);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.progress_empty_view, (ViewGroup) mGoodsRv.getParent(),false);
        mGoodsAdapter.setEmptyView(emptyView);


        mGoodsAdapter.openLoadAnimation();
        mGoodsAdapter.setOnLoadMoreListener(this);
        // Load more starts on, with Constants.PAGE_SIZE as the page size. onSuccess and
        // onGoodsSuccess switch it off when a page comes back short.
        mGoodsAdapter.openLoadMore(Constants.PAGE_SIZE, true);
        mGoodsRv.setAdapter(mGoodsAdapter);


        mGoodsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View view, int i)
            {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("complete", false);
                intent.putExtra("order_id", mGoodsAdapter.getData().get(i).getId());
                startActivity(intent);
            }
        });

        //购物车
        mGoodsAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i)
            {
                boolean isAdd =true;
                // Only the shopping car child view adds to the car. isAdd stays true unless a
                // stored entry has too little stock for one more.
                if (view.getId() == R.id.shopping_car)
                {
                    String car = mACache.getAsString("car");
                    final HomeGoodsItem goods = mGoodsAdapter.getData().get(i);
                    //默认加入5个，商品剩余数量小于5时取剩余数量
                    if (goods.getRemaining() < 5)
                    {
                        // For example, remaining 3 sets number 3 and remaining 8 sets number 5.
                        // This changes the item held by the adapter as well.
                        goods.setNumber(goods.getRemaining());
                    } else
                    {
                        goods.setNumber(5);
                    }
                    if (car != null)
                    {
                        // The stored car is parsed into a new list on every click, so entries are
                        // matched by id rather than by object.
                        mCache = JSONUtil.fromJson(mACache.getAsString("car"), new TypeToken<List<HomeGoodsItem>>()
                        {
                        }.getType());
                        for (HomeGoodsItem homeGoodsItem : mCache)
                        {
                            if (homeGoodsItem.getId().equals(goods.getId()))
                            {
                                // An entry already in the car grows by one, not by the default
                                // amount, and only if stock covers it. Remaining 4 with number 4
                                // is refused; remaining 5 with number 4 becomes 5.
                                if (homeGoodsItem.getRemaining() < homeGoodsItem.getNumber() + 1)
                                {
                                    showToast("剩余商品不足，不能再添加购物车");
                                    isAdd=false;
                                } else
                                {
                                    homeGoodsItem.setNumber(homeGoodsItem.getNumber() + 1);
                                }
                            }
                        }
                        if (isAdd) {
                            //避免原来的列表中没有该商品
                            Observable.from(mCache).filter(new Func1<HomeGoodsItem, Boolean>() {
                                @Override
                                public Boolean call(HomeGoodsItem item) {
                                    return item.getId().equals(goods.getId());
                                }
                            }).count().subscribe(new Action1<Integer>() {
                                @Override
                                public void call(Integer integer) {
                                    if (integer == 0) {
                                        mCache.add(goods);
                                    }
                                }
                            });
                         }
                    } else
                    {
                        mCache = new ArrayList<>();

                        mCache.add(goods);
                    }
                    if (isAdd)
                    {
                        // The whole list is written back as JSON under "car", and then an
                        // AddShoppingCarEvent is posted on the bus. A refused add writes and posts
                        // nothing.
                        mACache.put("car", JSONUtil.toJSON(mCache));
                        showToast("加入购物车成功");

                        mBus.post(new AddShoppingCarEvent(goods));
                    }
                }


            }
        });

        //筛选绑定按钮
        mType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                // Maps the checked button to the sort code listed at the sort field. An id
                // matching no button leaves sort unchanged.
                if (i == R.id.fastest)
                {
                    sort = 0;
                } else if (i == R.id.newest)
                {
                    sort = 1;
                } else if (i == R.id.hottest)
                {
                    sort = 2;
                } else if (i == R.id.price_up)
                {
                    sort = 3;
                } else if (i == R.id.price_down)
                {
                    sort = 4;
                }
                page = 1;

                mGoodsAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.super_progress, null));
                mGoodsPresenter.goodsList(page, vid, cid, sort);

            }
        });



        //load 数据
        page = 1;
        mEmptyLayout.showLoading();
        mGoodsPresenter.getGoods(vid);


    }


    //分类数据加载失败
    @Override
    public void onFailure()
    {
        // Hides the list area on any category failure, but the error view replaces it only while
        // page is 1.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        if (page == 1)
        {
            showError();
        }

    }

    //拿到分类数据
    @Override
    public void onSuccess(Goods data)
    {
        mEmptyLayout.showContent();
        // A failure before hid the list; a retry that succeeds shows it again.
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        mCategoryAdapter.setNewData(data.getCategoryList());

        mGoodsAdapter.setNewData(data.getGoodsItemList());

        // Load more stays on only after a full first page. With a page size of 10, 7 items switch
        // it off and 10 items keep it on.
        if (data.getGoodsItemList().size() < Constants.PAGE_SIZE)
        {
            mGoodsAdapter.openLoadMore(Constants.PAGE_SIZE, false);
        } else
        {
            mGoodsAdapter.openLoadMore(Constants.PAGE_SIZE, true);
        }
    }

    //商品数据加载成功
    @Override
    public void onGoodsSuccess(List<HomeGoodsItem> data)
    {
        // An empty first page clears the shown list and stops the refresh; an empty page turns
        // load more off.
        if (data.size() == 0)
        {
            if (page == 1)
            {
                mGoodsAdapter.setNewData(data);
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mGoodsAdapter.notifyDataChangedAfterLoadMore(data, false);

        } else
        {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (page == 1)
            {
                mGoodsAdapter.setNewData(data);
                mSwipeRefreshLayout.setRefreshing(false);
                if (data.size() < Constants.PAGE_SIZE)
                {
                    mGoodsAdapter.openLoadMore(Constants.PAGE_SIZE, false);
                } else
                {
                    mGoodsAdapter.openLoadMore(Constants.PAGE_SIZE, true);
                }
            } else
            {
                // A later page is appended. A short one, such as 7 of 10, is taken as the last
                // page and ends load more.
                if (data.size() < Constants.PAGE_SIZE)
                {
                    mGoodsAdapter.notifyDataChangedAfterLoadMore(data, false);
                } else
                {
                    mGoodsAdapter.notifyDataChangedAfterLoadMore(data, true);
                }

            }

        }


    }

    @Override
    public void onGoodsFailure()
    {
        // Failures after page 1 show no error, and the items already loaded stay; load more ends
        // and the page is taken back.
        if (page == 1)
        {
            showError();
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else
        {
            // For example, page 3 failing sets page back to 2, so the next load more asks for page
            // 3 again.
            page--;
            mGoodsAdapter.notifyDataChangedAfterLoadMore(false);
        }

    }

    @Override
    public void onLoadMoreRequested()
    {
        page++;

        mGoodsPresenter.goodsList(page, vid, cid, sort);

    }

    @Override
    public void onRefresh()
    {
        // A refresh reloads only goods, not categories, and keeps the current vid, cid and sort.
        // onGoodsSuccess stops the spinner when page 1 arrives.
        page = 1;
        mGoodsPresenter.goodsList(page, vid, cid, sort);

    }


    @Override
    public void noNetworkCallback()
    {
        super.noNetworkCallback();
        if (page == 1)
        {
            showError();
        }
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }


    private void showError()
    {
        // Retry restarts from page 1 with getGoods, which reloads the categories and the first
        // goods page rather than repeating only the failed request.
        mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_error), "出错啦", "网络无连接", "点击重试", new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                page = 1;
                mEmptyLayout.showLoading();
                mGoodsPresenter.getGoods(vid);
            }
        });
    }



}
