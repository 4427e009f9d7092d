/*
 * Wraps android.util.Log so that each call is gated by the LOG flag. With LOG false, as it is set
 * here, no message or stack trace is emitted.
 */
package net.miridex.medical.core

class Log {

    companion object{
        /**
         * Each method reads this flag at call time, so setting it to true forwards every message
         * to android.util.Log.
         */
        val LOG = false

        @JvmStatic fun printStackTrace(e: Exception){if(LOG) e.printStackTrace()}
        @JvmStatic fun i(tag:String,string: String){if(LOG) android.util.Log.i(tag,string)}
        @JvmStatic fun i(tag:String,string: String,tr:Throwable){if(LOG) android.util.Log.i(tag,string,tr)}
        @JvmStatic fun e(tag:String,string: String){if(LOG) android.util.Log.e(tag,string)}
        @JvmStatic fun e(tag:String,string: String,tr:Throwable){if(LOG) android.util.Log.e(tag,string,tr)}
        @JvmStatic fun d(tag:String,string: String){if(LOG) android.util.Log.d(tag,string)}
        @JvmStatic fun d(tag:String,string: String,tr:Throwable){if(LOG) android.util.Log.d(tag,string,tr)}
        @JvmStatic fun v(tag:String,string: String){if(LOG) android.util.Log.v(tag,string)}
        @JvmStatic fun v(tag:String,string: String,tr:Throwable){if(LOG) android.util.Log.v(tag,string,tr)}
        @JvmStatic fun w(tag:String,string: String){if(LOG) android.util.Log.w(tag,string)}
        @JvmStatic fun w(tag:String,string: String,tr:Throwable){if(LOG) android.util.Log.w(tag,string,tr)}
    }
}
