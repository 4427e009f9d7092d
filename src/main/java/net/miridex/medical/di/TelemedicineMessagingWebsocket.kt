/*
 * Binary-retained qualifier annotation that keeps bindings of the same type apart.
 */
package net.miridex.medical.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TelemedicineMessagingWebsocket
