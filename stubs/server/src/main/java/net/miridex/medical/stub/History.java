// Stand-in for the backend calls of the app's booking history (BookingsView, CancelBookin, CreditPayment)
// and for the bank's pay-booking page, written from the app's callers. Bookings live in Server.bookings.
package net.miridex.medical.stub;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;

import static net.miridex.medical.stub.Server.*;

final class History {
    static final String VIEW = "/MedicalService/rest/v1.01/Persons/(\\d+)/child/BookingsView";

    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        if (path.equals("/MedicalService/Payment/paybooking")) { // the bank's page: nothing is paid here
            JsonObject r = (JsonObject) status("unpaid").body();
            r.getAsJsonObject("result").addProperty("bookingId", q.get("bookingId"));
            return new Reply(200, r);
        }
        if (!path.matches(VIEW + "(/\\d+)?")) return null;
        String mobile = authorized(auth), pid = path.replaceAll(VIEW + ".*", "$1");
        if (mobile == null || !persons.containsKey(mobile) || !pid.equals(persons.get(mobile).get("PersonId").getAsString()))
            return error(401, "unauthorized");
        String one = Search.finder(q.getOrDefault("finder", "")).get("bookingId"); // finder=BookingId;bookingId=N: that booking alone
        if (method.equals("GET") && path.matches(VIEW))
            return Home.items(bookings.values().stream().filter(b -> b.get("PersonId").getAsString().equals(pid) && (one == null || one.equals(text(b, "BookingId"))))
                    .sorted(Comparator.comparing((JsonObject b) -> text(b, "ShiftDatePersian") + " " + text(b, "BookingClock"))
                            .thenComparing(b -> b.get("BookingId").getAsInt()).reversed()).toList());
        if (!method.equals("POST") || path.matches(VIEW)) return null;
        JsonObject b = bookings.get(Integer.valueOf(path.substring(path.lastIndexOf('/') + 1)));
        if (b == null || !b.get("PersonId").getAsString().equals(pid)) return result(null, false, "نوبت پیدا نشد.");
        String body = String.join("&", f.keySet());
        if (body.contains("\"CancelBookin\"")) return cancel(mobile, b);
        if (body.contains("\"CreditPayment\"")) return payFromCredit(mobile, b);
        return error(400, "unknown action");
    }

    /** Only a reserved booking (state 1 or 2) can be cancelled; what was paid from credit (share and wage) goes back. */
    static synchronized Reply cancel(String mobile, JsonObject b) {
        int state = b.get("BookingState").getAsInt();
        if (state != 1 && state != 2) return result(b, false, "این نوبت دیگر لغو نمی‌شود.");
        if ("Credit".equals(text(b, "PaymentTypeName")))
            credits.put(mobile, credit(mobile) + num(b, "PatientPriceConfirmed") + num(b, "WageRate"));
        b.addProperty("BookingState", 3);
        b.addProperty("BookingStateName", "Cancelled");
        return result(b, true, "نوبت لغو شد.");
    }

    /** Pays what is due online now (share(b) and the wage due) of an unpaid booking from the person's credit; too little credit is refused. */
    static synchronized Reply payFromCredit(String mobile, JsonObject b) {
        if (b.has("PaymentStateId") && b.get("PaymentStateId").getAsInt() == 1) return result(b, false, "این نوبت پرداخت شده است.");
        int price = share(b) + num(b, "ServiceWageRate") - num(b, "WageRate");
        if (credit(mobile) < price) return result(b, false, "اعتبار کافی نیست.");
        credits.put(mobile, credit(mobile) - price);
        paid(b);
        b.addProperty("PaymentTypeName", "Credit");
        return result(b, true, "از اعتبار شما پرداخت شد.");
    }

    /** The part of PatientPriceUnconfirm paid online, as the app's setPrices reads it: all of it when prepaid in full, else the prepayment. */
    static int share(JsonObject b) {
        return num(b, "Prepayment") == num(b, "ServicePrice") ? num(b, "PatientPriceUnconfirm") : num(b, "Prepayment");
    }

    /** The payment complete: the share and the wage move to paid and a reserved booking is confirmed (state 2). */
    static void paid(JsonObject b) {
        int share = share(b);
        b.addProperty("PatientPriceConfirmed", num(b, "PatientPriceConfirmed") + share);
        b.addProperty("PatientPriceUnconfirm", num(b, "PatientPriceUnconfirm") - share);
        b.addProperty("WageRate", num(b, "ServiceWageRate"));
        b.addProperty("PaymentStateId", 1);
        if (num(b, "BookingState") != 1) return;
        b.addProperty("BookingState", 2);
        b.addProperty("BookingStateName", "Confirmed");
    }

    /** Puts a booking row (data.json "booking" format, with PersonId) in the store under a new BookingId. */
    static synchronized JsonObject add(JsonObject row) {
        int id = bookings.keySet().stream().max(Integer::compare).orElse(1000) + 1;
        row.addProperty("BookingId", id);
        bookings.put(id, row);
        return row;
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The ADF action answer: {"result": "<JSON text of {Code, Resualt, Msg}>"}. */
    static Reply result(JsonObject b, boolean ok, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("Code", b == null ? 0 : b.get("BookingId").getAsInt());
        r.addProperty("Resualt", ok);
        r.addProperty("Msg", msg);
        return new Reply(200, Map.of("result", r.toString()));
    }
}
