/*
 * Part of the stand-in backend for this app's tests and start command: SMS codes, registration,
 * login and tokens, passwords, profile, avatar, sign-in, logs, commission, exchange, addresses,
 * version.
 */
package com.renbera.server;

import com.renbera.server.StandInServer.Req;
import com.renbera.server.Store.Address;
import com.renbera.server.Store.User;
import com.renbera.server.Store.Withdrawal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static com.renbera.server.StandInServer.fail;
import static com.renbera.server.Store.find;
import static com.renbera.server.Store.m;
import static com.renbera.server.Store.money;
import static com.renbera.server.Store.newest;
import static com.renbera.server.Store.time;

final class Account {
    private Account() {
    }

    static void routes(StandInServer s) {
        s.on("sendmsg", true, r -> {
            String phone = r.s("phone");
            if (phone.isEmpty()) {
                throw fail("请输入手机号");
            }
            if ("2".equals(r.s("status")) == (byPhone(r, phone) != null)) {
                throw fail("2".equals(r.s("status")) ? "该手机号已注册" : "该手机号未注册");
            }
            String code = String.format("%06d", r.st.random.nextInt(1000000));
            r.st.sms.put(phone, code);
            // The code only goes to the console and the SMS map, where password() later checks it;
            // no text message reaches the phone, unlike a real SMS backend.
            System.out.println("SMS to " + phone + ": " + code);
            return m("code", "200");
        });
        s.on("register", true, r -> {
            String phone = r.s("username");
            if (byPhone(r, phone) != null) {
                throw fail("该手机号已注册");
            }
            if (!r.s("recommend").isEmpty()
                    && find(r.st.users.values(), x -> x.invitationcode.equalsIgnoreCase(r.s("recommend"))) == null) {
                throw fail("推荐码不存在");
            }
            User u = new User();
            u.password = password(r, phone);
            u.id = r.st.next();
            u.phone = phone;
            u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            u.invitationcode = "RB" + u.id;
            r.st.add(u, r.now);
            return m("code", "200");
        });
        s.on("login", true, r -> {
            User u = byPhone(r, r.s("username"));
            if (u == null || !u.password.equals(r.s("password"))) {
                throw fail("用户名或密码错误");
            }
            u.token = u.token == null ? token(r) : u.token;
            Map<String, Object> info = info(u);
            info.put("token", u.token);
            return info;
        });
        s.on("logout", false, r -> {
            r.u.token = null;
            return m("code", "200");
        });
        s.on("forgotpassword", true, r -> {
            User u = byPhone(r, r.s("phone"));
            if (u == null) {
                throw fail("该手机号未注册");
            }
            u.password = password(r, u.phone);
            return m("token", "");
        });
        s.on("repassword", false, r -> {
            if (!r.u.phone.equals(r.s("phone"))) {
                throw fail("手机号与当前账号不符");
            }
            r.u.password = password(r, r.u.phone);
            r.u.token = token(r);
            return m("token", r.u.token);
        });
        s.on("myinfo", false, r -> info(r.u));
        s.on("updatemyinfo", false, r -> {
            if (r.s("nickname").isEmpty()) {
                throw fail("昵称不能为空");
            }
            r.u.nickname = r.s("nickname");
            return m("code", "200");
        });
        s.on("uploadpic", false, r -> {
            byte[] img;
            try {
                img = Base64.getMimeDecoder().decode(r.s("images"));
            } catch (IllegalArgumentException e) {
                throw fail("图片格式错误");
            }
            if (img.length == 0) {
                throw fail("图片格式错误");
            }
            r.u.pic = r.st.keep(img);
            return m("headpic", r.u.pic);
        });
        s.on("signinstatus", false, r -> m("status", Store.fmt("yyyy-MM-dd", r.now).equals(r.u.signed) ? 0 : 1));
        s.on("signin", false, r -> {
            if (Store.fmt("yyyy-MM-dd", r.now).equals(r.u.signed)) {
                throw fail("今天已签到");
            }
            r.u.signed = Store.fmt("yyyy-MM-dd", r.now);
            r.u.integral += r.st.seed.signpoints;
            r.st.log(r.u, 2, BigDecimal.valueOf(r.st.seed.signpoints), "每日签到", r.now);
            return m("integral", String.valueOf(r.st.seed.signpoints));
        });
        s.on("logs", false, r -> r.page(newest(r.st.rows, row -> row.uid.equals(r.u.id) && row.kind == r.i("types")),
                row -> m("number", row.number, "remarks", row.remarks, "times", time(row.at), "types", row.types)));
        s.on("withdraw", false, r -> {
            BigDecimal n = r.money("number");
            if (n.compareTo(BigDecimal.valueOf(100)) < 0) {
                throw fail("佣金提现金额至少为100元");
            }
            if (n.compareTo(r.u.commission) > 0) {
                throw fail("佣金余额不足，无法提现");
            }
            if (r.s("bank").isEmpty() || r.s("account").isEmpty() || r.s("fullname").isEmpty()) {
                throw fail("请填写提款银行、账户和姓名");
            }
            r.u.commission = r.u.commission.subtract(n);
            r.st.log(r.u, 3, n.negate(), "佣金提现", r.now);
            Withdrawal w = new Withdrawal();
            w.uid = r.u.id;
            w.account = r.s("account");
            w.bank = r.s("bank");
            w.fullname = r.s("fullname");
            w.money = money(n);
            w.code = Store.fmt("yyyyMMddHHmmss", r.now) + r.st.next();
            w.at = r.now;
            r.st.withdrawals.add(w);
            return m("commission", money(r.u.commission));
        });
        s.on("withdrawlog", false, r -> r.page(newest(r.st.withdrawals, w -> w.uid.equals(r.u.id)),
                w -> m("account", w.account, "bank", w.bank, "fullname", w.fullname, "money", w.money,
                        "ordercode", w.code, "status", 0, "times", time(w.at))));
        s.on("exchange", false, r -> {
            BigDecimal n = r.money("number"), yunBi;
            if (n.signum() <= 0) {
                throw fail("请输入兑换数量");
            }
            String remarks = r.i("types") == 2 ? "佣金兑换云币" : "积分兑换云币";
            if (r.i("types") == 2) {
                if (n.compareTo(r.u.commission) > 0) {
                    throw fail("佣金余额不足，无法兑换");
                }
                yunBi = n;
                r.u.commission = r.u.commission.subtract(n);
                r.st.log(r.u, 3, n.negate(), remarks, r.now);
            } else if (r.i("types") == 1) {
                if (n.compareTo(BigDecimal.valueOf(r.u.integral)) > 0) {
                    throw fail("积分数量不够，无法兑换");
                }
                if (n.remainder(BigDecimal.valueOf(100)).signum() != 0) {
                    throw fail("积分须按100的整数倍兑换");
                }
                yunBi = n.divide(BigDecimal.valueOf(100));
                r.u.integral -= n.longValue();
                r.st.log(r.u, 2, n.negate(), remarks, r.now);
            } else {
                throw fail("兑换类型错误");
            }
            r.u.balance = r.u.balance.add(yunBi);
            r.st.log(r.u, 1, yunBi, remarks, r.now);
            return m("balance", money(r.u.balance), "commission", money(r.u.commission), "integral", String.valueOf(r.u.integral));
        });
        s.on("myaddress", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Address a : r.st.addresses) {
                if (a.uid.equals(r.u.id)) {
                    out.add(m("id", a.id, "aid", a.id, "uid", a.uid, "address", a.address, "fullname", a.fullname,
                            "phone", a.phone, "zipcode", a.zipcode));
                }
            }
            return out;
        });
        s.on("addaddress", false, r -> {
            Address a = new Address();
            a.id = r.st.next();
            a.uid = r.u.id;
            r.st.addresses.add(fill(r, a));
            return m("code", "200");
        });
        s.on("modaddress", false, r -> {
            fill(r, address(r));
            return m("code", "200");
        });
        s.on("deladdress", false, r -> {
            r.st.addresses.remove(address(r));
            return m("code", "200");
        });
        s.on("version", true, r -> m("version", r.st.version, "download", r.st.base + r.st.apk()));
    }

    private static User byPhone(Req r, String phone) {
        return find(r.st.users.values(), u -> u.phone.equals(phone));
    }

    private static String token(Req r) {
        return Long.toHexString(r.st.random.nextLong()) + Long.toHexString(r.st.random.nextLong());
    }

    /** Checks the SMS code sent to the phone and the new password pair; uses up the code. */
    private static String password(Req r, String phone) {
        if (r.s("code").isEmpty() || !r.s("code").equals(r.st.sms.get(phone))) {
            throw fail("验证码错误");
        }
        if (r.s("password").isEmpty()) {
            throw fail("请输入密码");
        }
        if (!r.s("password").equals(r.s("repass"))) {
            throw fail("新密码与确认密码不一致");
        }
        r.st.sms.remove(phone);
        return r.s("password");
    }

    private static Map<String, Object> info(User u) {
        return m("id", u.id, "nickname", u.nickname, "phone", u.phone, "pic", u.pic, "level", "普通会员",
                "balance", money(u.balance), "integral", String.valueOf(u.integral), "commission", money(u.commission),
                "invitationcode", u.invitationcode);
    }

    private static Address address(Req r) {
        Address a = find(r.st.addresses, x -> x.id.equals(r.s("aid")) && x.uid.equals(r.u.id));
        if (a == null) {
            throw fail("地址不存在");
        }
        return a;
    }

    private static Address fill(Req r, Address a) {
        if (r.s("address").isEmpty() || r.s("fullname").isEmpty() || r.s("phone").isEmpty()) {
            throw fail("请填写完整的收货信息");
        }
        a.address = r.s("address");
        a.fullname = r.s("fullname");
        a.phone = r.s("phone");
        a.zipcode = r.s("zipcode");
        return a;
    }
}
