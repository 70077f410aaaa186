/*
 * Part of the stand-in backend for this app's tests and start command: home, goods lists, detail,
 * draws (compute), the announced lists and the share wall.
 */
package com.renbera.server;

import com.renbera.server.Store.Buy;
import com.renbera.server.Store.Goods;
import com.renbera.server.Store.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.renbera.server.Store.m;
import static com.renbera.server.Store.newest;
import static com.renbera.server.Store.time;

final class Shop {
    private Shop() {
    }

    static void routes(StandInServer s) {
        s.on("oneindex", true, r -> {
            List<Object> slides = new ArrayList<>(), lottery = new ArrayList<>();
            for (Map<String, String> sl : r.st.seed.slides) {
                slides.add(m("picurl", r.st.url(sl.get("pic")), "linkurl", sl.get("link")));
            }
            for (Goods g : drawn(r.st)) {
                if (lottery.size() < 10) {
                    lottery.add(m("id", g.id, "thumb", r.st.url(g.thumb), "title", g.title,
                            "username", r.st.users.get(g.winner).nickname, "lotterycode", g.lucky));
                }
            }
            Map<String, String> web = r.st.seed.web;
            return m("slide", slides, "lottery", lottery, "raiders", web.get("raiders"), "puyu", web.get("puyu"),
                    "server", web.get("server"));
        });
        s.on("category", true, r -> r.st.seed.categories);
        s.on("onelist", true, r -> {
            List<Goods> list = new ArrayList<>();
            String keys = r.s("keys").toLowerCase();
            for (Goods g : r.st.goods.values()) {
                if (g.status == 1 && (r.i("cid") == 0 || g.cid == r.i("cid")) && (r.i("vid") == 0 || g.types == r.i("vid") - 1)
                        && g.title.toLowerCase().contains(keys)) {
                    list.add(g);
                }
            }
            Comparator<Goods> by = r.i("sort") == 2 ? Comparator.comparingInt(g -> g.remaining - g.total)
                    : r.i("sort") == 3 ? Comparator.comparingLong(g -> g.price)
                    : r.i("sort") == 4 ? Comparator.comparingLong(g -> -g.price)
                    : Comparator.comparingInt(g -> g.remaining);
            if (r.i("sort") == 1) {
                Collections.reverse(list);
            } else {
                list.sort(by);
            }
            return r.page(list, g -> m("id", g.id, "title", g.title, "thumb", r.st.url(g.thumb), "price", String.valueOf(g.price),
                    "total", g.total, "remaining", g.remaining, "types", g.types));
        });
        s.on("oneview", true, r -> {
            Goods g = goods(r);
            List<String> slides = new ArrayList<>();
            for (String sl : g.slides) {
                slides.add(r.st.url(sl));
            }
            Map<String, Object> lottery = m();
            if (g.status == 3) {
                User w = r.st.users.get(g.winner);
                int people = 0;
                for (Buy b : r.st.buys) {
                    people += b.gid.equals(g.id) && b.uid.equals(w.id) ? b.number : 0;
                }
                lottery = m("nickname", w.nickname, "phone", w.phone.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2"),
                        "pic", w.pic, "people", String.valueOf(people), "periods", g.id, "lotterycode", g.lucky,
                        "lotterytimes", time(g.drawnAt));
            }
            return m("slide", slides, "view", m("id", g.id, "title", g.title, "subtitle", g.subtitle,
                    "thumb", r.st.url(g.thumb), "price", String.valueOf(g.price), "total", g.total,
                    "remaining", g.remaining, "status", g.status, "contenturl", r.st.seed.web.get("content") + g.id),
                    "lottery", lottery);
        });
        s.on("viewlog", true, r -> {
            Goods g = goods(r);
            return r.page(newest(r.st.buys, b -> b.gid.equals(g.id)), b -> {
                User u = r.st.users.get(b.uid);
                return m("nickname", u.nickname, "pic", u.pic, "ip", b.ip, "ipcity", b.city,
                        "people", String.valueOf(b.number), "times", Store.fmt("yyyy-MM-dd HH:mm:ss.SSS", b.at));
            });
        });
        s.on("compute", true, r -> {
            Goods g = goods(r);
            if (g.status != 3) {
                throw StandInServer.fail("该商品尚未揭晓");
            }
            List<Object> list = new ArrayList<>();
            for (Buy b : r.st.lastTen(g)) {
                list.add(0, m("times", Store.fmt("yyyy-MM-dd HH:mm:ss.SSS", b.at), "timestr", Store.fmt("HHmmssSSS", b.at),
                        "username", r.st.users.get(b.uid).nickname));
            }
            // No outside lottery feeds this server: its number B is 0; the issue is the sell-out's 10-minute slot.
            String issue = Store.fmt("yyyyMMdd", g.soldAt)
                    + String.format("%03d", Integer.parseInt(Store.fmt("H", g.soldAt)) * 6 + Integer.parseInt(Store.fmt("m", g.soldAt)) / 10 + 1);
            return m("endtimes", Store.fmt("yyyy-MM-dd HH:mm:ss.SSS", g.soldAt), "numbera", String.valueOf(r.st.sumA(g)),
                    "ssc", "0", "issue", issue, "lucknumber", g.lucky, "numberlist", list,
                    "lotteryurl", r.st.seed.web.get("lottery") + issue);
        });
        s.on("afterthelottery", true, r -> r.page(drawn(r.st), g -> m("id", g.id, "thumb", r.st.url(g.thumb), "title", g.title,
                "username", r.st.users.get(g.winner).nickname, "lotterycode", g.lucky, "times", time(g.drawnAt))));
        s.on("waitlottly", true, r -> {
            List<Goods> list = new ArrayList<>();
            for (Goods g : r.st.goods.values()) {
                if (g.status == 2) {
                    list.add(g);
                }
            }
            list.sort(Comparator.comparingLong(g -> g.soldAt));
            return r.page(list, g -> m("id", g.id, "thumb", r.st.url(g.thumb), "title", g.title, "total", g.total,
                    "endtimes", time(g.soldAt)));
        });
        s.on("dryingsingle", true, r -> r.page(newest(r.st.shares, sh -> true), sh -> {
            User u = r.st.users.get(sh.uid);
            return m("nickname", u.nickname, "pic", u.pic, "title", r.st.goods.get(sh.gid).title,
                    "content", sh.content, "times", time(sh.at), "imgs", sh.imgs);
        }));
    }

    static Goods goods(StandInServer.Req r) {
        Goods g = r.st.goods.get(r.s("id"));
        if (g == null) {
            throw StandInServer.fail("商品不存在");
        }
        return g;
    }

    /** Drawn goods, the latest draw first. */
    static List<Goods> drawn(Store st) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (g.status == 3) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingLong(g -> -g.drawnAt));
        return list;
    }
}
