// Stand-in for the backend calls of the app's booking screens (shifts and time sheets, holds, doctor insurances, coupons, register),
// written from the app's callers. Shifts come from data.json "shifts" (built on "doctors"), coupons from "coupons".
package net.miridex.medical.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.miridex.medical.stub.Server.*;

final class Booking {
    static final String SHIFTS = Home.V101 + "/Doctors/(\\d+)/child/ShiftTimeSheetGroupView";
    static final long HOLD_MILLIS = 5 * 60_000;

    record Hold(String mobile, long until) {}

    static final Map<String, Hold> holds = new ConcurrentHashMap<>(); // "shiftId clock" -> who holds it, until when

    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        if (method.equals("GET") && path.equals(V102 + "/DoctorInsurances")) { // finder=doctorFinder;mid=,pid=<DoctorId>,sid=
            JsonElement ids = data.getAsJsonObject("doctorInsurances").get(Search.finder(q.getOrDefault("finder", "")).getOrDefault("pid", ""));
            return Home.items(Search.list("insurances").stream().filter(i -> ids != null && ids.getAsJsonArray().contains(i.get("InsurancesId"))).toList());
        }
        boolean shifts = path.matches(SHIFTS + "(/\\d+)?");
        if (!shifts && !path.equals(Home.V101 + "/Shifts")) return null;
        String mobile = authorized(auth);
        if (mobile == null || !persons.containsKey(mobile)) return error(401, "unauthorized");
        if (shifts && method.equals("GET")) {
            String doctor = path.replaceAll(SHIFTS + ".*", "$1");
            if (path.matches(SHIFTS)) { // finder=notInPerson;platform=2,free=true,sid=<ServiceId>
                Map<String, String> fs = Search.finder(q.getOrDefault("finder", ""));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject s : Search.list("shifts")) {
                    JsonObject v = view(s);
                    if (s.get("DoctorId").getAsString().equals(doctor) && s.get("ServiceId").getAsString().equals(fs.getOrDefault("sid", s.get("ServiceId").getAsString()))
                            && (!"true".equals(fs.get("free")) || v.get("TimeSheet").getAsString().contains("\"Reserved\":false,\"Expired\":false"))) found.add(v);
                }
                return Home.items(found);
            }
            JsonObject s = shift(path.substring(path.lastIndexOf('/') + 1));
            return s == null || !s.get("DoctorId").getAsString().equals(doctor) ? error(404, "no such shift") : new Reply(200, view(s));
        }
        if (!method.equals("POST") || shifts) return null;
        JsonObject body = JsonParser.parseString(new String(BODY.get(), UTF_8)).getAsJsonObject(), p = new JsonObject();
        JsonElement ps = body.get("parameters"); // an object for ValidateCoupon, else an array of one-key objects
        if (ps.isJsonObject()) p = ps.getAsJsonObject();
        else for (JsonElement e : ps.getAsJsonArray()) for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) p.add(kv.getKey(), kv.getValue());
        JsonObject s = shift(p.get("shiftId").getAsString());
        if (s == null) return error(404, "no such shift");
        switch (body.get("name").getAsString()) {
            case "reserveShift":
                return new Reply(200, Map.of("result", hold(mobile, s, p.get("clock").getAsString())));
            case "ValidateCoupon": {
                JsonObject c = coupon(p.get("Coupon").getAsString()), r = new JsonObject();
                r.addProperty("Price", c == null ? 0 : discount(s, c, p.get("insurance").getAsInt()));
                r.addProperty("CouponId", c == null ? 0 : c.get("CouponId").getAsInt());
                r.addProperty("Result", c != null && !c.has("Expired"));
                r.addProperty("Msg", c == null ? "کد تخفیف معتبر نیست." : c.has("Expired") ? "کد تخفیف منقضی شده است." : "کد تخفیف اعمال شد.");
                return new Reply(200, Map.of("result", r.toString()));
            }
            case "register":
                return new Reply(200, Map.of("result", register(mobile, s, p).toString()));
        }
        return error(400, "unknown action");
    }

    static JsonObject shift(String id) {
        for (JsonObject s : Search.list("shifts")) if (s.get("ShiftId").getAsString().equals(id)) return s;
        return null;
    }

    /** The shift as the app reads it: TimeSheet is a JSON string of its times, each reserved (booked or held) or expired. */
    static JsonObject view(JsonObject s) {
        JsonObject v = s.deepCopy();
        v.remove("Times");
        JsonArray sheet = new JsonArray();
        for (JsonElement t : s.getAsJsonArray("Times")) {
            JsonObject o = new JsonObject();
            o.add("Time", t);
            o.addProperty("Reserved", taken(s, t.getAsString(), null));
            o.addProperty("Expired", s.getAsJsonArray("Expired").contains(t));
            o.addProperty("Count", 1);
            o.add("ShiftId", s.get("ShiftId"));
            sheet.add(o);
        }
        v.remove("Expired");
        v.addProperty("TimeSheet", sheet.toString());
        return v;
    }

    /** Booked (and not cancelled), or held by someone other than [mobile]. */
    static boolean taken(JsonObject s, String clock, String mobile) {
        for (JsonObject b : bookings.values())
            if (s.get("ShiftId").equals(b.get("ShiftId")) && clock.equals(b.get("BookingClock").getAsString()) && b.get("BookingState").getAsInt() < 3) return true;
        Hold h = holds.get(s.get("ShiftId") + " " + clock);
        return h != null && h.until > System.currentTimeMillis() && !h.mobile.equals(mobile);
    }

    /** reserveShift: holds a free time for 5 minutes; refused when it is expired, booked or held by another person. */
    static synchronized boolean hold(String mobile, JsonObject s, String clock) {
        JsonPrimitive t = new JsonPrimitive(clock);
        if (!s.getAsJsonArray("Times").contains(t) || s.getAsJsonArray("Expired").contains(t) || taken(s, clock, mobile)) return false;
        holds.put(s.get("ShiftId") + " " + clock, new Hold(mobile, System.currentTimeMillis() + HOLD_MILLIS));
        return true;
    }

    static JsonObject coupon(String code) {
        for (JsonObject c : Search.list("coupons")) if (c.get("Code").getAsString().equalsIgnoreCase(code)) return c;
        return null;
    }

    static JsonObject doctor(JsonObject s) {
        for (JsonObject d : Search.list("doctors")) if (d.get("DoctorId").equals(s.get("DoctorId"))) return d;
        return null;
    }

    static JsonObject service(JsonObject s) {
        for (JsonElement e : JsonParser.parseString(doctor(s).get("Services").getAsString()).getAsJsonArray())
            if (e.getAsJsonObject().get("ServiceId").equals(s.get("ServiceId"))) return e.getAsJsonObject();
        return null;
    }

    /** The doctor's insurance with that id (its CurrencyDiscount comes off the price), else null (the free entry -1). */
    static JsonObject insurance(JsonObject s, int id) {
        JsonElement ids = data.getAsJsonObject("doctorInsurances").get(s.get("DoctorId").getAsString());
        if (ids == null || !ids.getAsJsonArray().contains(new JsonPrimitive(id))) return null;
        for (JsonObject i : Search.list("insurances")) if (i.get("InsurancesId").getAsInt() == id) return i;
        return null;
    }

    static int insuranceDiscount(JsonObject s, int id) {
        JsonObject i = insurance(s, id);
        return i == null ? 0 : i.get("CurrencyDiscount").getAsInt();
    }

    /** A coupon takes its Percent off the whole bill: price less the insurance discount, plus the wage. */
    static int discount(JsonObject s, JsonObject c, int insurance) {
        int bill = s.get("Price").getAsInt() - insuranceDiscount(s, insurance) + service(s).get("WageRate").getAsInt();
        return bill * c.get("Percent").getAsInt() / 100;
    }

    /** What is paid online now, by the app's rules (setPrices): the wage with no prepayment, the bill when prepaid in full, else prepayment and wage. */
    static int payable(JsonObject s, int wage, int insurance, int coupon) {
        int price = s.get("Price").getAsInt(), pre = s.get("Prepayment").getAsInt();
        if (pre == 0) return wage;
        if (pre == price) return Math.max(0, price - insurance - coupon + wage);
        return pre < price ? pre + wage : 0;
    }

    /** register: books the time this person holds (state reserved, unpaid unless nothing is due), frees the hold, answers its code and price. */
    static synchronized JsonObject register(String mobile, JsonObject s, JsonObject p) {
        String clock = p.get("clock").getAsString(), key = s.get("ShiftId") + " " + clock;
        Hold h = holds.get(key);
        JsonObject r = new JsonObject();
        if (h == null || h.until < System.currentTimeMillis() || !h.mobile.equals(mobile)) {
            r.addProperty("Resualt", false);
            r.addProperty("Msg", "زمان نگه‌داری این نوبت تمام شده است.");
            return r;
        }
        holds.remove(key);
        JsonObject d = doctor(s), service = service(s), c = coupon(p.get("Coupon").getAsString()), ins = insurance(s, p.get("Insurance").getAsInt());
        int wage = service.get("WageRate").getAsInt(), insurance = ins == null ? 0 : ins.get("CurrencyDiscount").getAsInt();
        int off = c == null || c.has("Expired") ? 0 : discount(s, c, p.get("Insurance").getAsInt()), pay = payable(s, wage, insurance, off);
        String date = s.get("ShiftDate").getAsString(), name = p.get("Fname").getAsString() + " " + p.get("Lname").getAsString();
        JsonObject b = new JsonObject();
        b.addProperty("BookingState", 1);
        b.addProperty("BookingStateName", "Reserved");
        b.addProperty("ShiftDatePersian", date.substring(date.lastIndexOf(' ') + 1));
        b.addProperty("BookingClock", clock);
        b.add("ShiftId", s.get("ShiftId"));
        for (String k : new String[]{"DoctorId", "GenderId", "LatitudeLocation", "LongitudeLocation"}) b.add(k, d.get(k));
        b.add("DoctorsFullname", d.get("FullName"));
        b.addProperty("DoctorsFullnameEn", d.get("FirstnameEn").getAsString() + " " + d.get("LastnameEn").getAsString());
        b.add("PersonId", persons.get(mobile).get("PersonId"));
        b.add("PatientId", b.get("PersonId"));
        b.addProperty("PatientFullName", name);
        b.add("Fname", p.get("Fname"));
        b.add("Lname", p.get("Lname"));
        b.add("NationalCode", p.get("nationalCode"));
        b.addProperty("InsurancesName", ins == null ? "آزاد" : ins.get("InsurancesName").getAsString());
        b.add("ServiceId", s.get("ServiceId"));
        b.add("ServiceTypeId", service.get("ServiceTypeId"));
        b.add("ServiceTitle", service.get("ServiceTitle"));
        b.add("ServicePrice", s.get("Price"));
        b.add("Prepayment", s.get("Prepayment"));
        b.addProperty("InsurancePrice", insurance);
        b.addProperty("DiscountPrice", off);
        b.addProperty("WageRate", 0); // the wage paid; ServiceWageRate less WageRate is still due
        b.addProperty("ServiceWageRate", wage);
        b.addProperty("PaymentStateId", 0);
        b.addProperty("PatientPriceUnconfirm", Math.max(0, s.get("Price").getAsInt() - insurance - off)); // the patient's share, wage left out
        b.addProperty("PatientPriceConfirmed", 0);
        if (pay == 0) History.paid(b);
        int code = History.add(b).get("BookingId").getAsInt();
        r.addProperty("Code", code);
        r.addProperty("PriceUnconfirm", pay);
        r.addProperty("PaymentUrl", "https://payments.example/MedicalService/Payment/paybooking?bookingId=" + code + "&pid=" + b.get("PersonId"));
        r.addProperty("ShiftDateShamsi", date);
        r.add("DoctorName", d.get("FullName"));
        r.add("ServiceTitle", service.get("ServiceTitle"));
        r.addProperty("Resualt", true);
        r.addProperty("Msg", "نوبت ثبت شد.");
        return r;
    }
}
