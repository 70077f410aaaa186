/*
 * Builds signed requests for the goods screen and maps the API's wrapped responses to plain lists.
 * Each request puts a body into a ParametersWrapper together with a sign computed by
 * EncryptionUtils over the action name, the current time, a 0 and a fixed suffix, plus that same
 * time and the uid "0". getGoods zips the category request with the first page of goods into one
 * Goods value.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.HomeBean;
import com.renbera.app.entity.Category;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.Goods;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

public class GoodsModel implements GoodsContract.Model {

    ApiService mApiService;

    @Inject
    public GoodsModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * 获取商品分类
     */
    public Observable<List<Category>> getCategoryList() {
        Code bean = new Code();
        //构造请求参数
        ParametersWrapper<Code> wrapper = new ParametersWrapper<>();
        // The signed string and the wrapper's time field share this one clock reading, so the two
        // always carry the same time.
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // append(0) adds the text "0"; for a time of 1000 the string is category10000yun521.
        sb.append("category")
                .append(time)
                .append(0)
                .append("yun521");
        wrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        wrapper.setT(bean);
        wrapper.setTime(time);
        wrapper.setUid("0");

        // The API result goes through RxUtils.rxSchudlers and is then flat-mapped by
        // HttpResultFunc into the List<Category> the caller receives.
        return mApiService.getCategory(wrapper)
                .compose(RxUtils.<Category>rxSchudlers())
                .flatMap(new HttpResultFunc<List<Category>>());
    }

    /**
     * 返回 商品+商品分类
     */
    @Override
    public Observable<Goods> getGoods(int vid) {
        // zip emits one Goods only once both requests have answered, and if either fails the
        // zipped stream fails too; the goods part is page 1 with cid 0 and sort 0.
        return Observable.zip(getCategoryList(), goodsList(1, vid, 0, 0),
                new Func2<List<Category>, List<HomeGoodsItem>, Goods>() {
                    @Override
                    public Goods call(List<Category> categories, List<HomeGoodsItem> items) {
                        // Puts a category built with 0 and true at index 0 of the list the API
                        // returned, so it comes first in Goods.
                        categories.add(0, new Category("全部商品", 0, true));
                        return new Goods(categories, items);
                    }
                });
    }

    @Override
    public Observable<List<HomeGoodsItem>> goodsList(int page, int vid, int cid, int sort) {
        // HomeBean takes cid, page, Constants.PAGE_SIZE, sort and vid in that constructor order.
        HomeBean bean = new HomeBean(cid, page, Constants.PAGE_SIZE, sort, vid);

        //构造请求参数
        ParametersWrapper<HomeBean> wrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // Signed the same way as getCategoryList but with the action name onelist; a time of 1000
        // gives onelist10000yun521.
        sb.append("onelist")
                .append(time)
                .append(0)
                .append("yun521");
        wrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        wrapper.setT(bean);
        wrapper.setTime(time);
        wrapper.setUid("0");

        return mApiService.getGoodsList(wrapper)
                .compose(RxUtils.<HomeGoodsItem>rxSchudlers())
                .flatMap(new HttpResultFunc<List<HomeGoodsItem>>());
    }

}
