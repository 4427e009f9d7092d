// Stand-in for Firebase's com.google.firebase.ktx.Firebase, written from its callers here.
package com.google.firebase.ktx

object Firebase
