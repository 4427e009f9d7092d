/*
 * Result callback: success carries the response, and fail carries a possibly null cause.
 */
package net.miridex.medical.data.usecase

 interface ContinuationCallback<T>{
     fun success(response: T)
     fun fail(cause: String?)
 }
