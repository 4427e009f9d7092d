/*
 * Pairs each glucose test kind with a display title and an id from 1 to 4, with linear lookups in
 * both directions over values().
 */
package net.miridex.medical.model;

public enum GlucoseTestTypes {
    FASTING("Fasting", 1),
    AFTER_MEAL("2 hours after meals", 2),
    MIDNIGHT("Midnight", 3),
    RANDOM("Random", 4);

    int id;
    String title;

    GlucoseTestTypes(String title, int id) {
        this.id = id;
        this.title = title;
    }

    public static GlucoseTestTypes getTypeName(int id) {
        for (GlucoseTestTypes type : GlucoseTestTypes.values()) {
            if (type.id == id) {
                return type;
            }

        }
        // No constant matches (for example, id 0 or 5), so callers must check for null.
        return null;
    }

    public static int getTypeId(String name) {
        for (GlucoseTestTypes type : GlucoseTestTypes.values()) {
            if (type.title.equals(name)) {
                return type.id;
            }
        }
        // Matching is exact and case-sensitive, so "fasting" gives -1, and a null name also gives
        // -1 because equals(null) is false.
        return -1;
    }
}
