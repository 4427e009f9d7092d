// Stand-in for the backend calls of the app's booking search (doctors with finder and order, expertises of a
// medical centre, medical centres, cities, doctor comments), written from the app's callers.
package net.miridex.medical.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static net.miridex.medical.stub.Server.*;

final class Search {
    /** Finder field of search/Doctors -> the doctor's key it filters on. */
    static final Map<String, String> FIELDS = Map.of("expertiseGroupIdVar", "ExpertiseGroupId", "cityVar", "CityId",
            "MedicalCenterId", "MedicalCenterId", "typeId", "MedicalCenterTypeId", "genderId1", "GenderId");
    /** Telemedicine code -> the ServiceTypeId a doctor must offer (2 = any). */
    static final Map<String, Integer> TELEMEDICINE = Map.of("0", 1, "1", 3, "3", 5, "4", 6);

    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        if (!method.equals("GET")) return null;
        String finder = q.getOrDefault("finder", "");
        switch (path) {
            case "/MedicalService/search/Doctors": {
                if (Home.failing.contains(path)) return error(500, "failure set by the admin call");
                Map<String, String> fs = finder(finder);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject d : list("doctors")) if (matches(d, fs)) found.add(d);
                found.sort(order(q.getOrDefault("orderBy", "")));
                return Home.items(found.stream().limit(Integer.parseInt(q.getOrDefault("limit", "100"))).toList());
            }
            case V102 + "/ExpertiseGroup": {
                if (!finder.startsWith("MedicalCenter;")) return null;
                String centre = finder(finder).get("MedicalCenterID");
                Set<String> ids = list("doctors").stream().filter(d -> d.get("MedicalCenterId").getAsString().equals(centre))
                        .map(d -> d.get("ExpertiseGroupId").getAsString()).collect(Collectors.toSet());
                return Home.items(list("expertiseGroups").stream().filter(e -> ids.contains(e.get("ExpertiseGroupId").getAsString())).toList());
            }
            case V102 + "/MedicalCenters": {
                String text = finder(finder).getOrDefault("searchText", "");
                return Home.items(list("medicalCenters").stream().filter(c -> c.get("MedicalCenterName").getAsString().contains(text)).toList());
            }
            case V102 + "/Cities":
                if (authorized(auth) == null) return error(401, "unauthorized");
                return Home.items(list("cities").stream().filter(c -> !finder.equals("booking") || c.get("HasBooking").getAsInt() == 1).toList());
            case Home.V101 + "/DoctorRate": {
                if (authorized(auth) == null) return error(401, "unauthorized");
                Map<String, String> fs = finder(finder);
                List<JsonObject> found = new ArrayList<>(list("doctorComments").stream()
                        .filter(c -> c.get("DoctorId").getAsString().equals(fs.get("did")) && c.get("MedicalCenterId").getAsString().equals(fs.get("mid"))).toList());
                found.sort(order(q.getOrDefault("orderBy", "")));
                return Home.items(found.stream().limit(Integer.parseInt(q.getOrDefault("limit", "25"))).toList());
            }
        }
        return null;
    }

    static List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    /** "Name;a=1,b=,c=x," -> {a=1, b=, c=x} */
    static Map<String, String> finder(String finder) {
        Map<String, String> m = new HashMap<>();
        for (String kv : finder.substring(finder.indexOf(';') + 1).split(",")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), kv.substring(i + 1));
        }
        return m;
    }

    static boolean matches(JsonObject d, Map<String, String> fs) {
        for (Map.Entry<String, String> e : fs.entrySet()) {
            String v = e.getValue();
            if (blank(v)) continue;
            String key = FIELDS.get(e.getKey());
            if (key != null && !v.equals(d.get(key).getAsString())) return false;
            if (e.getKey().equals("searchVar")) {
                String text = (d.get("FullName").getAsString() + " " + d.get("FirstnameEn").getAsString() + " " + d.get("LastnameEn").getAsString()
                        + " " + d.get("ExpertiseGroupName").getAsString()).toLowerCase();
                if (!text.contains(v.toLowerCase())) return false;
            }
            Integer type = e.getKey().equals("Telemedicine") ? TELEMEDICINE.get(v) : null;
            if (type != null && !d.get("Services").getAsString().matches(".*\"ServiceTypeId\": ?" + type + "\\D.*")) return false;
        }
        return true;
    }

    /** "A:desc,B:asc" over the rows' own keys. */
    static Comparator<JsonObject> order(String orderBy) {
        Comparator<JsonObject> c = (a, b) -> 0;
        for (String part : orderBy.split(",")) {
            if (part.isBlank()) continue;
            String key = part.split(":")[0];
            Comparator<JsonObject> one = (a, b) -> {
                JsonElement x = a.get(key), y = b.get(key);
                if (x == null || y == null) return 0;
                return x.getAsJsonPrimitive().isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble()) : x.getAsString().compareTo(y.getAsString());
            };
            c = c.thenComparing(part.endsWith(":desc") ? one.reversed() : one);
        }
        return c;
    }
}
