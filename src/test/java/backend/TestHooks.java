package backend;

import java.time.LocalDate;
import java.util.Map;

/** Test-side reach into the server's state (same package). */
public final class TestHooks {
    /** Payment is billing and the server answers unpaid: only a test marks an order paid, here, which extends its user's VIP. */
    public static void payOrder(String orderNo) {
        synchronized (Server.class) {
            Server.Order o = Server.ORDERS.get(orderNo);
            if (o == null || o.paid) return;
            o.paid = true;
            Server.User u = Server.USERS.get(o.user);
            u.vipUntil = (Server.vip(u) == 1 ? LocalDate.parse(u.vipUntil) : LocalDate.now()).plusMonths(o.rule.months).toString();
        }
    }

    /** The last report the server received. */
    public static Map<String, Object> lastReport() {
        synchronized (Server.class) {
            return Server.REPORTS.get(Server.REPORTS.size() - 1);
        }
    }
}
