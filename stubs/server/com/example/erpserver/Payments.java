/*
 * Part of the stand-in server (see ErpServer): the things a user can pay for (orders, top-ups, VIP,
 * publishing fees, files), each under an out_trade_no. WeChat and Alipay never confirm a payment
 * here; a balance payment settles at once when the balance covers it. Only test code calls settle
 * for the other ways.
 */
package com.example.erpserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class Payments {
    public static class Payment {
        public final String outTradeNo;
        public final BigDecimal amount;
        public final Accounts.Account owner;
        /** What the balance history calls it, e.g. "订单支付". */
        public final String explain;
        final Runnable onPaid;
        public boolean paid;
        /** When it was created (ms), for the time left to pay. */
        public final long created = System.currentTimeMillis();

        Payment(String outTradeNo, BigDecimal amount, Accounts.Account owner, String explain, Runnable onPaid) {
            this.outTradeNo = outTradeNo;
            this.amount = amount;
            this.owner = owner;
            this.explain = explain;
            this.onPaid = onPaid;
        }
    }

    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private long next = System.currentTimeMillis() % 100000000L * 100;

    public synchronized Payment create(BigDecimal amount, Accounts.Account owner, String explain, Runnable onPaid) {
        Payment p = new Payment("P" + (next++), amount, owner, explain, onPaid);
        payments.put(p.outTradeNo, p);
        return p;
    }

    public synchronized Payment find(String outTradeNo) {
        return payments.get(outTradeNo);
    }

    /** Marks the payment paid and runs what it pays for (outside this lock: it calls into modules). */
    public void settle(Payment p) {
        synchronized (this) {
            if (p.paid) {
                return;
            }
            p.paid = true;
        }
        p.onPaid.run();
    }
}
