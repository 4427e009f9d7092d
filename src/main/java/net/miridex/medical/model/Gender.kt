package net.miridex.medical.model

/**
 * Ids as the server's GenderId: 1 is female, 2 is male.
 */
enum class Gender(val id: Int, val title: String) {
    FEMALE(1, "زن"), MALE(2, "مرد");
}
