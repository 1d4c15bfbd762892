/*
 * Stand-in for the loan server, which cannot be had: the loan products, orders and repayments.
 */
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.LoanServer.fail;
import static stubs.server.LoanServer.map;

/**
 * An order goes by the server's clock: under review ("5") for a minute after it is confirmed, then
 * rejected ("6", when the user had an overdue loan) or repaying ("7"), overdue ("9") after its due
 * date, and repaid ("8") once its repay account is paid. Paying an extension's account moves the due
 * date on by the tenor. Interest = amount x daily rate x tenor, service fee 10 %, overdue fee 1 % of
 * the amount a day, extension fee 5 %.
 */
final class Orders {
    static final long DAY = 86_400_000L, REVIEW = 60_000L;
    /** Products: code, name, amount, tenor in days, daily rate in %. */
    static final String[][] PRODUCTS = {{"P01", "Dana Kilat", "1500000", "14", "0.05"},
            {"P02", "Dana Cerdas", "3000000", "30", "0.04"}, {"P03", "Dana Plus", "5000000", "60", "0.03"}};
    /** Repay channels: bank name, channel code, virtual account prefix. */
    static final String[][] CHANNELS = {{"BCA", "BCA", "39358"}, {"BNI", "BNI", "8808"}, {"BRI", "BRI", "26215"},
            {"Mandiri", "MANDIRI", "88608"}, {"Permata", "PERMATA", "8625"}};

    static final class Order {
        String applyId;
        LoanServer.User user;
        String[] product;
        long created, due, paidAt;
        boolean rejected;
        BigDecimal paid = BigDecimal.ZERO;
    }

    /** A virtual account: its order, whether it pays an extension, its amount and expiry. */
    static final class Va {
        Order order;
        boolean extension;
        BigDecimal amount;
        long expires;
    }

    private final LoanServer server;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Va> vas = new HashMap<>();

    Orders(LoanServer server) {
        this.server = server;
    }

    String status(Order order) {
        long now = server.now();
        return order.paidAt > 0 ? "8" : now < order.created + REVIEW ? "5" : order.rejected ? "6" : now > order.due ? "9" : "7";
    }

    static BigDecimal amount(Order order) {
        return new BigDecimal(order.product[2]);
    }

    static BigDecimal percent(Order order, String percent) {
        return amount(order).multiply(new BigDecimal(percent)).movePointLeft(2).setScale(0, RoundingMode.HALF_UP);
    }

    BigDecimal interest(Order order) {
        return percent(order, new BigDecimal(order.product[4]).multiply(new BigDecimal(order.product[3])).toString());
    }

    BigDecimal overdue(Order order) {
        long late = order.paidAt > 0 ? 0 : server.now() - order.due;
        return percent(order, String.valueOf(late <= 0 ? 0 : (late + DAY - 1) / DAY));
    }

    /** What is owed without the overdue fee: amount, interest and service fee. */
    BigDecimal owed(Order order) {
        return order.paidAt > 0 ? BigDecimal.ZERO : amount(order).add(interest(order)).add(percent(order, "10"));
    }

    BigDecimal extensionPay(Order order) {
        return interest(order).add(percent(order, "5")).add(overdue(order));
    }

    long extendedDue(Order order) {
        return Math.max(order.due, server.now()) + Long.parseLong(order.product[3]) * DAY;
    }

