/*
 * Pairs each sample kind with a display title and an id from 1 to 7, with linear lookups in both
 * directions over values().
 */
package net.miridex.medical.model;

public enum TestTypes {
    Blood("Blood", 1),
    Urine("Urine", 2),
    Feces("Feces", 3),
    CSF("CSF", 4),
    /**
     * The title differs from the constant name, so getTypeId("BodyFluids") returns -1 and only
     * "Body fluids" returns 5.
     */
    BodyFluids("Body fluids", 5),
    Pathology("Pathology", 6),
    Other("Other tests", 7);

    int id;
    String title;

    TestTypes(String title, int id) {
        this.id = id;
        this.title = title;
    }

    public static TestTypes getTypeName(int id) {
        for (TestTypes type : TestTypes.values()) {
            if (type.id == id) {
                return type;
            }

        }
        // Ids outside 1 to 7 fall through to null.
        return null;
    }

    public static int getTypeId(String name) {
        for (TestTypes type : TestTypes.values()) {
            if (type.title.equals(name)) {
                return type.id;
            }
        }
        // -1 marks an unmatched title, including case differences and null.
        return -1;
    }
}
