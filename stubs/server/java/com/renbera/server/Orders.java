/*
 * Part of the stand-in backend for this app's tests and start command: coupons, orders, payment,
 * recharge, purchase records, prizes and posted shares.
 */
package com.renbera.server;

import com.google.gson.JsonElement;
import com.renbera.server.StandInServer.Req;
import com.renbera.server.Store.Address;
import com.renbera.server.Store.Buy;
import com.renbera.server.Store.Coupon;
import com.renbera.server.Store.Goods;
import com.renbera.server.Store.Order;
import com.renbera.server.Store.Prize;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.renbera.server.StandInServer.fail;
import static com.renbera.server.Store.find;
import static com.renbera.server.Store.m;
import static com.renbera.server.Store.money;
import static com.renbera.server.Store.newest;
import static com.renbera.server.Store.time;

final class Orders {
    private Orders() {
    }

    static void routes(StandInServer s) {
        s.on("ordercoupons", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Coupon c : coupons(r)) {
                if (c.condition1.compareTo(r.money("money")) <= 0) {
                    out.add(coupon(c));
                }
            }
            return out;
        });
        s.on("coupons", false, r -> r.page(coupons(r), Orders::coupon));
        s.on("oneordersave", false, r -> {
            List<Buy> items = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : r.t.getAsJsonArray("shoppingcart")) {
                Goods g = r.st.goods.get(e.getAsJsonObject().get("id").getAsString());
                int n = e.getAsJsonObject().get("number").getAsInt();
                if (g == null || g.status != 1 || g.remaining < n) {
                    throw fail(g == null ? "商品不存在" : g.title + " 剩余人次不足");
                }
                if (n > 0) {
                    items.add(new Buy(g.id, n));
                    sum = sum.add(BigDecimal.valueOf(g.price * n));
                }
            }
            BigDecimal total = sum;
            Coupon c = find(coupons(r), x -> x.id.equals(r.s("cid")) && x.condition1.compareTo(total) <= 0);
            if (items.isEmpty() || (c == null && r.i("cid") != 0)) {
                throw fail(items.isEmpty() ? "请先选择商品" : "优惠券不可用");
            }
            if (c != null) {
                c.used = true;
                sum = sum.subtract(c.money).max(BigDecimal.ZERO);
            }
            Order o = r.st.order(r.u, 2, sum, r.now);
            o.items.addAll(items);
            return m("ordernumber", o.code, "price", money(sum), "uid", r.u.id);
        });
        s.on("paymethod", false, r -> {
            Order o = order(r, "ordernumber");
            if (o.paid) {
                throw fail("订单已支付");
            }
            Map<String, String> pay = r.st.seed.pay;
            String nonce = Long.toHexString(r.st.random.nextLong()), stamp = String.valueOf(r.now / 1000);
            if (r.i("paymethod") == 1) {
                r.st.payByBalance(o, r.now, r.ip);
                return m("appid", "", "mch_id", "", "nonce_str", "", "ordernumber", o.code, "prepay_id", "",
                        "sign", "", "timestamp", "");
            } else if (r.i("paymethod") == 2) {
                String info = "partner=\"" + pay.get("partner") + "\"&seller_id=\"" + pay.get("partner") + "\"&out_trade_no=\""
                        + o.code + "\"&subject=\"一元夺宝订单\"&body=\"订单" + o.code + "\"&total_fee=\"" + money(o.money) + "\"";
                return m("appid", "", "mch_id", "", "nonce_str", nonce, "ordernumber", o.code, "prepay_id", "",
                        "sign", info + "&sign=\"" + Store.md5(info + pay.get("key")) + "\"&sign_type=\"MD5\"", "timestamp", stamp);
            } else if (r.i("paymethod") == 3) {
                // The prepay id is built here from the order number. Real WeChat Pay issues prepay
                // ids from its own unified-order call, so this one only means something to this
                // server and the WeChat stub.
                String prepay = "wx" + o.code;
                String sign = Store.md5("appid=" + pay.get("appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                        + pay.get("mch_id") + "&prepayid=" + prepay + "&timestamp=" + stamp + "&key=" + pay.get("key")).toUpperCase();
                return m("appid", pay.get("appid"), "mch_id", pay.get("mch_id"), "nonce_str", nonce, "ordernumber", o.code,
                        "prepay_id", prepay, "sign", sign, "timestamp", stamp);
            }
            throw fail("请选择支付方式");
        });
        s.on("payresult", false, r -> {
            if (!order(r, "ordernumber").paid) {
                throw fail("订单未支付");
            }
            return m("code", "200");
        });
        s.on("recharge", false, r -> {
            if (r.money("money").signum() <= 0) {
                throw fail("请输入正确的金额");
            }
            Order o = r.st.order(r.u, 1, r.money("money"), r.now);
            return m("ordernumber", o.code, "price", money(o.money));
        });
        s.on("myorder", false, r -> r.page(newest(r.st.orders, o -> o.uid.equals(r.u.id) && o.types == r.i("types")),
                o -> m("id", o.id, "money", money(o.money), "ok", o.paid ? 0 : 1, "ordercode", o.code,
                        "status", o.paid ? "已支付" : "未支付", "times", time(o.at))));
        s.on("oneorderview", false, r -> {
            Order o = order(r, "orderid");
            List<Object> goods = new ArrayList<>();
            for (Buy b : o.items) {
                goods.add(record(r.st, b, o.id, o.at));
            }
            return m("ordercode", o.code, "money", money(o.money), "status", o.paid ? 1 : 0, "times", time(o.at),
                    "goodsview", goods);
        });
        s.on("oneorderlist", false, r -> r.page(newest(r.st.buys, b -> b.uid.equals(r.u.id)), b -> record(r.st, b, b.oid, b.at)));
        s.on("lotterylist", false, r -> {
            List<Prize> list = new ArrayList<>();
            for (Prize p : r.st.prizes) {
                if (p.uid.equals(r.u.id)) {
                    list.add(p);
                }
            }
            list.sort((a, b) -> Long.compare(r.st.goods.get(b.gid).drawnAt, r.st.goods.get(a.gid).drawnAt));
            return r.page(list, p -> {
                Goods g = r.st.goods.get(p.gid);
                return m("id", p.id, "thumb", r.st.url(g.thumb), "title", g.title, "lotterycode", g.lucky,
                        "times", time(g.drawnAt), "status", p.status);
            });
        });
        s.on("lotteryview", false, r -> {
            Prize p = prize(r);
            Goods g = r.st.goods.get(p.gid);
            return m("thumb", r.st.url(g.thumb), "title", g.title, "times", time(g.drawnAt), "status", p.status,
                    "fullname", p.fullname, "tel", p.tel, "address", p.address, "remarks", p.remarks, "reply", "",
                    "expresscompany", p.company, "waybillnumber", p.waybill, "expressurl", p.url);
        });
        s.on("receive", false, r -> {
            Prize p = prize(r);
            if (p.status != 0) {
                throw fail("该奖品已领取");
            }
            Address a = find(r.st.addresses, x -> x.id.equals(r.s("address")) && x.uid.equals(r.u.id));
            if (a == null) {
                throw fail("请选择收货地址");
            }
            r.st.receive(p, a, r.s("remarks"));
            return m("code", "200");
        });
        s.on("onereceipt", false, r -> {
            Prize p = prize(r);
            if (p.status != 2) {
                throw fail(p.status == 3 ? "该奖品已晒单" : "奖品收货后才能晒单");
            }
            if (r.s("content").isEmpty()) {
                throw fail("请先填写此刻的一些想法");
            }
            List<String> imgs = new ArrayList<>();
            for (byte[] f : r.files) {
                imgs.add(r.st.keep(f));
            }
            r.st.share(p, r.s("content"), imgs, r.now);
            return m("code", "200");
        });
        s.on("mydrying", false, r -> r.page(newest(r.st.shares, sh -> sh.uid.equals(r.u.id)),
                sh -> m("title", r.st.goods.get(sh.gid).title, "content", sh.content, "times", time(sh.at), "imgs", sh.imgs)));
    }

    /** The caller's unused coupons that have not expired. */
    private static List<Coupon> coupons(Req r) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : r.st.coupons) {
            if (c.uid.equals(r.u.id) && !c.used && r.now <= c.to) {
                list.add(c);
            }
        }
        return list;
    }

    private static Map<String, Object> coupon(Coupon c) {
        return m("id", c.id, "title", c.title, "money", money(c.money), "condition1", money(c.condition1),
                "receivetimes", Store.fmt("yyyy-MM-dd", c.from), "endtimes", Store.fmt("yyyy-MM-dd", c.to));
    }

    /** The caller's order named by the key (its number, or its id for orderid). */
    private static Order order(Req r, String key) {
        Order o = find(r.st.orders, x -> x.uid.equals(r.u.id) && (key.equals("orderid") ? x.id : x.code).equals(r.s(key)));
        if (o == null) {
            throw fail("订单不存在");
        }
        return o;
    }

    private static Prize prize(Req r) {
        Prize p = find(r.st.prizes, x -> x.id.equals(r.s("lid")) && x.uid.equals(r.u.id));
        if (p == null) {
            throw fail("奖品不存在");
        }
        return p;
    }

    /** An IndianaRecord: one goods of an order, with the shares bought and their codes (none before it is paid). */
    private static Map<String, Object> record(Store st, Buy b, String oid, long at) {
        Goods g = st.goods.get(b.gid);
        return m("id", g.id, "orderid", oid, "thumb", st.url(g.thumb), "title", g.title, "total", g.total,
                "surplus", g.remaining, "people", String.valueOf(b.number), "vip", g.types == 0 ? "一元专区" : "十元专区",
                "times", time(at), "status", g.status, "luckynumber", b.codes);
    }
}