    static String time(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The user's order by applyId or repayPlanId ("R" and the same number); one open to repay if asked. */
    Order find(LoanServer.User user, String id, boolean repayable) {
        Order order = orders.get(id.startsWith("R") ? "A" + id.substring(1) : id);
        if (order == null || order.user != user) {
            throw fail("Pesanan tidak ditemukan");
        }
        if (repayable && !"79".contains(status(order))) {
            throw fail("Pesanan ini tidak dapat dibayar");
        }
        return order;
    }

    void routes() {
        server.route("GET", "api/order/records", req -> {
            // classType: "" all, or the tab (1 under review, 2 repaying, 3 overdue, 4 rejected) or a status.
            String classType = req.get("classType");
            List<Object> records = new ArrayList<>();
            int[] counts = new int[5];
            List<String[]> offers = new ArrayList<>(List.of(PRODUCTS));
            for (Order order : orders.values()) {
                String status = status(order);
                int tab = "5796".indexOf(status) + 1;
                if (order.user == req.user) {
                    counts[tab]++;
                    offers.remove(tab > 0 && tab < 4 ? order.product : null);
                    if (classType.isEmpty() || classType.equals(String.valueOf(tab)) || classType.equals(status)) {
                        records.add(map("applyId", order.applyId, "productCode", order.product[0],
                                "productName", order.product[1], "applyAmount", order.product[2], "applyStatus", status));
                    }
                }
            }
            // Products the user may take show in the full list with status "0", to be confirmed.
            for (String[] p : classType.isEmpty() && req.user.code >= LoanServer.STEP_BANK ? offers : List.<String[]>of()) {
                records.add(map("productCode", p[0], "productName", p[1], "applyAmount", p[2], "applyStatus", "0"));
            }
            return map("loanOrderRecords", records, "underReviewCount", counts[1], "repayCount", counts[2],
                    "overdueCount", counts[3], "refuseCount", counts[4]);
        });
        server.route("POST", "api/order/confirm", req -> {
            if (!req.user.phone.equals(req.get("phone"))) {
                throw fail("Nomor ponsel tidak sesuai");
            }
            LoanServer.need(req.user, LoanServer.STEP_BANK);
            Order order = new Order();
            for (String[] p : PRODUCTS) {
                order.product = p[0].equals(req.get("productCode")) ? p : order.product;
            }
            String message = order.product == null ? "Produk tidak ditemukan" : null;
            for (Order other : orders.values()) {
                String status = other.user == req.user ? status(other) : "";
                order.rejected |= status.equals("9");
                if (other.product == order.product && "579".contains(status) && !status.isEmpty()) {
                    message = "Pinjaman ini masih berjalan";
                }
            }
            if (message == null) {
                order.applyId = "A" + (100001 + orders.size());
                order.user = req.user;
                order.created = server.now();
                order.due = order.created + REVIEW + Long.parseLong(order.product[3]) * DAY;
                orders.put(order.applyId, order);
            }
            return map("userId", req.user.id, "orders", List.of(map("productCode", req.get("productCode"),
                    "applyId", order.applyId, "status", message == null, "message", message == null ? "success" : message)));
        });
        server.route("GET", "api/order/detail", req -> {
            Order order = find(req.user, req.get("applyId"), false);
            String status = status(order);
            return map("applyStatus", status, "extension", "79".contains(status), "applyAmount", order.product[2],
                    "applyPeriod", order.product[3], "interestAmount", interest(order).toString(),
                    "serviceAmount", percent(order, "10").toString(), "overdueAmount", overdue(order).toString(),
                    "estimateRepayTime", time(order.due), "unpaid", owed(order).add(overdue(order)).toString(),
                    "repayPaid", order.paid.toString(), "repayDate", time(order.due), "repayClearDate", time(order.paidAt),
                    "repayPlanId", "R" + order.applyId.substring(1), "productName", order.product[1]);
        });
        server.route("GET", "api/repay/channels", req -> {
            find(req.user, req.get("repayPlanId"), true);
            List<Object> channels = new ArrayList<>();
            for (String[] c : CHANNELS) {
                channels.add(map("key", c[0], "value", c[1]));
            }
            return map("repayChannels", channels);
        });
        server.route("GET", "api/repay/spread", req -> {
            Order order = find(req.user, req.get("repayPlanId"), true);
            return map("extensionPlanAmount", owed(order).toString(), "extensionTime", time(extendedDue(order)),
                    "extServiceAmount", percent(order, "5").toString(), "serviceAmount", percent(order, "10").toString(),
                    "overdueAmount", overdue(order).toString(), "extensionAmount", extensionPay(order).toString());
        });
        server.route("POST", "api/repay/info", req -> repay(req, false));
        server.route("POST", "api/repay/extension", req -> repay(req, true));
        server.route("POST", "stub/pay", req -> pay(req.get("vaNumber")));
    }

    /** A virtual account for the whole debt or for an extension, valid for a day. */
    private Object repay(LoanServer.Req req, boolean extension) {
        Order order = find(req.user, req.get("repayPlanId"), true);
        String[] channel = null;
        for (String[] c : CHANNELS) {
            channel = c[1].equals(req.get("channel")) ? c : channel;
        }
        if (channel == null) {
            throw fail("Pilih metode pembayaran");
        }
        Va va = new Va();
        va.order = order;
        va.extension = extension;
        va.amount = extension ? extensionPay(order) : owed(order).add(overdue(order));
        va.expires = server.now() + DAY;
        String number = channel[2] + order.applyId.substring(1) + (extension ? 2 : 1)
                + order.user.phone.substring(order.user.phone.length() - 4);
        vas.put(number, va);
        String pay = "Bayar Rp " + va.amount + " ke Virtual Account " + number;
        return map("repayAmount", va.amount.toString(), "vaNumber", number, "expired", time(va.expires), "process", List.of(
                process("ATM " + channel[0], "TH", "Masukkan kartu ATM dan PIN", "Pilih Transfer > Virtual Account", pay),
                process("Mobile Banking " + channel[0], "TH", "Masuk ke aplikasi " + channel[0], "Pilih Virtual Account", pay),
                process("Alfamart", "OTC", "Datang ke kasir Alfamart", "Sebutkan pembayaran " + channel[0], pay)));
    }

    private static Map<String, Object> process(String method, String type, String... steps) {
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            data.add(map("processCode", String.valueOf(i + 1), "processDesc", steps[i]));
        }
        return map("repayMethod", method, "repayType", type, "processData", data);
    }

    /** The bank's side: a virtual account paid in full. */
    Object pay(String number) {
        Va va = vas.remove(number);
        if (va == null || server.now() > va.expires || !"79".contains(status(va.order))) {
            throw fail("Virtual account tidak berlaku");
        }
        if (va.extension) {
            va.order.due = extendedDue(va.order);
        } else {
            va.order.paid = va.amount;
            va.order.paidAt = server.now();
        }
        return map("applyId", va.order.applyId, "applyStatus", status(va.order));
    }
}
