// Stand-in for the backend's health measurement views (WeightView, HeightView, BloodPressureView,
// BloodGlucoseView under Persons/{id}/child), written from the app's callers: per person, listed
// newest first, added with an Id and PersianDate, removed by PATCH with Deleted:1.
package net.miridex.medical.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static net.miridex.medical.stub.Server.*;

final class Health {
    static final Set<String> VIEWS = Set.of("WeightView", "HeightView", "BloodPressureView", "BloodGlucoseView");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    static final Map<String, List<JsonObject>> rows = new ConcurrentHashMap<>(); // "personId/View" -> rows
    static final AtomicInteger nextId = new AtomicInteger(1);

    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        if (path.equals("/__admin/health")) return admin(q);
        String mobile = authorized(auth);
        String[] p = path.split("/"); // "", MedicalService, rest, v1.01, Persons, {id}, child, View[, id]
        if (mobile == null || p.length < 8 || !p[4].equals("Persons") || !VIEWS.contains(p[7])) return null;
        int personId = persons.get(mobile).get("PersonId").getAsInt();
        if (!p[5].equals(String.valueOf(personId))) return error(401, "unauthorized");
        List<JsonObject> list = rows.computeIfAbsent(personId + "/" + p[7], k -> new ArrayList<>());
        synchronized (list) {
            if (method.equals("GET") && p.length == 8) {
                int limit = Integer.parseInt(q.getOrDefault("limit", "25"));
                return Home.items(list.stream().sorted(Comparator.comparing((JsonObject r) -> OffsetDateTime.parse(r.get("Datetime").getAsString(), TIME).toInstant())
                        .thenComparing(r -> r.get("Id").getAsInt()).reversed()).limit(limit).toList());
            }
            JsonObject body = JsonParser.parseString(f.keySet().iterator().next()).getAsJsonObject();
            if (method.equals("POST") && p.length == 8) {
                if (body.get("PersonId").getAsInt() != personId) return error(400, "PersonId");
                return new Reply(201, add(list, body));
            }
            if (method.equals("PATCH") && p.length == 9 && body.has("Deleted")) {
                JsonObject row = list.stream().filter(r -> r.get("Id").getAsString().equals(p[8])).findFirst().orElse(null);
                if (row == null) return error(404, "no such row");
                list.remove(row);
                return new Reply(200, row);
            }
        }
        return null;
    }

    static JsonObject add(List<JsonObject> list, JsonObject row) {
        OffsetDateTime t = OffsetDateTime.parse(row.get("Datetime").getAsString(), TIME);
        row.addProperty("Id", nextId.getAndIncrement());
        row.addProperty("PersianDate", persian(t.toLocalDate()));
        list.add(row);
        return row;
    }

    /** ?mobile=&view=WeightView&Weight1=70&Datetime=2026-12-01T10:00:00.000Z adds a row; view=Persons sets person fields. */
    static Reply admin(Map<String, String> q) {
        JsonObject person = persons.get(q.get("mobile")), row = q.get("view").equals("Persons") ? person : new JsonObject();
        int personId = person.get("PersonId").getAsInt();
        q.forEach((k, v) -> {
            if (!k.equals("mobile") && !k.equals("view")) if (v.matches("\\d+")) row.addProperty(k, Integer.parseInt(v)); else row.addProperty(k, v);
        });
        if (row == person) return status("success");
        row.addProperty("PersonId", personId);
        row.addProperty("RegistrerPersonId", personId);
        row.addProperty("InputTypeId", 1);
        add(rows.computeIfAbsent(personId + "/" + q.get("view"), k -> new ArrayList<>()), row);
        return status("success");
    }

    /** The Jalali (Solar Hijri) date of a Gregorian one, as yyyy/MM/dd. */
    static String persian(LocalDate d) {
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = d.getYear(), gm = d.getMonthValue(), gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + d.getDayOfMonth() + before[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30, jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format("%d/%02d/%02d", jy, jm, jd);
    }
}
