// Stand-in for the backend calls of the app's Home screen (dashboard, FCM token, log out, rating request),
// written from the app's callers. Server.route hands it the requests it does not answer itself.
package net.miridex.medical.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static net.miridex.medical.stub.Server.*;

final class Home {
    static final String V101 = "/MedicalService/rest/v1.01";
    static final Map<String, String> fcm = new ConcurrentHashMap<>(); // mobile -> FCM token
    static final Map<String, JsonObject> nextBooking = new ConcurrentHashMap<>(), unrated = new ConcurrentHashMap<>(); // by mobile
    static final Set<String> failing = ConcurrentHashMap.newKeySet(); // paths answered with 500

    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        if (failing.contains(path)) return error(500, "failure set by the admin call");
        String mobile = authorized(auth);
        if (mobile != null && !persons.containsKey(mobile)) mobile = null;
        switch (method + " " + path) {
            case "GET " + V102 + "/ApplicationBanner":
                return items(data.get("banners"));
            case "GET " + V102 + "/ExpertiseGroup":
                return items(data.get("expertiseGroups"));
            case "GET /blogapi":
                return new Reply(200, data.get("blog"));
            case "GET " + V102 + "/ScreeningTest":
                return items(data.get("screeningTests"));
            case "GET " + V101 + "/Persons":
            {
                if (mobile == null) return error(401, "unauthorized");
                JsonObject p = persons.get(mobile).deepCopy();
                if (!p.has("GenderId")) p.addProperty("GenderId", 2);
                if (!p.has("UserHasPicture")) p.addProperty("UserHasPicture", false);
                Account.defaults(p);
                return items(List.of(p));
            }
            case "GET " + V101 + "/FirstBooking": {
                if (mobile == null) return error(401, "unauthorized");
                JsonObject r = new JsonObject();
                r.add("items", nextBooking.get(mobile));
                return new Reply(200, r);
            }
            case "POST " + AUTH + "/update-token": {
                String m = f.getOrDefault("mobile", "");
                if (!m.equals(tokens.get(f.getOrDefault("token", "")))) return status("fail");
                fcm.put(m, f.getOrDefault("fcm", ""));
                return status("success");
            }
            case "POST " + AUTH + "/logOut": {
                String m = f.getOrDefault("mobile", "");
                if (!m.equals(tokens.remove(f.getOrDefault("token", "")))) return status("fail");
                return status("success");
            }
            case "POST /__admin/fail":
                if ("1".equals(q.get("on"))) failing.add(q.get("path")); else failing.remove(q.get("path"));
                return status("success");
            case "POST /__admin/fcm":
                return new Reply(200, Map.of("fcm", fcm.getOrDefault(q.getOrDefault("mobile", ""), "")));
            case "POST /__admin/socket":
                return new Reply(200, Map.of("received", Telemedicine.received));
            case "POST /__admin/booking": { // kind: booking (the default), screening, chat, unrated (a finished visit Home asks to rate)
                String kind = q.getOrDefault("kind", "booking");
                if (!Set.of("booking", "screening", "chat", "unrated").contains(kind)) return error(404, "no such kind");
                JsonObject p = persons.get(q.get("mobile")), b = data.getAsJsonObject(kind.equals("unrated") ? "booking" : kind).deepCopy();
                b.add("PersonId", p.get("PersonId"));
                b.add("PatientId", p.get("PersonId"));
                b.add("Fname", p.get("Firstname"));
                b.add("Lname", p.get("Lastname"));
                if (kind.equals("unrated")) {
                    b.addProperty("BookingState", 6);
                    b.addProperty("BookingStateName", "Done");
                }
                JsonObject u = data.getAsJsonObject("unrated").deepCopy();
                u.add("BookingId", History.add(b).get("BookingId"));
                if (kind.equals("unrated")) unrated.put(q.get("mobile"), u); else nextBooking.put(q.get("mobile"), b);
                return status("success");
            }
        }
        if (mobile == null || !path.startsWith(V101 + "/Persons/" + persons.get(mobile).get("PersonId").getAsString())) return null;
        if (method.equals("POST") && path.endsWith("/FinancialView"))
            return new Reply(200, Map.of("result", credit(mobile)));
        if (method.equals("POST") && path.split("/").length == 6) // hasRating: an unrated finished booking, else {}
            return new Reply(200, unrated.getOrDefault(mobile, new JsonObject()));
        return null;
    }

    static Reply items(Object list) {
        return new Reply(200, Map.of("items", list, "hasMore", false, "limit", 25, "offset", 0));
    }
}
