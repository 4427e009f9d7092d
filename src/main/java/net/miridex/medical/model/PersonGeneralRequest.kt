/*
 * Builds a GeneralRequest from the name and a one-element array holding the map {"PersonId":
 * personId}.
 */
package net.miridex.medical.model

class PersonGeneralRequest(personId: Int, name: String) :
    GeneralRequest(
        name, arrayOf(
            buildMap<String, Any> { put("PersonId", personId) }
        )
    )
