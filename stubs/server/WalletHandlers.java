// Stand-in server replacing the app's backend (written from d/j/a/wallet/WalletApi and the wallet
// models): balance, bills, recharge SKUs and recharge orders. The payment provider is a billing
// stand-in that never reports an order paid, so balances only move where the server itself moves
// them (gifts in a live room, see LiveHandlers).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static server.Http.ApiError;
import static server.Http.Req;
import static server.Http.dbl;
import static server.Http.obj;
import static server.Http.page;
import static server.Http.str;

final class WalletHandlers {
    private WalletHandlers() {}

    private static final boolean AUTH = true, OPEN = false;

    static void register(Http.Router r, Store s) {
        r.get("/v1/wallet/balance", AUTH, q -> obj("amount", dbl(s.user(q.user()), "balance"), "currency", "coin"));
        r.get("/v1/wallet/recharges/skus", OPEN, q -> page(q, new ArrayList<>(s.skus.values()), x -> x, 20));
        r.post("/v1/wallet/recharges", AUTH, q -> createOrder(q, s));
        r.get("/v1/wallet/recharges/{order_id}", AUTH, q -> {
            JsonObject o = s.orders.get(q.p("order_id"));
            if (o == null || !q.user().equals(str(o, "user_id"))) throw new ApiError(404, "订单不存在");
            return view(o);
        });
        r.get("/v1/wallet/history", AUTH, q -> {
            List<JsonObject> list = new ArrayList<>(s.bills.getOrDefault(q.user(), List.of()));
            Collections.reverse(list);
            return page(q, list, b -> obj("id", str(b, "id"), "quantity", b.get("quantity"), "type", str(b, "type"),
                    "description", str(b, "description"), "created_at", str(b, "created_at")), 20);
        });
    }

    private static Object createOrder(Req q, Store s) {
        JsonObject sku = s.skus.get(q.need("sku_id"));
        if (sku == null) throw new ApiError(404, "充值档位不存在");
        String channel = q.need("pay_channel");
        if (!"wx_mobile".equals(channel)) throw new ApiError(400, "不支持的支付方式：" + channel);
        String id = s.newId();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = AccountHandlers.hmacHex(id + ts, s.securityKey).substring(0, 32);
        String appId = str(s.settings, "wechatAppId", "wx0000000000000000");
        String prepay = "stand-in-prepay-" + id;
        JsonObject pay = obj("appid", appId, "partnerid", str(s.settings, "wechatPartnerId", "0000000000"),
                "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                "sign", AccountHandlers.hmacHex(appId + nonce + prepay + ts, s.securityKey).toUpperCase());
        JsonObject order = obj("id", id, "user_id", q.user(), "sku_id", str(sku, "id"), "pay_channel", channel,
                "price", (int) Math.round(dbl(sku, "price")), "quantity", sku.get("quantity"), "status", "unpaid",
                "payment_info", pay, "created_at", Store.now());
        s.orders.put(id, order);
        return new Http.Reply(201, view(order));
    }

    private static JsonObject view(JsonObject o) {
        return obj("id", str(o, "id"), "sku_id", str(o, "sku_id"), "pay_channel", str(o, "pay_channel"),
                "price", o.get("price"), "quantity", o.get("quantity"), "status", str(o, "status"),
                "payment_info", o.get("payment_info"), "created_at", str(o, "created_at"));
    }
}
