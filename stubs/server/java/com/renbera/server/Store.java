/*
 * Part of the stand-in backend for this app's tests and start command: the in-memory state, loaded
 * from seed.json, and the rules several endpoints share (purchase, payment, draw, logs, files).
 */
package com.renbera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Store {
    static final class User {
        String id, phone, password, nickname, pic, invitationcode, token, signed;
        String ip = "", city = "未知";
        BigDecimal balance = BigDecimal.ZERO, commission = BigDecimal.ZERO;
        long integral;
    }

    static final class Goods {
        String id, title, subtitle = "", thumb, lucky = "", winner;
        List<String> slides;
        long price, soldAt, drawnAt;
        int total, remaining, types, cid, status = 1;
    }

    /** One participation record: the shares one order buys of one goods; paying it fills in the rest. */
    static final class Buy {
        String uid, gid, oid, ip, city;
        int number;
        long at;
        List<String> codes = new ArrayList<>();

        Buy(String gid, int number) {
            this.gid = gid;
            this.number = number;
        }
    }

    static final class Order {
        String id, code, uid;
        int types;
        BigDecimal money;
        List<Buy> items = new ArrayList<>();
        boolean paid;
        long at;
    }

    static final class Coupon {
        String id, uid, title;
        BigDecimal money, condition1;
        int days;
        long from, to;
        boolean used;
    }

    static final class Prize {
        String id, uid, gid, fullname = "", tel = "", address = "", remarks = "";
        String company = "", waybill = "", url = "";
        int status;
    }

    static final class Share {
        String uid, gid, content;
        long at;
        List<String> imgs;
    }

    static final class Row {
        String uid, number, remarks;
        int kind, types;
        long at;
    }

    static final class Withdrawal {
        String uid, account, bank, fullname, money, code;
        long at;
    }

    static final class Address {
        String id, uid, address, fullname, phone, zipcode;
    }

    static final class Category {
        int id;
        String category;
    }

    static final class Claim {
        String g, aid, remarks, content;
        String[] ship;
        List<String> imgs;
        double ago;
    }

    static final class Seed {
        String version, avatar;
        long wait, signpoints;
        Map<String, String> web, pay, images;
        List<Map<String, String>> slides;
        List<Category> categories;
        List<Goods> goods;
        List<User> users;
        List<Address> addresses;
        List<Coupon> coupons;
        JsonArray buys;
        List<Claim> claims;
    }

    final String base;
    final Seed seed;
    String version;
    long wait;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final List<Buy> buys = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Prize> prizes = new ArrayList<>();
    final List<Share> shares = new ArrayList<>();
    final List<Row> rows = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Address> addresses;
    final Map<String, String> sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int seq = 100;

    /** Loads the seed and replays its purchases and claims through the endpoints' own rules. */
    Store(String base, Seed s, long now) {
        this.base = base;
        seed = s;
        version = s.version;
        wait = s.wait;
        addresses = new ArrayList<>(s.addresses);
        for (Goods g : s.goods) {
            g.remaining = g.total;
            goods.put(g.id, g);
        }
        for (User u : s.users) {
            add(u, now);
        }
        for (JsonElement e : s.buys) {
            JsonArray b = e.getAsJsonArray();
            User u = users.get(b.get(0).getAsString());
            Goods g = goods.get(b.get(1).getAsString());
            long at = now - (long) (b.get(3).getAsDouble() * 1000);
            Order o = order(u, 2, BigDecimal.valueOf(g.price * b.get(2).getAsInt()), at);
            o.items.add(new Buy(g.id, b.get(2).getAsInt()));
            payByBalance(o, at, u.ip);
        }
        drawDue(now);
        for (Claim c : s.claims) {
            Prize p = find(prizes, x -> x.gid.equals(c.g));
            receive(p, find(addresses, a -> a.id.equals(c.aid)), c.remarks);
            p.status = 2;
            p.company = c.ship[0];
            p.waybill = c.ship[1];
            p.url = s.web.get("express") + c.ship[1];
            if (c.content != null) {
                List<String> imgs = new ArrayList<>();
                for (String i : c.imgs) {
                    imgs.add(url(i));
                }
                share(p, c.content, imgs, now - (long) (c.ago * 1000));
            }
        }
    }

    /** A new user: seeded or registered; each gets the seed's coupons. */
    void add(User u, long now) {
        u.pic = url(u.pic == null ? seed.avatar : u.pic);
        users.put(u.id, u);
        for (Coupon t : seed.coupons) {
            Coupon c = new Coupon();
            c.id = next();
            c.uid = u.id;
            c.title = t.title;
            c.money = t.money;
            c.condition1 = t.condition1;
            c.from = now;
            c.to = now + t.days * 86400000L;
            coupons.add(c);
        }
    }

    String next() {
        return String.valueOf(++seq);
    }

    Order order(User u, int types, BigDecimal money, long at) {
        Order o = new Order();
        o.id = next();
        o.code = fmt("yyyyMMddHHmmss", at) + o.id;
        o.uid = u.id;
        o.types = types;
        o.money = money;
        o.at = at;
        orders.add(o);
        return o;
    }

    void payByBalance(Order o, long at, String ip) {
        User u = users.get(o.uid);
        if (o.types != 2) {
            throw StandInServer.fail("充值订单请选择支付宝或微信支付");
        }
        if (u.balance.compareTo(o.money) < 0) {
            throw StandInServer.fail("余额不足，请先充值");
        }
        settle(o, at, ip);
        u.balance = u.balance.subtract(o.money);
        log(u, 1, o.money.negate(), "夺宝支付 订单" + o.code, at);
    }

    /** Marks an order paid: a recharge adds balance, a draw order buys its shares. */
    void settle(Order o, long at, String ip) {
        User u = users.get(o.uid);
        for (Buy b : o.items) {
            Goods g = goods.get(b.gid);
            if (g.status != 1 || g.remaining < b.number) {
                throw StandInServer.fail(g.title + " 剩余人次不足");
            }
        }
        if (o.types == 1) {
            u.balance = u.balance.add(o.money);
            log(u, 1, o.money, "账户充值 订单" + o.code, at);
        }
        for (Buy b : o.items) {
            Goods g = goods.get(b.gid);
            b.uid = u.id;
            b.oid = o.id;
            b.ip = ip;
            b.city = u.city;
            b.at = at;
            for (int i = 0; i < b.number; i++) {
                b.codes.add(String.valueOf(10000001 + g.total - g.remaining + i));
            }
            buys.add(b);
            g.remaining -= b.number;
            if (g.remaining == 0) {
                g.status = 2;
                g.soldAt = at;
            }
        }
        o.paid = true;
    }

    /** Draws every sold-out goods whose wait has passed. */
    void drawDue(long now) {
        for (Goods g : goods.values()) {
            if (g.status == 2 && g.soldAt + wait * 1000 <= now) {
                g.lucky = String.valueOf(10000001 + sumA(g) % g.total);
                g.winner = find(buys, b -> b.gid.equals(g.id) && b.codes.contains(g.lucky)).uid;
                g.status = 3;
                g.drawnAt = g.soldAt + wait * 1000;
                Prize p = new Prize();
                p.id = next();
                p.uid = g.winner;
                p.gid = g.id;
                prizes.add(p);
            }
        }
    }

    /** The last 10 site-wide participation records up to the goods' sell-out. */
    List<Buy> lastTen(Goods g) {
        List<Buy> l = new ArrayList<>();
        for (Buy b : buys) {
            if (b.at <= g.soldAt) {
                l.add(b);
            }
        }
        return l.subList(Math.max(0, l.size() - 10), l.size());
    }

    long sumA(Goods g) {
        long a = 0;
        for (Buy b : lastTen(g)) {
            a += Long.parseLong(fmt("HHmmssSSS", b.at));
        }
        return a;
    }

    void receive(Prize p, Address a, String remarks) {
        p.fullname = a.fullname;
        p.tel = a.phone;
        p.address = a.address;
        p.remarks = remarks;
        p.status = 1;
    }

    void share(Prize p, String content, List<String> imgs, long at) {
        Share s = new Share();
        s.uid = p.uid;
        s.gid = p.gid;
        s.content = content;
        s.imgs = imgs;
        s.at = at;
        shares.add(s);
        p.status = 3;
    }

    /** Writes a log row; kind 1 yun bi, 2 points, 3 commission; types 0 plus, 1 minus. */
    void log(User u, int kind, BigDecimal change, String remarks, long at) {
        Row r = new Row();
        r.uid = u.id;
        r.kind = kind;
        r.types = change.signum() < 0 ? 1 : 0;
        r.number = money(change.abs());
        r.remarks = remarks;
        r.at = at;
        rows.add(r);
    }

    String url(String image) {
        return base + "img/" + image + ".png";
    }

    /** Keeps an uploaded image (PNG or JPEG) and answers the URL it is served under. */
    String keep(byte[] data) {
        String path = "up/" + next() + (data.length > 1 && data[1] == 'P' ? ".png" : ".jpg");
        files.put(path, data);
        return base + path;
    }

    /** The bytes served under a path: uploads, the seed's images, the update package. */
    byte[] file(String path) throws IOException {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        String name = path.startsWith("img/") && path.endsWith(".png") ? path.substring(4, path.length() - 4) : "";
        if (seed.images.containsKey(name)) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(seed.images.get(name)).getRGB();
            for (int i = 0; i < 96 * 96; i++) {
                img.setRGB(i % 96, i / 96, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            files.put(path, out.toByteArray());
            return out.toByteArray();
        }
        if (path.equals(apk())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(version.getBytes(StandardCharsets.UTF_8));
            }
            return out.toByteArray();
        }
        return null;
    }

    String apk() {
        return "apk/renbera-" + version + ".apk";
    }

    /** The first element that matches, null if none. */
    static <T> T find(Iterable<T> all, Predicate<T> p) {
        for (T x : all) {
            if (p.test(x)) {
                return x;
            }
        }
        return null;
    }

    /** The elements that match, the last added first. */
    static <T> List<T> newest(Collection<T> all, Predicate<T> keep) {
        List<T> list = new ArrayList<>();
        for (T x : all) {
            if (keep.test(x)) {
                list.add(0, x);
            }
        }
        return list;
    }

    static String fmt(String pattern, long t) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    static String time(long t) {
        return fmt("yyyy-MM-dd HH:mm:ss", t);
    }

    static String money(BigDecimal b) {
        return b.signum() == 0 ? "0" : b.stripTrailingZeros().toPlainString();
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object from key/value pairs; a null value becomes "" so replies carry no nulls. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }
}
