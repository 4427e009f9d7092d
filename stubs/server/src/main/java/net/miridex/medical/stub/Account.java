// Stand-in for the backend calls of the app's account screens (profile and its picture, countries, states,
// cities, visit rating, wallet transactions) and for the bank's add-credit page, written from the app's callers.
package net.miridex.medical.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.miridex.medical.stub.Server.*;

final class Account {
    static final String IMAGE = "/MedicalService/resources/images/Profile/", RATE = Home.V101 + "/SiteRate/02";
    static final Map<Integer, byte[]> pictures = new ConcurrentHashMap<>(); // PersonId -> uploaded picture
    static final Map<String, List<JsonObject>> transactions = new ConcurrentHashMap<>(); // by mobile

    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        if (path.equals("/MedicalService/Payment/addCredit")) { // the bank's page: nothing is paid here
            JsonObject r = (JsonObject) status("unpaid").body();
            r.getAsJsonObject("result").addProperty("amount", q.get("amount"));
            return new Reply(200, r);
        }
        if (method.equals("GET") && path.matches(IMAGE + "\\d+/\\d+/\\d+")) {
            byte[] b = pictures.get(Integer.valueOf(path.split("/")[5]));
            return b == null ? null : new Reply(200, b);
        }
        String mobile = authorized(auth);
        if (mobile == null || !persons.containsKey(mobile)) return null;
        JsonObject p = persons.get(mobile);
        int id = p.get("PersonId").getAsInt();
        if (method.equals("GET")) {
            if (path.equals(V102 + "/Countries")) return Home.items(data.get("countries"));
            if (path.equals(V102 + "/States")) return Home.items(data.get("states"));
            if (path.matches(V102 + "/States/\\d+/child/CitiesView")) {
                List<JsonElement> cities = new ArrayList<>();
                for (JsonElement c : data.getAsJsonArray("cities"))
                    if (c.getAsJsonObject().get("StateId").getAsString().equals(path.split("/")[5])) cities.add(c);
                return Home.items(cities);
            }
            if (path.equals(Home.V101 + "/Persons/" + id + "/child/FinancialView"))
                return Home.items(transactions.getOrDefault(mobile, List.of()));
        }
        if (method.equals("PATCH") && path.equals(Home.V101 + "/Persons/" + id)) {
            JsonObject u = body();
            synchronized (p) {
                u.remove("PersonId");
                JsonElement picture = u.remove("Picture");
                if (picture != null && !picture.isJsonNull()) {
                    pictures.put(id, Base64.getMimeDecoder().decode(picture.getAsString()));
                    p.addProperty("UserHasPicture", true);
                }
                u.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
                return new Reply(200, p.deepCopy());
            }
        }
        if (method.equals("PATCH") && path.matches(RATE + "\\p{XDigit}{32}")) {
            String hex = path.substring(RATE.length());
            int booking = (int) Long.parseLong(hex.substring(0, 16), 16);
            if (Long.parseLong(hex.substring(16), 16) != id) return error(403, "not this person's visit");
            JsonObject r = body(), b = bookings.get(booking);
            if (b != null && b.get("PersonId").getAsInt() == id) {
                b.add("Rating", r.get("Rating"));
                b.add("RatingDescription", r.get("RatingDescription"));
            }
            Home.unrated.computeIfPresent(mobile, (m, u) -> u.get("BookingId").getAsInt() == booking ? null : u);
            return new Reply(200, Map.of("status", "ok"));
        }
        return null;
    }

    static JsonObject body() {
        return JsonParser.parseString(new String(BODY.get(), UTF_8)).getAsJsonObject();
    }

    /** The fields the profile screen needs in a person that has not set them yet. */
    static void defaults(JsonObject p) {
        for (String k : List.of("HomeCountryId", "HomeStateId", "HomeCityId")) if (!p.has(k)) p.addProperty(k, 0);
        for (String k : List.of("NationalCode", "Email", "PersianBirthdate")) if (!p.has(k)) p.addProperty(k, "");
    }
}
