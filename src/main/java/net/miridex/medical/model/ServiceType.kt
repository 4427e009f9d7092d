package net.miridex.medical.model

/**
 * Ids are the server's service type codes: 1 visit, 3 video, 5 phone, 6 chat. All has none.
 */
enum class ServiceType(val id: Int, val title: String) {
    All(0, "همه"), Visit(1, "حضوری"), Video(3, "تصویری"), Phone(5, "تلفنی"), Chat(6, "متنی");
}
