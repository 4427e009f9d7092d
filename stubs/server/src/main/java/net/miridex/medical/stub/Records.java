// Stand-in for the backend of the app's health records (diseases and their files, tests, prescriptions with
// their upload host, order lines and report, screenings) and the files and images it serves back, written
// from the app's callers. Files arrive as base64 inside JSON and are kept in memory.
package net.miridex.medical.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.miridex.medical.stub.Server.*;

final class Records {
    static final String P = "/MedicalService/rest/v1.01/Persons/", IMAGES = "/MedicalService/resources/images/",
            REPORTS = "/MedicalService/report/files/";
    static final AtomicInteger ids = new AtomicInteger(5000);
    /** mobile -> view name (DiseaseRecordsView, TestsView, PrescriptionsView, FilesView) -> rows, newest first. */
    static final Map<String, Map<String, List<JsonObject>>> rows = new ConcurrentHashMap<>();
    /** "DiseaseRecordFile/5001", "Tests/5002", "Prescriptions/5003" -> the file's bytes. */
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        String mobile = authorized(auth);
        if (mobile != null && !persons.containsKey(mobile)) mobile = null;
        if (path.startsWith(IMAGES) && path.matches(".*/(DiseaseRecordFile|Tests|Prescriptions)/\\d+(/400/400)?")) {
            if (mobile == null) return error(401, "unauthorized");
            String[] s = path.substring(IMAGES.length()).split("/");
            byte[] b = files.get(s[0] + "/" + s[1]);
            return b == null ? error(404, "no such file") : new Reply(200, b);
        }
        if (method.equals("GET") && path.startsWith(REPORTS))
            return mobile == null ? error(401, "unauthorized") : new Reply(200, ("%PDF-1.4\n% report " + path.substring(REPORTS.length()) + "\n%%EOF\n").getBytes(UTF_8));
        if (mobile == null) return null;
        JsonObject person = persons.get(mobile);
        int personId = person.get("PersonId").getAsInt();
        Map<String, List<JsonObject>> mine = rows.computeIfAbsent(mobile, m -> seed(personId));
        if (method.equals("POST") && path.equals("/MedicalService/report/Generate")) {
            String pId = body(f).get("PrescriptionID").getAsString();
            return new Reply(200, Map.of("link", "https://clinic.example" + REPORTS + pId + ".pdf", "status", "success", "msg", "", "pId", pId));
        }
        if (method.equals("GET") && path.matches("/Gov/v1/PrescriptionView/\\d+/child/OrderView")) {
            String id = path.split("/")[4];
            JsonArray items = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("prescriptionOrders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("PrescriptionID", Integer.parseInt(id));
                items.add(o);
            }
            boolean found = mine.get("PrescriptionsView").stream().anyMatch(p -> p.get("Id").getAsString().equals(id));
            if (!found) items = new JsonArray();
            return new Reply(200, Map.of("Items", items, "Metadata", Map.of(), "Count", items.size(), "Success", true));
        }
        String prefix = P + personId + "/child/";
        if (!path.startsWith(prefix)) return null;
        String[] s = path.substring(prefix.length()).split("/");
        String view = s[0];
        if (view.equals("ScreeningTests") && method.equals("GET")) return Home.items(data.get("screenings"));
        if (view.equals("TestsGroupedView") && method.equals("GET")) {
            if (s.length == 4) return Home.items(mine.get("TestsView").stream().filter(t -> t.get("TestTypeId").getAsString().equals(s[1])).map(Records::listed).toList());
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject t : mine.get("TestsView")) {
                JsonObject g = groups.computeIfAbsent(t.get("TestTypeId").getAsInt(), k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("TestTypeId", k);
                    n.add("testTypeName", t.get("testTypeName"));
                    n.addProperty("TestFile", "");
                    n.addProperty("PersonId", personId);
                    n.addProperty("Count", 0);
                    return n;
                });
                g.addProperty("Count", g.get("Count").getAsInt() + 1);
            }
            return Home.items(new ArrayList<>(groups.values()));
        }
        if (view.equals("DiseaseRecordsView") && s.length == 4 && s[3].equals("FilesView")) {
            int diseaseId = Integer.parseInt(s[1]);
            JsonObject disease = find(mine.get(view), s[1]);
            if (disease == null) return error(404, "no such disease");
            if (method.equals("GET"))
                return Home.items(mine.get("FilesView").stream().filter(x -> x.get("DiseaseRecordID").getAsInt() == diseaseId).toList());
            JsonObject b = body(f), file = new JsonObject();
            int id = ids.incrementAndGet();
            file.addProperty("FileID", id);
            file.add("FileType", b.get("FileType"));
            file.add("FileVisibility", b.get("FileVisibility"));
            file.addProperty("DiseaseRecordID", diseaseId);
            files.put("DiseaseRecordFile/" + id, decode(b.get("RecordFile")));
            mine.get("FilesView").add(0, file);
            disease.addProperty("HasFile", disease.get("HasFile").getAsInt() + 1);
            return new Reply(201, file);
        }
        List<JsonObject> list = mine.get(view);
        if (list == null || s.length > 2) return null;
        if (method.equals("GET")) return Home.items(list.stream().map(Records::listed).toList());
        if (method.equals("PATCH") && s.length == 2) {
            JsonObject row = find(list, s[1]);
            if (row == null) return error(404, "no such record");
            if (body(f).has("Deleted")) list.remove(row);
            return new Reply(200, row);
        }
        if (!method.equals("POST") || s.length != 1) return null;
        JsonObject b = body(f);
        int id = ids.incrementAndGet();
        b.addProperty("Id", id);
        b.addProperty("PersonId", personId);
        if (!b.has("RegistrerPersonId")) b.addProperty("RegistrerPersonId", personId);
        String date = b.has("CatchDate") ? "CatchDate" : b.has("PrescribeDate") ? "PrescribeDate" : "Datetime";
        String persian = b.has(date) ? persian(b.get(date).getAsString()) : null;
        switch (view) {
            case "DiseaseRecordsView" -> {
                b.addProperty("PersianCatchDate", persian);
                b.addProperty("ExpertiseGroupName", expertise(b));
                b.addProperty("HasFile", 0);
            }
            case "TestsView" -> {
                b.addProperty("PersianDate", persian);
                files.put("Tests/" + id, decode(b.get("TestFile")));
                b.addProperty("HasFile", files.get("Tests/" + id).length > 0);
            }
            default -> {
                b.addProperty("PersianDate", persian);
                b.addProperty("TypeID", 1);
                b.addProperty("ExpertiseGroupName", expertise(b));
                b.add("PatientFirstname", person.get("Firstname"));
                b.add("PatientLastname", person.get("Lastname"));
                files.put("Prescriptions/" + id, decode(b.remove("PrescriptionFile")));
            }
        }
        list.add(0, b);
        return new Reply(201, listed(b));
    }

    /** A person's record lists, starting with the data file's digital prescriptions. */
    static Map<String, List<JsonObject>> seed(int personId) {
        Map<String, List<JsonObject>> m = new ConcurrentHashMap<>();
        for (String v : List.of("DiseaseRecordsView", "FilesView", "TestsView", "PrescriptionsView")) m.put(v, new ArrayList<>());
        for (JsonElement e : data.getAsJsonArray("prescriptions")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("Id", ids.incrementAndGet());
            p.addProperty("PersonId", personId);
            m.get("PrescriptionsView").add(p);
        }
        return m;
    }

    /** A row as lists give it: a test's file travels only on its image address. */
    static JsonObject listed(JsonObject row) {
        if (!row.has("TestFile")) return row;
        JsonObject r = row.deepCopy();
        r.addProperty("TestFile", "");
        return r;
    }

    static JsonObject find(List<JsonObject> list, String id) {
        return list.stream().filter(r -> r.get("Id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** Server.form splits the JSON body at its first '='; join it back. */
    static JsonObject body(Map<String, String> f) {
        Map.Entry<String, String> e = f.entrySet().iterator().next();
        return JsonParser.parseString(e.getValue().isEmpty() ? e.getKey() : e.getKey() + "=" + e.getValue()).getAsJsonObject();
    }

    static byte[] decode(JsonElement base64) {
        return base64 == null || base64.isJsonNull() ? new byte[0] : Base64.getMimeDecoder().decode(base64.getAsString());
    }

    static String expertise(JsonObject b) {
        for (JsonElement e : data.getAsJsonArray("expertiseGroups"))
            if (b.has("ExpertiseId") && e.getAsJsonObject().get("ExpertiseGroupId").equals(b.get("ExpertiseId")))
                return e.getAsJsonObject().get("ExpertiseGroupNameFa").getAsString();
        return null;
    }

    /** "2026-12-17T..." (Gregorian) -> "1405/09/26" (Jalali). */
    static String persian(String iso) {
        return Health.persian(java.time.LocalDate.parse(iso.substring(0, 10)));
    }
}
